/*
 * Shows a filter screen whose state lives in static fields of SubCatActivity and
 * TrendingRestraActivity; the "FILTER_ACTIVITY" extra ("SUB_CAT" or "TRENDING_RESTRA") picks which
 * caller's fields are read and written. onCreate copies the caller's shop status and rating into
 * local mirrors, seeds the price bar and distance bar from the shared strings, and attaches
 * listeners that write each change straight back. Each chip tap in onClick updates the shared
 * field, copies it into the mirror, repaints through shopStatus, shopSort or shopRating, and sets
 * that caller's isFilter flag. The clear menu item resets the current caller's fields. Nothing is
 * returned by intent: results pass only through the static fields.
 */
package com.garrobex.find.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.databinding.ActivityFilterBinding;

public class FilterActivity extends BaseActivity {

    /**
     * Assigned in onCreate before any other member touches it, and every repaint method uses it,
     * so none of them may run before setContentView.
     */
    ActivityFilterBinding binding;
    /**
     * Chooses which caller's statics onClick and the clear item write. Any value other than the
     * two keys leaves the layout's default visibility and makes status and rating taps do nothing,
     * while sort and price still write SubCatActivity.
     */
    String FILTER_ACTIVITY;
    /**
     * Local mirrors of the caller's status and rating. shopStatus and shopRating read these, not
     * the statics, so every write to a static must be copied here before repainting. Starting
     * blank means all chips are painted unselected when no key matched.
     */
    String SHOPSTATUS = "", RATING = "";

    private boolean appBarExpanded = true;
    /**
     * Holds the menu inflated in onCreateOptionsMenu and stays null until that call.
     */
    private Menu collapsedMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and above, the light status bar and navigation bar flags are added so their
        // icons stay visible on the white status bar.
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Inflates the layout and passes this activity to it as the binding variable, which the
        // layout can use to reach public methods such as onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        binding.setActivity(FilterActivity.this);

        // Must follow the binding assignment, because the toolbar setup reads the header views
        // from binding.
        setScreenToolbar();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            FILTER_ACTIVITY = bundle.getString("FILTER_ACTIVITY");
        }

        // The keys are compared after trim, so surrounding whitespace in the extra is tolerated.
        // SUB_CAT hides the distance controls, shows the subcategory row and mirrors
        // SubCatActivity's status and rating.
        if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
            binding.ctvDistance.setVisibility(View.GONE);
            binding.rlDistance.setVisibility(View.GONE);

            binding.llSubCat.setVisibility(View.VISIBLE);
            SHOPSTATUS = SubCatActivity.SHOPSTATUS;
            RATING = SubCatActivity.RATING;
        } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
            binding.ctvDistance.setVisibility(View.VISIBLE);
            binding.rlDistance.setVisibility(View.VISIBLE);

            binding.llSubCat.setVisibility(View.GONE);
            SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
            RATING = TrendingRestraActivity.RATING;
        }

        // The price bar is seeded from SubCatActivity for either caller. Blank bounds mean no
        // price filter, so the full 5..1000 range is shown. Otherwise, for example, PRICE_MIN "50"
        // and PRICE_MAX "300" place the thumbs at 50 and 300.
        if (SubCatActivity.PRICE_MIN.trim().equals("") && SubCatActivity.PRICE_MAX.trim().equals("")) {
            binding.ctvMin.setText(String.valueOf(5));
            binding.ctvMax.setText(String.valueOf(1000));
            binding.rangeSeekbar.setMinStartValue(5).setMaxStartValue(1000).apply();
        } else {
            // The chained start-value setters take effect only when apply() commits them. Labels
            // are set from the same strings so they match the thumbs.
            binding.rangeSeekbar.setMinStartValue(Float.parseFloat(SubCatActivity.PRICE_MIN))
                    .setMaxStartValue(Float.parseFloat(SubCatActivity.PRICE_MAX)).apply();
            binding.ctvMin.setText(SubCatActivity.PRICE_MIN);
            binding.ctvMax.setText(SubCatActivity.PRICE_MAX);
        }


        // A whitespace-only DISTANCE is normalized to "" here, and the distance bar keeps its
        // layout defaults.
        if (TrendingRestraActivity.DISTANCE.trim().equals("") || TrendingRestraActivity.DISTANCE.trim().equals(0)) {
            TrendingRestraActivity.DISTANCE = "";
        } else {
            // A stored distance such as "25" becomes the single thumb's start, with 100 as the
            // upper bound. The left label is read back from the bar, so it shows whatever value
            // the bar settled on.
            binding.rangeDistanceSeekbar.setMinStartValue(Float.parseFloat(TrendingRestraActivity.DISTANCE)).setMaxValue(100).apply();
            binding.ctvMinDistance.setText(String.valueOf(binding.rangeDistanceSeekbar.getSelectedMinValue()));
            binding.ctvMaxDistance.setText("100");
        }

        // This listener writes SubCatActivity's price fields and flag whatever FILTER_ACTIVITY is,
        // because the price bar is not tied to one caller.
        binding.rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                binding.ctvMin.setText(String.valueOf(minValue));
                binding.ctvMax.setText(String.valueOf(maxValue));

                // The stored bounds are read back from the labels, so they hold the same text the
                // user sees; the full range 5..1000 (also what the listener reports as soon as it
                // is set) is stored blank, i.e. no price filter. Setting isFilter tells the caller
                // to reload with the new range.
                SubCatActivity.PRICE_MIN = binding.ctvMin.getText().toString().trim();
                SubCatActivity.PRICE_MAX = binding.ctvMax.getText().toString().trim();
                if (SubCatActivity.PRICE_MIN.equals("5") && SubCatActivity.PRICE_MAX.equals("1000")) {
                    SubCatActivity.PRICE_MIN = "";
                    SubCatActivity.PRICE_MAX = "";
                }
                SubCatActivity.isFilter = true;
            }
        });

        // The single-thumb distance bar stores its value as text. A label of "0" is stored as "",
        // meaning no distance filter, while "30" is stored as "30".
        // TrendingRestraActivity.isFilter is set on each change, even in SUB_CAT mode where the
        // bar is hidden.
        binding.rangeDistanceSeekbar.setOnSeekbarChangeListener(new OnSeekbarChangeListener() {
            @Override
            public void valueChanged(Number value) {
                binding.ctvMinDistance.setText(String.valueOf(value));

                if (binding.ctvMinDistance.getText().toString().trim().equals("0"))
                    TrendingRestraActivity.DISTANCE = "";
                else
                    TrendingRestraActivity.DISTANCE = binding.ctvMinDistance.getText().toString().trim();

                TrendingRestraActivity.isFilter = true;
            }
        });

        // Only logs the settled range under the tag "CRS=>". The stored bounds come from the
        // change listener above, not from here.
        binding.rangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                Log.d("CRS=>", String.valueOf(minValue) + " : " + String.valueOf(maxValue));
            }

        });

        // Shows SubCatActivity's static adapter in a horizontal list. Fixed size tells
        // RecyclerView that the list's own size does not change with adapter contents.
        binding.rcvSubCat.setHasFixedSize(true);
        binding.rcvSubCat.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rcvSubCat.setAdapter(SubCatActivity.adapter);
        // These repaints must follow the mirror copies above, or the chips would show the blank
        // initial state instead of the caller's filters.
        shopStatus();

        // Unlike status and rating, sort has no local mirror: shopSort reads SubCatActivity.SORT
        // for either caller.
        shopSort();

        shopRating();
    }

    /**
     * Uses the layout's toolbar as the action bar and blanks its built-in title, so textHeaderALA
     * shows the heading instead. The navigation icon calls onBackPressed, which leaves the screen
     * with every filter already written to the statics.
     */
    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        // getSupportActionBar is set by the setSupportActionBar call just above, so it is
        // available here.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Dynamic TextView for header name
        binding.textHeaderALA.setText(getResources().getString(R.string.filter));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Dispatches chip taps by view id. Each branch writes the caller's static, copies it into the
     * mirror, passes the value to showSOUT, repaints and sets the caller's isFilter, in that
     * order.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvShopStatus:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    // The chip's current text color holds its state: text_color3e4c5b is the color
                    // shopStatus gives an unselected chip. A tap on an unselected chip stores "1",
                    // and a tap on a selected one stores "". Changing either color in shopStatus
                    // changes this test.
                    if (binding.ctvShopStatus.getCurrentTextColor() == getResources().getColor(R.color.text_color3e4c5b)) {
                        SubCatActivity.SHOPSTATUS = "1";
                        SHOPSTATUS = SubCatActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);
                    } else {
                        SubCatActivity.SHOPSTATUS = "";
                        SHOPSTATUS = SubCatActivity.SHOPSTATUS;
                        showSOUT(SHOPSTATUS);
                    }
                    // Repainting after the mirror is updated flips the text color, so the next tap
                    // reads the new state and toggles back.
                    shopStatus();
                    SubCatActivity.isFilter = true;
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
            // Sort chips write SubCatActivity for every caller. Tapping the selected sort again
            // keeps it selected; only the clear item returns SORT to blank.
            case R.id.ctvHighToLow:
                SubCatActivity.SORT = "high-to-low";
                showSOUT(SubCatActivity.SORT);
                shopSort();
                SubCatActivity.isFilter = true;
                break;
            case R.id.ctvLowToHigh:
                SubCatActivity.SORT = "low-to-high";
                showSOUT(SubCatActivity.SORT);
                shopSort();
                SubCatActivity.isFilter = true;
                break;


            // Each rating chip selects exactly one value, and the same steps repeat for the values
            // 4, 3, 2 and 1 below. Tapping the selected rating again does not clear it, so
            // clearing goes through the menu item.
            case R.id.ctvFive:
                if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                    SubCatActivity.RATING = "5";
                    RATING = SubCatActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    SubCatActivity.isFilter = true;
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
                    SubCatActivity.RATING = "4";
                    RATING = SubCatActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    SubCatActivity.isFilter = true;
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
                    SubCatActivity.RATING = "3";
                    RATING = SubCatActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    SubCatActivity.isFilter = true;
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
                    SubCatActivity.RATING = "2";
                    RATING = SubCatActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    SubCatActivity.isFilter = true;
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
                    SubCatActivity.RATING = "1";
                    RATING = SubCatActivity.RATING;
                    showSOUT(RATING);
                    shopRating();
                    SubCatActivity.isFilter = true;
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
     * The chip is highlighted only when the mirror trims to "1"; any other value, including blank,
     * paints it unselected. Padding is set again because setBackground can replace a view's
     * padding with the drawable's own.
     */
    public void shopStatus() {
        if (SHOPSTATUS.trim().equals("1")) {
            binding.ctvShopStatus.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvShopStatus.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));
            binding.ctvShopStatus.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        } else {
            binding.ctvShopStatus.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvShopStatus.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));
            binding.ctvShopStatus.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        }

    }

    /**
     * Has three outcomes: high-to-low highlighted, low-to-high highlighted, or, for any other SORT
     * such as the blank left by clear, both plain. Padding for both chips is restored afterwards,
     * since the background swaps can reset it.
     */
    public void shopSort() {
        if (SubCatActivity.SORT.trim().equals("high-to-low")) {
            binding.ctvLowToHigh.setTextColor(getResources().getColor(R.color.text_color3e4c5b));
            binding.ctvLowToHigh.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_white));

            binding.ctvHighToLow.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            binding.ctvHighToLow.setBackground(getResources().getDrawable(R.drawable.rounded_shadow_bg_orange));

        } else if (SubCatActivity.SORT.trim().equals("low-to-high")) {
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
     * At most one of the five chips is highlighted: the one whose number matches RATING after
     * trim. For example, "4" paints ctvFour orange and the other four white. Any other value,
     * including "", paints all five plain.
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

        // Restores the dp_12 horizontal and dp_8 vertical padding on all five chips after their
        // backgrounds were replaced above.
        binding.ctvFive.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvFour.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvThree.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvTwo.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        binding.ctvOne.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8), getResources().getDimensionPixelOffset(R.dimen.dp_12), getResources().getDimensionPixelOffset(R.dimen.dp_8));
    }

    /**
     * Forwards the menu saved by onCreateOptionsMenu, rather than the parameter, to the
     * superclass.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (collapsedMenu != null && appBarExpanded) {
            collapsedMenu.size();
        }
        return super.onPrepareOptionsMenu(collapsedMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clear, menu);
        // Kept so that onPrepareOptionsMenu can reach the inflated menu later.
        collapsedMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_clear) {
            // Clear resets only the fields of the current caller and returns true, so the
            // superclass handler is not reached for this item.
            showSOUT("Clear");
            // The price bar returns to 5..1000, and the price statics become blank, the same form
            // the price listener stores for the full range. Sort is also cleared here, and all
            // three chip groups are repainted from the reset mirrors.
            if (FILTER_ACTIVITY.trim().equals("SUB_CAT")) {
                binding.ctvMin.setText(String.valueOf(5));
                binding.ctvMax.setText(String.valueOf(1000));
                binding.rangeSeekbar.setMinStartValue(5).setMaxStartValue(1000).apply();

                SubCatActivity.SHOPSTATUS = "";
                SHOPSTATUS = SubCatActivity.SHOPSTATUS;
                SubCatActivity.SORT = "";
                SubCatActivity.RATING = "";
                RATING = SubCatActivity.RATING;
                SubCatActivity.PRICE_MIN = "";
                SubCatActivity.PRICE_MAX = "";
                shopStatus();
                shopSort();
                shopRating();
                SubCatActivity.isFilter = true;
            } else if (FILTER_ACTIVITY.trim().equals("TRENDING_RESTRA")) {
                // Trending clear puts the distance thumb back at 0 of 100 and blanks DISTANCE,
                // status and rating. Sort and price are left as they were in this branch.
                binding.ctvMinDistance.setText(String.valueOf(0));
                binding.ctvMaxDistance.setText(String.valueOf(100));
                binding.rangeDistanceSeekbar.setMinStartValue(0).setMaxValue(100).apply();

                TrendingRestraActivity.SHOPSTATUS = "";
                SHOPSTATUS = TrendingRestraActivity.SHOPSTATUS;
                TrendingRestraActivity.RATING = "";
                RATING = TrendingRestraActivity.RATING;
                TrendingRestraActivity.DISTANCE = "";
                shopStatus();
                shopRating();
                TrendingRestraActivity.isFilter = true;
            }
            return true;

        }
        // Any item other than clear falls through to here: an item titled "Add" shows a short
        // toast, and every item then goes to the default handling.
        if (item.getTitle() == "Add") {
            Toast.makeText(this, "clicked add", Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }
}
