/*
 * Shows one store's detail screen and handles the cart, favourite, claim, call and share actions
 * for it. onCreate reads VENDOR_ID from the launching intent, makes this activity the view of
 * three presenters, and requests the store detail in pickup mode. Each tab choice repeats that
 * request in its own mode, and onTrendingRestra fills the header, product list, amenity list and
 * image slider from the first result. Product rows reach addWishlist, addCartProduct and
 * selectOrderType, and the presenters answer through onGetData and onClaim. The isAddCart flag set
 * before each request tells onGetData which kind of request it is answering, and the cart summary
 * lives in Prefs keys that addCartProduct checks before it sends an item.
 */
package com.garrobex.find.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.CircleAnimationUtil;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Presenter.GetClaimPresenter;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetTrendingRestroPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.IClaimView;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.ITrendingRestraView;
import com.garrobex.find.adapter.TrendingAmenitiesAdapter;
import com.garrobex.find.adapter.TrendingShopProductAdapter;
import com.garrobex.find.adapter.viewpager.TrendingSliderViewPager;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.databinding.ActivityTrendingRestraDeatailBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.trendingrestro.GetStoreImage;
import com.garrobex.find.models.trendingrestro.StoreAmenity;
import com.garrobex.find.models.trendingrestro.StoreProduct;
import com.garrobex.find.models.trendingrestro.TrendingRestroDataOffset;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the callback target for three presenters: ITrendingRestraView receives store detail,
 * ICommonView receives favourite and add-to-cart results, and IClaimView receives claim results.
 * EasyPermissions reports the outcome of the call-permission request through PermissionCallbacks.
 */
public class TrendingRestraDeatailActivity extends BaseActivity implements ITrendingRestraView, EasyPermissions.PermissionCallbacks, ICommonView, IClaimView {

    ActivityTrendingRestraDeatailBinding binding;
    public static final String ACTIVTY_TAG = MainActivity.class.getSimpleName();
    GetTrendingRestroPresenter getTrendingRestroPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    TrendingShopProductAdapter trendingShopProductAdapter;
    /**
     * One indicator image per slider page. The array is rebuilt on every detail response and read
     * by the page change listener, which assumes it holds dotscount entries.
     */
    private ImageView[] dots;
    /**
     * Number of slider pages, taken from the slider adapter's getCount. It sets the loop bounds
     * for the dots and the denominator of the page counter text.
     */
    private int dotscount;
    /**
     * Stays null when the intent carries no extras. It is sent with every detail, add-cart and
     * claim request, and compared with the Prefs key is_cart to detect a cart from another vendor.
     */
    private String VENDOR_ID;
    private static final int RC_CAM_CONT_PHONE_STOTAGE_PERM = 124;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private Menu collapsedMenu;
    /**
     * Defaults to "Open" until the first detail response arrives. Until then, addCartProduct and
     * cartAlrt treat the store as open.
     */
    public String STORE_STATUS = "Open";
    /**
     * Set by the app bar offset listener. The listener calls invalidateOptionsMenu on every offset
     * change, which makes the system call onPrepareOptionsMenu.
     */
    private boolean appBarExpanded = true;
    /**
     * Filled from the first result's contact number and placed after "tel:" when a call is
     * started.
     */
    private String shopNum = "";
    GetClaimPresenter getClaimPresenter;
    /**
     * A single flag for the whole screen, not one per product. addWishlist sends unfav when it is
     * true and fav when it is false, and onGetData flips it after a successful response.
     */
    public boolean isFav;
    /**
     * type and deliveryType are recorded by addCartProduct and later written to the Prefs keys
     * is_product and is_pickup when an add-to-cart response succeeds.
     */
    private String type = "";
    private String deliveryType = "";
    /**
     * addCartProduct stores the raw claim flag here, and claimPopup reads it. "1" shows the
     * confirm row, any other value hides it, and onClaim sets it to "0" after a successful claim.
     */
    private String isClaimAllowed = "";
    /**
     * The item being added or claimed. Dialog listeners read it when they fire, so its value is
     * whatever the most recent addCartProduct call stored.
     */
    private String itemID = "";
    private String couponNAME = "";
    /**
     * Set to true just before an add-to-cart request and to false before a favourite request.
     * onGetData branches on it to decide whether to write the cart keys or flip isFav.
     */
    boolean isAddCart = false;
    /**
     * Mirrors the selected tab ("pickup", "delivery", "coupon" or "service"). onGetData uses it to
     * reload the detail in the same mode the user is viewing.
     */
    String DELIVERY_TYPE1 = "";

    //===============================================================================================================
    //-----------------------------------------onCreate Method----------------------------------------------------
    //===============================================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        // Java's & binds tighter than |, so the expression is (flags & ~LIGHT_STATUS_BAR) |
        // LIGHT_NAVIGATION_BAR. It clears the light status bar flag and sets the light navigation
        // bar flag while keeping every other flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get the root view
            View view = getWindow().getDecorView();
            // Get current flags and OR with new flags to change your status bar
            view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Inflates the layout through data binding. setActivity passes this activity to the
        // layout's binding variable so the layout can refer to it.
        binding = DataBindingUtil.setContentView(TrendingRestraDeatailActivity.this, R.layout.activity_trending_restra_deatail);
        binding.setActivity(this);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        // The toolbar must become the support action bar before the null check below, or
        // getSupportActionBar would return nothing to style.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back1);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each presenter gets its view before any request is made, so every response can be
        // delivered to this activity's callbacks.
        getTrendingRestroPresenter = new GetTrendingRestroPresenter();
        getTrendingRestroPresenter.setView(this);

        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        getClaimPresenter = new GetClaimPresenter();
        getClaimPresenter.setView(this);

        appBarLayout = findViewById(R.id.appbar);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        setTitle("");
        // The palette is built from a bundled logo bitmap. generate runs asynchronously and the
        // listener sets the collapsing toolbar's scrim colours when it finishes.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo_gray);
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                int mutedColor = palette.getVibrantColor(R.color.colorPrimary);
                collapsingToolbar.setContentScrimColor(mutedColor);
                collapsingToolbar.setStatusBarScrimColor(R.color.colorPrimary);
            }
        });
        // Collapsed means the absolute offset exceeds 200 px. For example, an offset of -250 gives
        // 250 > 200, so appBarExpanded becomes false and the page counter hides. An offset of -120
        // keeps the counter visible.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.d(TrendingRestraDeatailActivity.class.getSimpleName(), "onOffsetChanged: verticalOffset: " + verticalOffset);
                //  Vertical offset == 0 indicates appBar is fully expanded.
                if (Math.abs(verticalOffset) > 200) {
                    appBarExpanded = false;
                    invalidateOptionsMenu();
                    binding.ctvPage.setVisibility(View.GONE);
                } else {
                    appBarExpanded = true;
                    invalidateOptionsMenu();
                    binding.ctvPage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Without extras, VENDOR_ID stays null and the requests below send null as the vendor.
        Bundle packet = getIntent().getExtras();
        if (packet != null) {
            VENDOR_ID = packet.getString("VENDOR_ID");
        }
        // An empty cartTotal means there is no cart, so the bar is hidden. Otherwise the stored
        // string is parsed as a double, rounded by Utils.roundToHalf and shown after the currency
        // string. A non-numeric value would make parseDouble throw here.
        if (!Prefs.getString("cartTotal", "").equals("")) {
            binding.llCart.setVisibility(View.VISIBLE);
            binding.ctvTotalPrice.setText(getResources().getString(R.string.currency) + String.valueOf(Utils.roundToHalf(Double.parseDouble(Prefs.getString("cartTotal", "")))));
        } else {
            binding.llCart.setVisibility(View.GONE);
        }
        // Matches tab 0 so the first load and the selected tab agree. The request below passes
        // false as its last argument, while the reload in onGetData passes true.
        DELIVERY_TYPE1 = "pickup";
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            // Latitude and longitude are read from MainActivity's static fields at the moment of
            // the call and sent as strings.
            getTrendingRestroPresenter.getTrendingRestroDetail(this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, "pickup", false);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
        }
        // Tab positions 0 to 3 map to pickup, delivery, coupon and service. Each selection records
        // the mode in DELIVERY_TYPE1 before refetching, so later reloads from onGetData use the
        // same mode. Reselecting the current tab does nothing.
        binding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    DELIVERY_TYPE1 = "pickup";
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        getTrendingRestroPresenter.getTrendingRestroDetail(TrendingRestraDeatailActivity.this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, "pickup", false);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else if (tab.getPosition() == 1) {
                    DELIVERY_TYPE1 = "delivery";
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        getTrendingRestroPresenter.getTrendingRestroDetail(TrendingRestraDeatailActivity.this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, "delivery", false);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else if (tab.getPosition() == 2) {
                    DELIVERY_TYPE1 = "coupon";
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        getTrendingRestroPresenter.getTrendingRestroDetail(TrendingRestraDeatailActivity.this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, "coupon", false);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                } else if (tab.getPosition() == 3) {
                    DELIVERY_TYPE1 = "service";
                    if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                        getTrendingRestroPresenter.getTrendingRestroDetail(TrendingRestraDeatailActivity.this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, "service", false);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (collapsedMenu != null && appBarExpanded) {
            collapsedMenu.size();
        }
        return super.onPrepareOptionsMenu(collapsedMenu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated with its wishlist item hidden, so only sharing is handled
        // here. The menu is kept in collapsedMenu.
        getMenuInflater().inflate(R.menu.share, menu);
        menu.findItem(R.id.action_wishlist).setVisible(false);
        this.collapsedMenu = menu;
        return true;
    }

    //===============================================================================================================
    //-----------------------------------------onOptionsItemSelected Method----------------------------------------------------
    //===============================================================================================================
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // getLocalBitmapUri writes into public Downloads, so sharing first checks the storage
            // write permission. If it is missing, both storage permissions are requested with
            // request code 1. No method is tied to that code, so the user has to tap share again
            // after granting.
            case R.id.action_share:
                if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    getApplicationContext().getPackageName();
                    // Reads the slider's image view through a static field on
                    // TrendingSliderViewPager. A null URI, from a non-bitmap drawable or a failed
                    // write, ends the action without any message.
                    Uri uri = getLocalBitmapUri(TrendingSliderViewPager.imageView);
                    if (uri != null) {
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        // The shared text is the store title followed by a fixed line, and the
                        // image travels as EXTRA_STREAM with a generic image MIME type.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, binding.ctvTitle.getText().toString() + "\n" + "for more details visit http://www.shopfinder.example/home");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        sharingIntent.setType("image/*");
                        startActivity(sharingIntent);
                    }
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
                return true;
            // Every other item, including the home-as-up arrow, goes to the superclass handler.
            default:
                if (item.getTitle() == "Add") {
                    Toast.makeText(this, "clicked add", Toast.LENGTH_SHORT).show();
                }
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns null unless the view's drawable is a BitmapDrawable. Otherwise it writes the bitmap
     * as a PNG named share_image_ plus the current milliseconds, for example
     * share_image_1700000000000.png, and wraps it in a FileProvider content URI. PNG is lossless,
     * so the quality argument 90 has no effect. Any exception, including getUriForFile rejecting a
     * file outside the provider's configured paths, is caught, and the method returns null.
     */
    public Uri getLocalBitmapUri(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        } else {
            return null;
        }
        Uri bmpUri = null;
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png");
            // Creates the public Downloads directory if it does not exist, so the FileOutputStream
            // below can open its file.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority is the application package name plus a fixed suffix. It must match a
            // FileProvider declaration for getUriForFile to succeed.
            bmpUri = FileProvider.getUriForFile(TrendingRestraDeatailActivity.this, getApplicationContext().getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    //===============================================================================================================
    //-----------------------------------------onTrendingRestra Method----------------------------------------------------
    //===============================================================================================================
    @Override
    public void onTrendingRestra(TrendingRestroDataOffset trendingRestroModel) {
        // Any exception in the body, such as a parse failure or an empty result list, is caught
        // and logged, and the screen keeps whatever it showed before.
        try {
            // Only status 200 fills the screen, and it reads only the first element of the result
            // list.
            if (trendingRestroModel.getStatus() == 200) {
                // Keeps the store status for the open/closed checks in addCartProduct and
                // cartAlrt, and keeps the phone number for onClick and appPermissionTask.
                STORE_STATUS = trendingRestroModel.getResult().get(0).getStoreTimings().getStoreStatus();
                shopNum = trendingRestroModel.getResult().get(0).getContactNumber();
                binding.ctvTitle.setText(trendingRestroModel.getResult().get(0).getShopname());
                binding.ctvAddress.setText(trendingRestroModel.getResult().get(0).getShopAddress());
                binding.ctvRating.setText(trendingRestroModel.getResult().get(0).getStoreRate());
                binding.ctvShopStatus.setText(trendingRestroModel.getResult().get(0).getStoreTimings().getStoreStatus());
                binding.ctvShopTimeStatus.setText(trendingRestroModel.getResult().get(0).getStoreTimings().getShopTimeStatus() + " -");
                binding.ctvShopTiming.setText(trendingRestroModel.getResult().get(0).getStoreTimings().getWorkingTime());
                binding.ctvReview.setText("(" + trendingRestroModel.getResult().get(0).getRateCount() + ")");
                // The same rate string shown as text is parsed as a float for the rating bar. A
                // non-numeric rate throws here, and the catch below stops the rest of the update.
                binding.ratingBar.setRating(Float.parseFloat(trendingRestroModel.getResult().get(0).getStoreRate()));
                // A new adapter replaces the old one on every response. Assigning it to the field
                // lets onGetData call notifyDataSetChanged on the list the user is currently
                // seeing, so onGetData depends on a detail response having arrived first. The
                // adapter is created empty, then cleared and filled from the first result's
                // products.
                if (trendingRestroModel.getResult().get(0).getStoreProducts().size() > 0 || trendingRestroModel.getResult().get(0).getStoreProducts() != null || !trendingRestroModel.getResult().get(0).getStoreProducts().equals("")) {
                    List<StoreProduct> storecatList = new ArrayList<StoreProduct>();
                    trendingShopProductAdapter = new TrendingShopProductAdapter(getApplicationContext(), storecatList, this);
                    trendingShopProductAdapter.clear();
                    trendingShopProductAdapter.addAll(trendingRestroModel.getResult().get(0).getStoreProducts());
                    // setHasFixedSize tells the RecyclerView that content changes will not change
                    // its own size, so it can skip remeasuring itself.
                    binding.rcvProducts.setHasFixedSize(true);
                    binding.rcvProducts.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    binding.rcvProducts.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvProducts.setAdapter(trendingShopProductAdapter);
                }
                // Amenities go into a horizontal list. Unlike the product adapter, this adapter is
                // a local variable, so nothing else in the activity refers to it later.
                if (trendingRestroModel.getResult().get(0).getStoreAmenities().size() > 0 || trendingRestroModel.getResult().get(0).getStoreAmenities() != null || !trendingRestroModel.getResult().get(0).getStoreAmenities().equals("")) {
                    List<StoreAmenity> storeStoreAmenityList = new ArrayList<StoreAmenity>();
                    TrendingAmenitiesAdapter trendingAmenitiesAdapter = new TrendingAmenitiesAdapter(getApplicationContext(), storeStoreAmenityList, this);
                    trendingAmenitiesAdapter.clear();
                    trendingAmenitiesAdapter.addAll(trendingRestroModel.getResult().get(0).getStoreAmenities());
                    binding.rcvAmenities.setHasFixedSize(true);
                    binding.rcvAmenities.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvAmenities.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvAmenities.setAdapter(trendingAmenitiesAdapter);
                }
                // The slider adapter is rebuilt from the first result's store images. dotscount is
                // then read from it, and the counter starts at the current item plus one. For
                // example, five images show "1/5".
                List<GetStoreImage> getStoreImageList = new ArrayList<GetStoreImage>();
                TrendingSliderViewPager trendingSliderViewPager = new TrendingSliderViewPager(TrendingRestraDeatailActivity.this, getStoreImageList);
                trendingSliderViewPager.addAll(trendingRestroModel.getResult().get(0).getGetStoreImages());
                binding.viewPager.setAdapter(trendingSliderViewPager);
                dotscount = trendingSliderViewPager.getCount();
                binding.ctvPage.setText(String.valueOf(binding.viewPager.getCurrentItem() + 1) + "/" + dotscount);
                // Dots from an earlier response are removed before new ones are added, so repeated
                // loads after a tab switch do not stack extra indicators.
                binding.SliderDots.removeAllViews();
                dots = new ImageView[dotscount];
                for (int i = 0; i < dotscount; i++) {
                    dots[i] = new ImageView(TrendingRestraDeatailActivity.this);
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so each dot gets 8 px of space on its left and
                    // right.
                    params.setMargins(8, 0, 8, 0);
                    binding.SliderDots.addView(dots[i], params);
                }

                // Marks the first page as active. With zero images, dots has length 0 and this
                // index throws, the catch below absorbs it, and the page listener is not attached.
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

                // Each detail response adds another listener to the same ViewPager. The one
                // created here reads the dots and dotscount fields rather than local copies.
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // For example, selecting position 2 of 5 shows "3/5". Every dot is reset
                        // to inactive, and then only dots[2] is marked active.
                        binding.ctvPage.setText(String.valueOf(position + 1) + "/" + dotscount);
                        for (int i = 0; i < dotscount; i++) {
                            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                        }
                        dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else if (trendingRestroModel.getStatus() == 401) {
                // A 401 status opens the base class's session-expired alert. Any other status
                // shows "No Data" and leaves the screen unchanged.
                sessionExpiredAlrt(TrendingRestraDeatailActivity.this, this);
            } else {
                showToast("No Data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===============================================================================================================
    //-------------------------------------------------onClick Method---------------------------------------------
    //===============================================================================================================
    public void onClick(View view) {
        // Dispatches on the view id. Any id other than the two listed is ignored.
        switch (view.getId()) {
            case R.id.imgCall:
                // Without CALL_PHONE, appPermissionTask asks for it and places the call once it is
                // granted. With the permission, ACTION_CALL dials shopNum at once, and a
                // SecurityException is caught and logged.
                if (ContextCompat.checkSelfPermission(TrendingRestraDeatailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    appPermissionTask();
                } else {
                    try {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + shopNum));
                        startActivity(callIntent);
                    } catch (SecurityException ex) {
                        ex.printStackTrace();
                    }

                }
                break;
            case R.id.ctvBuy:
                // Opens the order review screen with no extras. The flags ask the system to clear
                // existing activities above or in the task before it starts.
                Intent intent = new Intent(getApplicationContext(), OrderReviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * EasyPermissions calls this method again after the request with
     * RC_CAM_CONT_PHONE_STOTAGE_PERM is granted. That relies on onRequestPermissionsResult
     * forwarding the result. When the permission is already held, it dials shopNum, and otherwise
     * it asks for CALL_PHONE with a rationale string.
     */
    @AfterPermissionGranted(RC_CAM_CONT_PHONE_STOTAGE_PERM)
    public void appPermissionTask() {
        String[] perm = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perm)) {
            // Inside this branch hasPermissions has just confirmed CALL_PHONE, so this check
            // passes and control reaches the call in the else branch.
            if (ContextCompat.checkSelfPermission(TrendingRestraDeatailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                appPermissionTask();
            } else {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + shopNum));
                    startActivity(callIntent);
                } catch (SecurityException ex) {
                    ex.printStackTrace();
                }

            }
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_location),
                    RC_CAM_CONT_PHONE_STOTAGE_PERM, perm);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions trigger the @AfterPermissionGranted
        // method and the granted/denied callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs. The call itself happens because the annotation re-runs appPermissionTask
        // after the grant.
        Log.d(ACTIVTY_TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial that is not permanent only logs, so the next tap on the call button asks again.
        Log.d(ACTIVTY_TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // The settings dialog shows when a denied permission is permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setRationale(
                    getResources().getString(R.string.go_application_setting_and_enable_permission)).build().show();
        }
    }

    //===============================================================================================================
    //-------------------------------------------------addWishlist Method-------------------------------------------------
    //===============================================================================================================
    public void addWishlist(String id, String type) {
        // The first branch sends an unfavourite request and the second a favourite request. Both
        // lowercase the type and clear isAddCart first, so onGetData treats the answer as a
        // favourite change and flips isFav.
        if (isFav) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                isAddCart = false;
                getCommonDataPresenter.getUnfav(this, id, type.toLowerCase());
            } else {
                NetworkAlertUtility.showNetworkFailureAlert((TrendingRestraDeatailActivity.this));
            }
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                isAddCart = false;
                getCommonDataPresenter.getFav(this, id, type.toLowerCase());
            } else {
                NetworkAlertUtility.showNetworkFailureAlert((TrendingRestraDeatailActivity.this));
            }
        }
    }

    //===============================================================================================================
    //-----------------------------------------onGetData Method----------------------------------------------------
    //===============================================================================================================
    @Override
    public void onGetData(CommonOffset commonOffset) {
        // Answers both favourite and add-to-cart requests, told apart by isAddCart. After any
        // status-200 answer, the detail is reloaded in the current tab's mode with true as the
        // last argument. A 401 status opens the session alert, and any other status shows the
        // server's message.
        try {
            if (commonOffset.getStatus() == 200) {
                // The favourite path flips the screen-wide isFav and refreshes the product adapter
                // created in onTrendingRestra.
                if (!isAddCart) {
                    if (isFav) {
                        isFav = false;
                        trendingShopProductAdapter.notifyDataSetChanged();
                    } else {
                        isFav = true;
                        trendingShopProductAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Records which vendor, item kind and delivery mode the cart now holds,
                    // together with the payable amount. For example, adding a "product" for
                    // "pickup" from vendor 15 stores is_cart=15, is_product=product and
                    // is_pickup=pickup. Later addCartProduct calls compare against these keys.
                    Prefs.putString("is_cart", VENDOR_ID);
                    Prefs.putString("cartTotal", commonOffset.getPayableAmount());
                    Prefs.putString("is_product", type);
                    Prefs.putString("is_pickup", deliveryType);
                    // The value is read back right after it is written, so an empty payable amount
                    // hides the cart bar and a number shows it rounded with the currency prefix.
                    if (!Prefs.getString("cartTotal", "").equals("")) {
                        binding.llCart.setVisibility(View.VISIBLE);
                        binding.ctvTotalPrice.setText(getResources().getString(R.string.currency) + String.valueOf(Utils.roundToHalf(Double.parseDouble(Prefs.getString("cartTotal", "")))));
                    } else {
                        binding.llCart.setVisibility(View.GONE);
                    }
                }
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    // Reloads the store detail so the list reflects the changed favourite or cart
                    // state.
                    getTrendingRestroPresenter.getTrendingRestroDetail(this, String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), VENDOR_ID, DELIVERY_TYPE1, true);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
            } else if (commonOffset.getStatus() == 401) {
                sessionExpiredAlrt((TrendingRestraDeatailActivity.this), this);
            } else {
                showToast(commonOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===============================================================================================================
    //-----------------------------------------addCartProduct Method----------------------------------------------------
    //===============================================================================================================
    public void addCartProduct(String id, String deliveryType, String type, String couponNAME, String isClaimed, String saleType, ImageView imageView) {
        // Stores the arguments in fields first, because claimPopup, its confirm handler and
        // cartAlrt's OK handler read itemID, couponNAME and isClaimAllowed from the fields when
        // they run.
        this.isClaimAllowed = isClaimed;
        this.itemID = id;
        this.couponNAME = couponNAME;
        this.type = type;
        this.deliveryType = deliveryType;
        // A free coupon is claimed instead of added to the cart. A claim flag of "1" opens the
        // popup with the allow text and the confirm row, and any other value opens it with the
        // deny text and a single dismiss button.
        if (type.toUpperCase().trim().equals("COUPON") && saleType.toUpperCase().trim().equals("FREE")) {
            if (isClaimAllowed.trim().equals("1")) {
                claimPopup(getResources().getString(R.string.claim_allow_text));
            } else {
                claimPopup(getResources().getString(R.string.claim_Deny_text));
            }
        } else {
            // Checks run in order: vendor, then item kind, then (for product carts only) delivery
            // mode, and finally store status. For example, is_cart "12" with VENDOR_ID "15" gives
            // the different-vendor alert. An empty is_cart means no cart, so no conflict.
            if (!Prefs.getString("is_cart", "").trim().equals(VENDOR_ID) && !Prefs.getString("is_cart", "").trim().equals("")) {
                cartAlrt(getResources().getString(R.string.your_cart_contains_item_from_a_different_vendor_would_you_like_to_reset_our_cart_before_browsing_this_vendore), deliveryType, type, imageView);
            } else {
                // The kinds differ only when both are non-empty and differ ignoring case. The
                // message depends on what the cart holds: a "product" cart gets the product
                // message, and any other stored kind gets the coupon message.
                if (!Prefs.getString("is_product", "").trim().toLowerCase().equals(type.toLowerCase()) && !Prefs.getString("is_product", "").trim().equals("")) {
                    if (Prefs.getString("is_product", "").trim().toLowerCase().equals("product")) {
                        cartAlrt(getResources().getString(R.string.your_cart_contains_product_would_you_like_to_reset_our_cart_before_browsing_this_coupon), deliveryType, type, imageView);
                    } else {
                        cartAlrt(getResources().getString(R.string.your_cart_contains_coupon_would_you_like_to_reset_our_cart_before_browsing_this_product), deliveryType, type, imageView);
                    }
                } else {
                    if (Prefs.getString("is_product", "").trim().toLowerCase().equalsIgnoreCase("product")) {
                        // Only reached when the cart holds products. For example, is_pickup
                        // "pickup" with a new deliveryType "delivery" gives the delivery-option
                        // alert, and an empty is_pickup counts as no conflict.
                        if (!Prefs.getString("is_pickup", "").trim().equalsIgnoreCase(deliveryType) && !Prefs.getString("is_pickup", "").trim().equals("")) {
                            cartAlrt(getResources().getString(R.string.your_cart_contains_item_from_a_different_deliveryoption_would_you_like_to_reset_our_cart_before_browsing_this_delivery), deliveryType, type, imageView);
                        } else {
                            // The status is compared trimmed and case-insensitively against an
                            // English and a Chinese form. A status that matches neither open nor
                            // closed does nothing at all.
                            if (STORE_STATUS.trim().equalsIgnoreCase("Open") || STORE_STATUS.trim().equalsIgnoreCase("打开")) {
                                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                                    // isAddCart is set before the request so onGetData writes the
                                    // cart keys. The fly animation starts at once and runs
                                    // whatever the server replies.
                                    isAddCart = true;
                                    makeFlyAnimation(imageView);
                                    // Sends quantity "1" for the vendor's item with the chosen
                                    // mode and type. The empty string and false are passed as they
                                    // are.
                                    getCommonDataPresenter.getAddCart(this, itemID, deliveryType, type, "1", VENDOR_ID, "", false);
                                } else {
                                    NetworkAlertUtility.showNetworkFailureAlert((TrendingRestraDeatailActivity.this));
                                }
                            } else if (STORE_STATUS.trim().equalsIgnoreCase("Closed") || STORE_STATUS.trim().equalsIgnoreCase("关闭")) {
                                storeClosedAlrt();
                            }
                        }
                    } else {
                        // Carts holding coupons, or no cart at all, skip the delivery-mode check
                        // and go straight to the store status check.
                        if (STORE_STATUS.trim().equalsIgnoreCase("Open") || STORE_STATUS.trim().equalsIgnoreCase("打开")) {
                            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                                isAddCart = true;
                                makeFlyAnimation(imageView);
                                getCommonDataPresenter.getAddCart(this, itemID, deliveryType, type, "1", VENDOR_ID, "", false);
                            } else {
                                NetworkAlertUtility.showNetworkFailureAlert((TrendingRestraDeatailActivity.this));
                            }
                        } else if (STORE_STATUS.trim().equalsIgnoreCase("Closed") || STORE_STATUS.trim().equalsIgnoreCase("关闭")) {
                            storeClosedAlrt();
                        }
                    }
                }
            }
        }
    }

   //===============================================================================================================
    //--------------------------------------------------Cart Alert Method-------------------------------------------
    //===============================================================================================================

    public void cartAlrt(String string, final String deliveryType, final String type, ImageView imageView) {
        // At an open store the message asks first; No leaves the cart as it is. OK adds the item
        // under the same network check, the server then starting a new cart. It also clears the
        // stored promo id, code and price, so any applied promo is dropped.
        if (STORE_STATUS.trim().equalsIgnoreCase("Open") || STORE_STATUS.trim().equalsIgnoreCase("打开")) {
            // The dialog is shown first and its views are looked up afterwards. The message view
            // receives the conflict text, and the confirm button is relabelled OK.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.cart_update_window);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            dialog.show();
            ((CustomTextView) dialog.findViewById(R.id.ctvContactList)).setText(string);
            CustomTextView ctvYes = (CustomTextView) dialog.findViewById(R.id.ctvYes);
            ctvYes.setText(getResources().getString(R.string.ok));
            ctvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (NetworkAlertUtility.isConnectingToInternet(TrendingRestraDeatailActivity.this)) {
                        isAddCart = true;
                        makeFlyAnimation(imageView);
                        // The itemID field comes from the last addCartProduct call, while
                        // deliveryType and type are the values captured when this alert was built.
                        getCommonDataPresenter.getAddCart(TrendingRestraDeatailActivity.this, itemID, deliveryType, type, "1", VENDOR_ID, "", false);
                        Prefs.putString("promoid", "");
                        Prefs.putString("promo", "");
                        Prefs.putString("promoPrice", "");
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert((TrendingRestraDeatailActivity.this));
                    }
                }
            });
            dialog.findViewById(R.id.ctvNo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else if (STORE_STATUS.trim().equalsIgnoreCase("Closed") || STORE_STATUS.trim().equalsIgnoreCase("关闭")) {
            // A closed store shows the closed-store dialog instead of the question. A status that
            // is neither open nor closed shows nothing.
            storeClosedAlrt();
        }
    }

    //===============================================================================================================
    //--------------------------------------------------Claim Popup Method-------------------------------------------
    //===============================================================================================================
    public void claimPopup(String string) {
        // Reuses the cart update layout as a bottom sheet-style dialog. The slide-in animation
        // starts on the decor view's first child before the dialog is shown.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.cart_update_window);
        dialog.setTitle("Title...");
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup root = (ViewGroup) dialog.getWindow().getDecorView();
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom);
        View child = root.getChildAt(0);
        child.startAnimation(shake);
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.show();
        CustomTextView ctvContactList = (CustomTextView) dialog.findViewById(R.id.ctvContactList);
        ctvContactList.setText(string);
        CustomTextView ctvTitle = (CustomTextView) dialog.findViewById(R.id.ctvTitle);
        ctvTitle.setText(couponNAME);
        // isClaimAllowed decides the buttons. A value of "1" shows row ll2 and labels the dismiss
        // button No. Any other value hides ll2 and labels it OK, so the dialog only informs.
        if (isClaimAllowed.trim().equals("1")) {
            LinearLayout ll2 = (LinearLayout) dialog.findViewById(R.id.ll2);
            ll2.setVisibility(View.VISIBLE);
            CustomTextView ctvNo = (CustomTextView) dialog.findViewById(R.id.ctvNo);
            ctvNo.setText(getResources().getString(R.string.no));
        } else {
            LinearLayout ll2 = (LinearLayout) dialog.findViewById(R.id.ll2);
            ll2.setVisibility(View.GONE);

            CustomTextView ctvNo = (CustomTextView) dialog.findViewById(R.id.ctvNo);
            ctvNo.setText(getResources().getString(R.string.ok));
        }
        CustomTextView ctvYes = (CustomTextView) dialog.findViewById(R.id.ctvYes);
        ctvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkAlertUtility.isConnectingToInternet(TrendingRestraDeatailActivity.this)) {
                    // The claim request is sent with itemID and VENDOR_ID from the fields. The
                    // dialog is dismissed whether or not the network check passes.
                    getClaimPresenter.getClaim(TrendingRestraDeatailActivity.this, itemID, VENDOR_ID);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(TrendingRestraDeatailActivity.this);
                }
                dialog.dismiss();
            }
        });
        CustomTextView ctvNo = (CustomTextView) dialog.findViewById(R.id.ctvNo);
        ctvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

   //===============================================================================================================
    //-----------------------------------------onClaim Method----------------------------------------------------
    //===============================================================================================================
    @Override
    public void onClaim(CommonOffset claimModel) {
        try {
            // On success, the item can no longer be claimed from this screen, and the order detail
            // screen opens with the order status, id and type from the response. Any status other
            // than 200 or 401 shows the popup again with the deny text, and its buttons still
            // follow isClaimAllowed, which keeps its previous value.
            if (claimModel.getStatus() == 200) {
                isClaimAllowed = "0";
                Intent intent = new Intent(TrendingRestraDeatailActivity.this, OrderDetailActivity.class);
                intent.putExtra("ORDER_STATUS", claimModel.getOrderStatus());
                intent.putExtra("ORDER_ID", claimModel.getOrderId());
                intent.putExtra("TYPE", claimModel.getType());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                showToast(claimModel.getMessage());
            } else if (claimModel.getStatus() == 401) {
                sessionExpiredAlrt(TrendingRestraDeatailActivity.this, this);
            } else {
                claimPopup(getResources().getString(R.string.claim_Deny_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   //===============================================================================================================
    //------------------------------------selectOrderType Mehtod---------------------------------------------------
    //===============================================================================================================
    public void selectOrderType(String itemId, String type, String couponNAME, String claimed, String odermode, ImageView imageView) {
        // Lets the user pick pickup or delivery, then passes the choice to addCartProduct with the
        // other arguments unchanged. Any dialog opened there appears while this one is being
        // dismissed. Cancel and the close icon only dismiss.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.order_typw_window);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        CustomTextView ctvPickup = (CustomTextView) dialog.findViewById(R.id.ctvPickup);
        ctvPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCartProduct(itemId, "pickup", type, couponNAME, claimed, odermode, imageView);
                dialog.dismiss();
            }
        });
        CustomTextView ctvDelivery = (CustomTextView) dialog.findViewById(R.id.ctvDelivery);
        ctvDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCartProduct(itemId, "delivery", type, couponNAME, claimed, odermode, imageView);
                dialog.dismiss();
            }
        });
        CustomTextView ctvCancel = (CustomTextView) dialog.findViewById(R.id.ctvCancel);
        ctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

   //===============================================================================================================
    //------------------------------------Store Closed Alert Mehtod---------------------------------------------------
    //===============================================================================================================
    public void storeClosedAlrt() {
        // A notice with no action: both the OK text and the close icon only dismiss it.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.store_status_window);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.show();
        CustomTextView ctvOk = (CustomTextView) dialog.findViewById(R.id.ctvOk);
        ctvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever the screen returns to the foreground, so a
        // cartTotal changed elsewhere in the meantime is shown here. Empty hides the bar, and any
        // other value must parse as a double.
        if (!Prefs.getString("cartTotal", "").equals("")) {
            binding.llCart.setVisibility(View.VISIBLE);
            binding.ctvTotalPrice.setText(getResources().getString(R.string.currency) + String.valueOf(Utils.roundToHalf(Double.parseDouble(Prefs.getString("cartTotal", "")))));
        } else {
            binding.llCart.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Moves the tapped item's image toward the cart icon with a move duration of 250. The icon
     * switches to its open drawable when the animation starts and to its closed drawable when it
     * ends. Cancel and repeat change nothing.
     */
    private void makeFlyAnimation(ImageView targetView) {
        new CircleAnimationUtil().attachActivity(TrendingRestraDeatailActivity.this).setTargetView(targetView).setMoveDuration(250).setDestView(binding.ivCartBox).setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                binding.ivCartBox.setBackgroundResource(R.drawable.cart_open_box);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                binding.ivCartBox.setBackgroundResource(R.drawable.cart_close_box);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).startAnimation();
    }

}
