/*
 * Filter screen shared by two restaurant list screens, with the mode picked by the
 * "FILTER_ACTIVITY" intent extra: "SUB_CAT" shows price, status, trending, near-me, sort and
 * rating options, while "TRENDING_RESTRA" shows distance instead of the sub-category row. The
 * chosen filters are not returned in a result; they are written straight into the public static
 * fields of DeliveryRestroActivity and TrendingRestraActivity, and each change raises that
 * screen's static isFilter flag. Local copies of the status, trending, near-me and rating values
 * drive the repaint methods, which colour each option orange when selected and dark grey when not.
 * The cuisine list comes from GetCuisinePresenter, which reports back through onGetCuisine.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCuisinePresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICuisinesView;
import com.garrobex.find.adapter.CuisinesAdapter;
import com.garrobex.find.databinding.ActivityDeliveryFilterBinding;
import com.garrobex.find.models.cuisines.CuisineOffset;
import com.garrobex.find.models.cuisines.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the ICuisinesView for GetCuisinePresenter, so the presenter's result arrives in
 * onGetCuisine on this instance.
 */
public class DeliveryFilterActivity extends BaseActivity implements ICuisinesView {

    /**
     * Holds the menu inflated in onCreateOptionsMenu; it stays null until the framework calls that
     * method.
     */
    private Menu collapsedMenu;
    private boolean appBarExpanded = true;
    ActivityDeliveryFilterBinding binding;

    GetCuisinePresenter getCuisinePresenter;

    /**
     * Replaced with a new adapter each time a non-empty cuisine response arrives.
     */
    public CuisinesAdapter cuisinesAdapter;

    /**
     * Backing list handed to each new CuisinesAdapter; the adapter's clear and addAll act on its
     * contents.
     */
    public List<Datum> cuisinesLists = new ArrayList<>();

    /**
     * Mode string read from the intent extra; only "SUB_CAT" and "TRENDING_RESTRA" are matched, so
     * any other value leaves every mode-specific branch in this class unused.
     */
    String FILTER_ACTIVITY;

    /* common for both activities */
    String SHOPSTATUS = "";
    /**
     * "1" marks status selected and "1" to "5" pick a rating; an empty string means no filter.
     * These copies are what shopStatus and shopRating read, so every write to the static field is
     * followed by a copy here.
     */
    String RATING = "";

    /*for sub cat activity*/
    String TRENDING_RESTRA = "";
    /**
     * Used only in SUB_CAT mode; these two fields stay empty in TRENDING_RESTRA mode.
     */
    String NEAR_ME = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Order matters below: the binding must exist before setScreenToolbar and the presenter
        // callback touch its views.
        super.onCreate(savedInstanceState);


        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Inflates the layout through data binding and passes this activity in as the layout's
        // activity variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_filter);
        binding.setActivity(this);

        setScreenToolbar();
        // The presenter needs its view set before the fetch, since onGetCuisine is delivered to
        // whatever view it holds.
        getCuisinePresenter = new GetCuisinePresenter();
        getCuisinePresenter.setView(this);

        // The cuisine list is requested only when a connection is found; otherwise an alert is
        // shown and nothing retries the request from this screen.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getCuisinePresenter.getCuisineList(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            FILTER_ACTIVITY = extras.getString("FILTER_ACTIVITY");
        }
        // SUB_CAT mode hides the distance controls and shows the sub-category row, then copies the
        // saved choices from DeliveryRestroActivity so the options open in their previous state.
        if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
            binding.ctvDistance.setVisibility(View.GONE);
            binding.rlDistance.setVisibility(View.GONE);
            binding.llSubCat.setVisibility(View.VISIBLE);

            SHOPSTATUS = DeliveryRestroActivity.SHOPSTATUS;
            TRENDING_RESTRA = DeliveryRestroActivity.TRENDING_RESTRA;
            NEAR_ME = DeliveryRestroActivity.NEAR_ME;
            RATING = DeliveryRestroActivity.RATING;


        } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
            binding.ctvDistance.setVisibility(View.VISIBLE);
            binding.rlDistance.setVisibility(View.VISIBLE);
            binding.llSubCat.setVisibility(View.GONE);

            SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
            RATING = TrendingRestraActivity.RATING;

        }

        // Both price fields blank means no price filter, so the seekbar and labels show the full 5
        // to 1000 span. In the other branch both fields must hold numbers, since Float.parseFloat
        // throws NumberFormatException on a blank or non-numeric string.
        if ((DeliveryRestroActivity.PRICE_MIN.trim().equals("")) && (DeliveryRestroActivity.PRICE_MAX.trim().equals(""))) {
            binding.ctvMin.setText(String.valueOf(5));
            binding.ctvMax.setText(String.valueOf(1000));
            binding.rangeSeekbar.setMinStartValue(5f).setMaxStartValue(1000f).apply();
        } else {
            // Price is always read from DeliveryRestroActivity, in both modes.
            binding.rangeSeekbar.setMinStartValue(Float.parseFloat(DeliveryRestroActivity.PRICE_MIN)).setMaxStartValue(Float.parseFloat(DeliveryRestroActivity.PRICE_MAX)).apply();
            binding.ctvMin.setText(DeliveryRestroActivity.PRICE_MIN);
            binding.ctvMax.setText(DeliveryRestroActivity.PRICE_MAX);
        }

/* for distance*/
        if ((TrendingRestraActivity.DISTANCE.trim().equals("")) || (TrendingRestraActivity.DISTANCE.trim().equals(0))) {
            // A blank distance is kept blank and the distance seekbar keeps its layout defaults.
            TrendingRestraActivity.DISTANCE = "";
        } else {
            // The saved distance becomes the seekbar's selected value on a fixed scale up to 100,
            // and the label shows the value the seekbar reports back, which may differ from the
            // raw string if the seekbar adjusts it.
            binding.rangeDistanceSeekbar.setMinStartValue(Float.parseFloat(TrendingRestraActivity.DISTANCE)).setMaxValue(100).apply();
            binding.ctvMinDistance.setText(String.valueOf(binding.rangeDistanceSeekbar.getSelectedMinValue()));
            binding.ctvMaxDistance.setText("100");

        }

        /*for price range*/
        binding.rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                binding.ctvMin.setText(String.valueOf(minValue));
                binding.ctvMax.setText(String.valueOf(maxValue));

                // The values are taken back from the label text, so the stored strings match
                // exactly what String.valueOf printed for the seekbar's Number.
                DeliveryRestroActivity.PRICE_MIN = binding.ctvMin.getText().toString().trim();
                DeliveryRestroActivity.PRICE_MAX = binding.ctvMax.getText().toString().trim();
                // The full span counts as no filter: min "5" and max "1000" are stored as "" and
                // "", while min "50" and max "1000" stay "50" and "1000".
                if (DeliveryRestroActivity.PRICE_MIN.trim().equals("5") && (DeliveryRestroActivity.PRICE_MAX.trim().equals("1000"))) {
                    DeliveryRestroActivity.PRICE_MIN = "";
                    DeliveryRestroActivity.PRICE_MAX = "";
                }
                // Set on every move, even when the range ends back at the default span.
                DeliveryRestroActivity.isFilter = true;
            }
        });

        /* for distance  */
        binding.rangeDistanceSeekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number value) {
                binding.ctvMinDistance.setText(String.valueOf(value));
                if (binding.ctvMinDistance.getText().toString().trim().equals("0")) {
                    TrendingRestraActivity.DISTANCE = "";
                } else {
                    TrendingRestraActivity.DISTANCE = binding.ctvMinDistance.getText().toString().trim();
                }
                TrendingRestraActivity.isFilter = true;
            }
        });

        // Clears the flag after the saved state has been applied above, so only changes the user
        // makes from here on mark DeliveryRestroActivity as filtered.
        DeliveryRestroActivity.isFilter = false;

        binding.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                Log.d("CRS=>", minValue + " : " + maxValue);
            }
        });
        // Until a cuisine response arrives, the list shows DeliveryRestroActivity's shared adapter
        // in a horizontal row; onGetCuisine later swaps in a new adapter and a two-column grid.
        binding.rcvCuisines.setHasFixedSize(true);
        binding.rcvCuisines.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rcvCuisines.setAdapter(DeliveryRestroActivity.adapter);

        // Repaints every option from the state loaded above; these calls must follow the mode
        // branch, or the options would show the field defaults.
        shopStatus();
        trenRestra();
        nearMe();

        shopSort();
        shopRating();
    }

    /**
     * Uses the layout's toolbar as the action bar with an empty built-in title, shows the heading
     * in its own text view, and sends the navigation icon through onBackPressed so the price
     * cleanup there also runs for the toolbar arrow.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.filter));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The cleanup below runs after super.onBackPressed, while the activity is finishing; it
        // changes only static fields, not views.
        super.onBackPressed();

        // clear default price range
        if (DeliveryRestroActivity.PRICE_MIN.trim().equals("5") && (DeliveryRestroActivity.PRICE_MAX.trim().equals("1000"))) {
            DeliveryRestroActivity.PRICE_MIN = "";
            DeliveryRestroActivity.PRICE_MAX = "";
        }


    }

    /**
     * Dispatches on the clicked view's id. The toggle options read their own state from the
     * current text colour: the grey text_color3e4c5b means unselected, so a click selects, and any
     * other colour means selected, so a click clears. The repaint methods must keep setting
     * exactly that grey or the toggles stop switching.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ctvShopStatus:
                // Each toggle writes the static field of the screen for the current mode, copies
                // it into the local field, then repaints from the copy; writing only one of them
                // leaves the view and the saved state out of step.
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    if (binding.ctvShopStatus.getCurrentTextColor() == getResources().getColor(R.color.text_color3e4c5b)) {
                        DeliveryRestroActivity.SHOPSTATUS = "1";
                        SHOPSTATUS = DeliveryRestroActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);

                    } else {
                        DeliveryRestroActivity.SHOPSTATUS = "";
                        SHOPSTATUS = DeliveryRestroActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);

                    }
                    shopStatus();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    if (binding.ctvShopStatus.getCurrentTextColor() == getResources().getColor(R.color.text_color3e4c5b)) {
                        TrendingRestraActivity.SHOPSTATUS = "1";
                        SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);
                    } else {
                        TrendingRestraActivity.SHOPSTATUS = "";
                        SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);
                    }
                    shopStatus();
                    TrendingRestraActivity.isFilter = true;
                }
                break;
            // Trending and near-me respond only in SUB_CAT mode; in TRENDING_RESTRA mode these
            // clicks change nothing.
            case R.id.ctvTrendingRestro:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    if (binding.ctvTrendingRestro.getCurrentTextColor() == getResources().getColor(R.color.text_color3e4c5b)) {
                        DeliveryRestroActivity.TRENDING_RESTRA = "1";
                        TRENDING_RESTRA = DeliveryRestroActivity.TRENDING_RESTRA;
                        showSOUT(TRENDING_RESTRA);

                    } else {
                        DeliveryRestroActivity.TRENDING_RESTRA = "";
                        TRENDING_RESTRA = DeliveryRestroActivity.TRENDING_RESTRA;
                        showSOUT(TRENDING_RESTRA);

                    }
                    trenRestra();
                    DeliveryRestroActivity.isFilter = true;
                }
                break;
            case R.id.ctvNearToMe:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    if (binding.ctvNearToMe.getCurrentTextColor() == getResources().getColor(R.color.text_color3e4c5b)) {
                        DeliveryRestroActivity.NEAR_ME = "1";
                        NEAR_ME = DeliveryRestroActivity.NEAR_ME;
                        showSOUT(NEAR_ME);

                    } else {
                        DeliveryRestroActivity.NEAR_ME = "";
                        NEAR_ME = DeliveryRestroActivity.NEAR_ME;
                        showSOUT(NEAR_ME);

                    }
                    nearMe();
                    DeliveryRestroActivity.isFilter = true;
                }
                break;


            // Sort has no mode check and always writes DeliveryRestroActivity.SORT. Choosing one
            // order deselects the other through shopSort, and clicking the selected order again
            // keeps it selected.
            case R.id.ctvLowToHigh:
                DeliveryRestroActivity.SORT = "low-to-high";
                showSOUT(DeliveryRestroActivity.SORT);
                shopSort();
                DeliveryRestroActivity.isFilter = true;
                break;
            case R.id.ctvHighToLow:
                DeliveryRestroActivity.SORT = "high-to-low";
                showSOUT(DeliveryRestroActivity.SORT);
                shopSort();
                DeliveryRestroActivity.isFilter = true;
                break;
            // The rating options are single-choice, not toggles: a click always sets that rating,
            // so clicking the selected one keeps it and only the clear menu item removes the
            // rating.
            case R.id.ctvFive:

                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    DeliveryRestroActivity.RATING = "5";
                    RATING = DeliveryRestroActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    TrendingRestraActivity.RATING = "5";
                    RATING = TrendingRestraActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    TrendingRestraActivity.isFilter = true;
                }
                break;
            case R.id.ctvFour:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    DeliveryRestroActivity.RATING = "4";
                    RATING = DeliveryRestroActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    TrendingRestraActivity.RATING = "4";
                    RATING = TrendingRestraActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    TrendingRestraActivity.isFilter = true;
                }
                break;
            case R.id.ctvThree:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    DeliveryRestroActivity.RATING = "3";
                    RATING = DeliveryRestroActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    TrendingRestraActivity.RATING = "3";
                    RATING = TrendingRestraActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    TrendingRestraActivity.isFilter = true;
                }
                break;
            case R.id.ctvTwo:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    DeliveryRestroActivity.RATING = "2";
                    RATING = DeliveryRestroActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    TrendingRestraActivity.RATING = "2";
                    RATING = TrendingRestraActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    TrendingRestraActivity.isFilter = true;
                }
                break;
            case R.id.ctvOne:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    DeliveryRestroActivity.RATING = "1";
                    RATING = DeliveryRestroActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    DeliveryRestroActivity.isFilter = true;
                } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                    TrendingRestraActivity.RATING = "1";
                    RATING = TrendingRestraActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    TrendingRestraActivity.isFilter = true;
                }
                break;

        }
    }

    /**
     * Paints the status option from the local SHOPSTATUS copy: "1" gives orange text and
     * background, anything else including "" gives the grey text and white background that onClick
     * reads as unselected.
     */
    public void shopStatus() {

        if (SHOPSTATUS.trim().equals("1")) {
            binding.ctvShopStatus.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvShopStatus.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
        } else {
            binding.ctvShopStatus.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvShopStatus.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        }
        // setBackground can replace a view's padding with the drawable's own, so the 12 by 8
        // padding is set again after every background change.
        binding.ctvShopStatus.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));

    }

    /**
     * Same repaint rule as shopStatus, driven by TRENDING_RESTRA.
     */
    public void trenRestra() {

        if (TRENDING_RESTRA.trim().equals("1")) {
            binding.ctvTrendingRestro.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvTrendingRestro.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
        } else {
            binding.ctvTrendingRestro.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTrendingRestro.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        }
        binding.ctvTrendingRestro.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));


    }

    /**
     * Same repaint rule as shopStatus, driven by NEAR_ME.
     */
    public void nearMe() {
        if (NEAR_ME.trim().equals("1")) {
            binding.ctvNearToMe.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvNearToMe.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
        } else {
            binding.ctvNearToMe.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvNearToMe.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        }
        binding.ctvNearToMe.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));

    }

    /**
     * Reads DeliveryRestroActivity.SORT directly rather than a local copy, with three states:
     * "high-to-low" and "low-to-high" each light one option and grey the other, and any other
     * value, such as the "" set by clear, greys both.
     */
    public void shopSort() {

        if (DeliveryRestroActivity.SORT.trim().equals("high-to-low")) {
            binding.ctvLowToHigh.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvLowToHigh.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvHighToLow.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvHighToLow.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
        } else if (DeliveryRestroActivity.SORT.trim().equals("low-to-high")) {
            binding.ctvLowToHigh.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvLowToHigh.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));

            binding.ctvHighToLow.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvHighToLow.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        } else {
            binding.ctvLowToHigh.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvLowToHigh.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvHighToLow.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvHighToLow.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        }
        binding.ctvHighToLow.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvLowToHigh.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));


    }

    /**
     * Lights exactly one of the five rating options for "1" to "5" and greys the rest; any other
     * value, including "", greys all five. Padding is restored for all five afterwards because
     * every branch changes each background.
     */
    public void shopRating() {
        if (RATING.trim().equals("5")) {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));

            binding.ctvFour.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvThree.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvTwo.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvOne.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        } else if (RATING.trim().equals("4")) {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvFour.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));

            binding.ctvThree.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvTwo.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvOne.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        } else if (RATING.trim().equals("3")) {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvFour.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvThree.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));

            binding.ctvTwo.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvOne.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        } else if (RATING.trim().equals("2")) {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvFour.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvThree.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvTwo.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
            binding.ctvOne.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
        } else if (RATING.trim().equals("1")) {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvFour.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvThree.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvTwo.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvOne.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
        } else {
            binding.ctvFive.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFive.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvFour.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvFour.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvThree.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvThree.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvTwo.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvTwo.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvOne.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvOne.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

        }

        binding.ctvFive.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvFour.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvThree.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvTwo.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvOne.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
    }

    /* filter menu*/

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The system passes its own menu in, but the super call receives the stored collapsedMenu
        // instead.
        if (collapsedMenu != null && appBarExpanded) {
            collapsedMenu.size();
        }
        return super.onPrepareOptionsMenu(collapsedMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clear, menu);
        // Keeps the inflated menu for onPrepareOptionsMenu; returning true lets the menu be shown.
        collapsedMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Clear resets only the filters of the current mode. SUB_CAT restores the 5 to 1000 price
        // span and blanks status, trending, near-me, sort, rating and price; TRENDING_RESTRA puts
        // distance back to 0 of 100 and blanks status, rating and distance, leaving sort and price
        // as they were.
        if (id == R.id.action_clear) {
            showSOUT("Clear");

            if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                binding.ctvMin.setText(String.valueOf(5));
                binding.ctvMax.setText(String.valueOf(1000));
                binding.rangeSeekbar.setMinStartValue(5f).setMaxStartValue(1000f).apply();


                DeliveryRestroActivity.SHOPSTATUS = "";
                DeliveryRestroActivity.TRENDING_RESTRA = "";
                DeliveryRestroActivity.NEAR_ME = "";
                SHOPSTATUS = DeliveryRestroActivity.SHOPSTATUS;
                TRENDING_RESTRA = DeliveryRestroActivity.TRENDING_RESTRA;
                NEAR_ME = DeliveryRestroActivity.NEAR_ME;
                DeliveryRestroActivity.SORT = "";
                DeliveryRestroActivity.RATING = "";
                RATING = DeliveryRestroActivity.RATING;
                DeliveryRestroActivity.PRICE_MIN = "";
                DeliveryRestroActivity.PRICE_MAX = "";

                shopStatus();
                trenRestra();
                nearMe();
                shopSort();
                shopRating();

                // The flag is raised even though filters were removed, marking the saved state as
                // changed since the screen opened.
                DeliveryRestroActivity.isFilter = true;
            } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                binding.ctvMinDistance.setText(String.valueOf(0));
                binding.ctvMaxDistance.setText(String.valueOf(100));
                binding.rangeDistanceSeekbar.setMinStartValue(0f).setMaxValue(100f).apply();


                TrendingRestraActivity.SHOPSTATUS = "";
                SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
                TrendingRestraActivity.RATING = "";
                RATING = TrendingRestraActivity.RATING;
                TrendingRestraActivity.DISTANCE = "";
                shopStatus();
                shopRating();
                TrendingRestraActivity.isFilter = true;
            }

            // Consumes the clear item so it is not passed to the superclass.
            return true;
        } else {
            if (item.getTitle() == "Add") {
                Toast.makeText(this, "clicked add", Toast.LENGTH_SHORT).show();
            }
        }


        // Any item not consumed above falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetCuisine(CuisineOffset cuisinesList) {
        try {
            if (cuisinesList.getStatus() == 200 && cuisinesList.getData().size() > 0) {

                // Each call builds a fresh adapter over the same cuisinesLists and clears it
                // before adding, so a repeated response replaces the list instead of appending to
                // it.
                cuisinesAdapter = new CuisinesAdapter(getApplicationContext(), cuisinesLists, this);
                cuisinesAdapter.clear();
                cuisinesAdapter.addAll(cuisinesList.getData());
                // Fixed size is turned off because the list switches from a one-row horizontal
                // layout to a two-column grid whose height depends on the number of cuisines.
                binding.rcvCuisines.setHasFixedSize(false);
                binding.rcvCuisines.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                binding.rcvCuisines.setAdapter(cuisinesAdapter);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public Context getContext() {
        return null;
    }

}
