/*
 * Fetches one item's details through GetServiceDetailsPresenter and fills the whole page in
 * onServiceDetails. Wishlist, review-like and cart requests all go through GetCommonDataPresenter
 * and come back to the same onGetData. Each caller therefore first writes COMMON_DATA, and
 * onGetData reads it to know which reply it is handling. PRICE and adons are public so that the
 * add-on rows can change the buy-bar total and the add-on ids that Buy later sends. The options
 * menu may be created before or after the details arrive, so setWishlistItem is called from both
 * places and does nothing until the menu exists.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.pixplicity.easyprefs.library.Prefs;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Extra.Utils;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetServiceDetailsPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.IServiceDetailsView;
import com.garrobex.find.adapter.AllCustomerReviewsAdapter;
import com.garrobex.find.adapter.GallaryAdapter;
import com.garrobex.find.adapter.HighlightsAdapter;
import com.garrobex.find.adapter.PackagesAdapter;
import com.garrobex.find.adapter.ShopAmenitiesAdapter;
import com.garrobex.find.adapter.ShopCuisineAdapter;
import com.garrobex.find.adapter.viewpager.SliderViewPager;
import com.garrobex.find.databinding.ActivityServiceDetailsBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;
import com.garrobex.find.models.serviceDetails.CustomerReview;
import com.garrobex.find.models.serviceDetails.Data;
import com.garrobex.find.models.serviceDetails.ItemAddon;
import com.garrobex.find.models.serviceDetails.ItemHighlight;
import com.garrobex.find.models.serviceDetails.ItemImage;
import com.garrobex.find.models.serviceDetails.ServiceDetailsOffset;
import com.garrobex.find.models.serviceDetails.StoreAmenity;
import com.garrobex.find.models.serviceDetails.StoreCuisine;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page of one product or coupon (extras ITEM_ID, TYPE, VENDOR_ID): images, price with the
 * chosen add-ons, the shop, its customer photos and reviews. The item can be wishlisted, and Buy
 * adds it to the cart and opens the cart.
 */
public class ServiceDetailsActivity extends BaseActivity implements IServiceDetailsView, ICommonView {

    ActivityServiceDetailsBinding binding;
    GetServiceDetailsPresenter getServiceDetailsPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    /**
     * ITEM_ID, TYPE and VENDOR_ID stay null when the intent carries no extras. Only TITLE starts
     * out as an empty string.
     */
    String ITEM_ID, TYPE, VENDOR_ID, TITLE = "";
    /**
     * The price on the buy bar: the item's price plus the add-ons chosen; PackagesAdapter changes
     * it.
     */
    public double PRICE;
    /**
     * Ids of the chosen add-ons, sent with the cart request; PackagesAdapter adds and removes them.
     */
    public List<Integer> adons = new ArrayList<>();
    /**
     * Which request onGetData answers: "WISHLIST", "LIKE" or "CART".
     */
    private String COMMON_DATA = "";
    /**
     * Mirrors the server's wishlist state. It is set from the details reply and flipped after each
     * confirmed add or remove, and it decides whether the next tap adds or removes.
     */
    private boolean isFav;
    /**
     * The order type sent with the cart request and saved as is_pickup. It is reset to "pickup"
     * every time the details load.
     */
    private String deliveryType = "pickup";
    /**
     * The shop's phone number and coordinates, kept as strings for the dial and map intents. They
     * stay empty until the details load.
     */
    private String shopNum = "", vendorLatitude = "", vendorLongitude = "";
    /**
     * One dot view per slider image. dotscount also decides, in the app bar listener, whether the
     * page counter may show.
     */
    private ImageView[] dots;
    private int dotscount;
    /**
     * Null until onCreateOptionsMenu runs, so any menu update must check it first.
     */
    private Menu collapsedMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_details);
        binding.setActivity(this);
        setSupportActionBar(binding.animToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back1);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.animToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The page counter shows only while there are images and they are in view.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: an offset of -150 gives 150, which is at most 200, so the counter stays
                // visible. An offset of -250 hides it, and so does a slider with no images
                // (dotscount 0).
                binding.ctvPage.setVisibility(dotscount > 0 && Math.abs(verticalOffset) <= 200 ? View.VISIBLE : View.GONE);
            }
        });

        // The extras are read after the listeners are set up but before any request, because the
        // details call needs ITEM_ID and TYPE.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ITEM_ID = extras.getString("ITEM_ID");
            TYPE = extras.getString("TYPE");
            VENDOR_ID = extras.getString("VENDOR_ID");
        }

        // Each presenter gets this activity as its view, which is how results reach
        // onServiceDetails and onGetData.
        getServiceDetailsPresenter = new GetServiceDetailsPresenter();
        getServiceDetailsPresenter.setView(this);
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);

        // Pickup and delivery exclude each other; the one checked is the order type sent.
        binding.cbPick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked on the other box fires that box's listener too. For example, checking
                // delivery unchecks pickup; the pickup listener then sees delivery checked and
                // does nothing. Unchecking pickup while delivery is also off checks pickup again,
                // so one box always stays checked.
                if (isChecked) {
                    deliveryType = "pickup";
                    binding.cbDelivery.setChecked(false);
                } else if (!binding.cbDelivery.isChecked()) {
                    binding.cbPick.setChecked(true);
                }
            }
        });
        binding.cbDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deliveryType = "delivery";
                    binding.cbPick.setChecked(false);
                } else if (!binding.cbPick.isChecked()) {
                    binding.cbPick.setChecked(true);
                }
            }
        });

        // TYPE must be non-null, since toLowerCase() is called on it.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // The position is sent as text from MainActivity's static fields, so it is "0.0" for
            // each coordinate if no position has been written yet.
            getServiceDetailsPresenter.getServiceDetails(this, ITEM_ID, TYPE.toLowerCase(), String.valueOf(MainActivity.latitude), String.valueOf(MainActivity.longitude), true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onServiceDetails(ServiceDetailsOffset offset) {
        // Any parse error is only printed and leaves the rest of the page unfilled.
        try {
            // Status 200 fills the page, 401 shows the session-expired alert, and any other status
            // shows the server message as a toast.
            if (offset.getStatus() == 200) {
                Data data = offset.getData();
                TITLE = data.getProductName();
                shopNum = data.getContactNumber();
                vendorLatitude = data.getVendorLatitude();
                vendorLongitude = data.getVendorLongitude();

                binding.ctvTitle.setText(TITLE);
                binding.ctvLocation.setText(data.getShopName());
                // The raw strings are joined, for example an average of "4.5" and 12 reviews give
                // "4.5 (12)".
                binding.ctvRating.setText(data.getAvgRating() + " (" + data.getTotalReviews() + ")");
                if (!TextUtils.isEmpty(data.getAvgRating())) {
                    // The rating is parsed only when it is non-empty. A value that is not a number
                    // throws, and the catch below then stops the rest of the page from being
                    // filled.
                    binding.ratingBar.setRating(Float.parseFloat(data.getAvgRating()));
                }

                // The coupon check ignores case and surrounding spaces. An item counts as free
                // only when it is a coupon whose coupon type is FREE.
                boolean isCoupon = TYPE.trim().equalsIgnoreCase("COUPON");
                boolean isFree = isCoupon && data.getCouponType() != null && data.getCouponType().trim().equalsIgnoreCase("FREE");
                if (isCoupon) {
                    binding.ctvValidity.setVisibility(View.VISIBLE);
                    binding.ctvValidity.setText(getResources().getString(R.string.valid) + " " + data.getValidDays() + " " + getResources().getString(R.string.days));
                } else {
                    binding.ctvValidity.setVisibility(View.GONE);
                }

                // The item itself, shown like an add-on row: price, old price, discount and sales.
                double productPrice = Double.parseDouble(data.getProductPrice());
                // For a free coupon the discounted price is taken as 0 and getDiscountedPrice is
                // not parsed at all.
                double discountedPrice = isFree ? 0 : Double.parseDouble(data.getDiscountedPrice());
                binding.ctvPackageName.setText(TextUtils.isEmpty(data.getProductDescription()) ? TITLE : data.getProductDescription());
                binding.ctvPackagePrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(productPrice));
                // The strike-through flag is ORed into the existing paint flags so that the other
                // flags are kept.
                binding.ctvPackagePrice.setPaintFlags(binding.ctvPackagePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.ctvPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(productPrice));
                binding.ctvPrice.setPaintFlags(binding.ctvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (isFree) {
                    binding.ctvPackageDiscountedPrice.setText(getResources().getString(R.string.free));
                } else {
                    binding.ctvPackageDiscountedPrice.setText(getResources().getString(R.string.currency) + Utils.roundToHalf(discountedPrice));
                }
                // Example: a price of 200 discounted to 150 gives (50 * 100 / 200) = 25, shown as
                // "25% off". The productPrice > 0 check avoids dividing by zero, and the label is
                // hidden when nothing is saved.
                if (productPrice > 0 && discountedPrice < productPrice) {
                    binding.ctvDiscount.setVisibility(View.VISIBLE);
                    binding.ctvDiscount.setText(Math.round((productPrice - discountedPrice) * 100 / productPrice) + "% " + getResources().getString(R.string.discount_off));
                } else {
                    binding.ctvDiscount.setVisibility(View.GONE);
                }
                binding.ctvNumBought.setText(data.getSold() + "+ " + getResources().getString(R.string.bought));

                // The buy bar starts at the item's price; the add-on rows add to it.
                PRICE = Utils.roundToHalf(discountedPrice);
                // Clearing the list makes each load start with no add-ons chosen, matching PRICE,
                // which has just been reset to the item's own price.
                adons.clear();
                setPriceAddon(String.valueOf(PRICE));

                // Delivery status "1" lets the user choose the order type; otherwise it is pickup.
                if (data.getDeliveryStatus() != null && data.getDeliveryStatus().trim().equals("1")) {
                    binding.ctvorderType.setVisibility(View.VISIBLE);
                    binding.cbPick.setVisibility(View.VISIBLE);
                    binding.cbDelivery.setVisibility(View.VISIBLE);
                } else {
                    binding.ctvorderType.setVisibility(View.GONE);
                    binding.cbPick.setVisibility(View.GONE);
                    binding.cbDelivery.setVisibility(View.GONE);
                }
                // setChecked(true) fires no listener when pickup is already checked, so
                // deliveryType is also set directly on the next line. If pickup was unchecked, its
                // listener unchecks delivery.
                binding.cbPick.setChecked(true);
                deliveryType = "pickup";

                if (data.getItemAddon() != null && data.getItemAddon().size() > 0) {
                    // The add-on rows are handed this activity. The field comments name
                    // PackagesAdapter as the code that changes PRICE and adons.
                    PackagesAdapter packagesAdapter = new PackagesAdapter(this, new ArrayList<ItemAddon>(), this);
                    packagesAdapter.addAll(data.getItemAddon());
                    binding.rcvPackages.setVisibility(View.VISIBLE);
                    binding.rcvPackages.setLayoutManager(new LinearLayoutManager(this));
                    binding.rcvPackages.setNestedScrollingEnabled(false);
                    binding.rcvPackages.setAdapter(packagesAdapter);
                } else {
                    binding.rcvPackages.setVisibility(View.GONE);
                }

                // The highlights list has no binding field, so it is found by id.
                RecyclerView rcvHighlights = findViewById(R.id.rcvHighlights);
                if (data.getItemHighlights() != null && data.getItemHighlights().size() > 0) {
                    HighlightsAdapter highlightsAdapter = new HighlightsAdapter(this, new ArrayList<ItemHighlight>(), this);
                    highlightsAdapter.addAll(data.getItemHighlights());
                    rcvHighlights.setVisibility(View.VISIBLE);
                    rcvHighlights.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    rcvHighlights.setAdapter(highlightsAdapter);
                } else {
                    rcvHighlights.setVisibility(View.GONE);
                }

                binding.ctvShopName.setText(data.getShopName());
                binding.ctvShopTitle.setText(data.getShopTitle());
                binding.ctvShopDesc.setText(data.getShopDescription());

                // When there are no cuisines, the whole llCuisine section is hidden, not only its
                // list. The amenities and customer-photo sections below work the same way.
                if (data.getStoreCuisines() != null && data.getStoreCuisines().size() > 0) {
                    ShopCuisineAdapter shopCuisineAdapter = new ShopCuisineAdapter(this, new ArrayList<StoreCuisine>(), this);
                    shopCuisineAdapter.addAll(data.getStoreCuisines());
                    binding.llCuisine.setVisibility(View.VISIBLE);
                    binding.rcvCuisine.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvCuisine.setAdapter(shopCuisineAdapter);
                } else {
                    binding.llCuisine.setVisibility(View.GONE);
                }

                if (data.getStoreAmenities() != null && data.getStoreAmenities().size() > 0) {
                    ShopAmenitiesAdapter shopAmenitiesAdapter = new ShopAmenitiesAdapter(this, new ArrayList<StoreAmenity>(), this);
                    shopAmenitiesAdapter.addAll(data.getStoreAmenities());
                    binding.llAmenities.setVisibility(View.VISIBLE);
                    binding.rcvAmenities.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvAmenities.setAdapter(shopAmenitiesAdapter);
                } else {
                    binding.llAmenities.setVisibility(View.GONE);
                }

                binding.ctvShopOpenStatus.setText(data.getStoreStatus());
                binding.ctvShopCloseIn.setText(data.getShopTimeStatus());
                binding.ctvWorkingHoursTime.setText(data.getWorkingTime());
                // The distance string from the server is shown as it is, followed by the unit
                // label.
                binding.ctvDistance.setText(data.getDistance() + " " + getResources().getString(R.string.km));
                binding.ctvShopAddressDetail.setText(data.getShopAddress());
                binding.ctvMobile.setText(shopNum);

                if (data.getCustomerPhotos() != null && data.getCustomerPhotos().size() > 0) {
                    // The gallery adapter is given the application context rather than this
                    // activity as its context.
                    GallaryAdapter gallaryAdapter = new GallaryAdapter(getApplicationContext(), new ArrayList<CustomerPhoto>(), this, true);
                    gallaryAdapter.addAll(data.getCustomerPhotos());
                    binding.llCustomerPhotos.setVisibility(View.VISIBLE);
                    binding.rcvCustomerPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvCustomerPhotos.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvCustomerPhotos.setAdapter(gallaryAdapter);
                    // The full-screen viewer a photo opens reads this shared list.
                    AllCustomerPhotosActivity.mGridData.clear();
                    AllCustomerPhotosActivity.mGridData.addAll(data.getCustomerPhotos());
                } else {
                    binding.llCustomerPhotos.setVisibility(View.GONE);
                }

                binding.ctvTotalReviews.setText("(" + data.getTotalReviews() + ")");
                // At most what the server sends is shown here; the full list opens from the
                // see-all link handled in onClick.
                if (data.getCustomerReviews() != null && data.getCustomerReviews().size() > 0) {
                    AllCustomerReviewsAdapter reviewsAdapter = new AllCustomerReviewsAdapter(this, new ArrayList<CustomerReview>(), this, true);
                    reviewsAdapter.addAll(data.getCustomerReviews());
                    binding.rcvReviews.setVisibility(View.VISIBLE);
                    binding.rcvReviews.setLayoutManager(new LinearLayoutManager(this));
                    binding.rcvReviews.setNestedScrollingEnabled(false);
                    binding.rcvReviews.setAdapter(reviewsAdapter);
                } else {
                    binding.rcvReviews.setVisibility(View.GONE);
                }

                // Called with whatever the reply holds; setSlider itself copes with a null list.
                setSlider(data.getItemImages());

                // The wishlist status is a boxed value, so it is checked for null before being
                // compared with 1. A null status counts as not wishlisted.
                isFav = data.getWishlistStatus() != null && data.getWishlistStatus() == 1;
                setWishlistItem();
            } else if (offset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(offset.getMessage());
            }
        } catch (Exception e) {
            // The exception is only printed, and whatever was filled before it stays on screen.
            e.printStackTrace();
        }
    }

    /**
     * The item images in the pager, with one dot and a "1/3" counter for the page shown.
     */
    private void setSlider(List<ItemImage> images) {
        // The adapter starts empty and is filled only when the list is non-null, so a null list
        // gives a count of 0.
        SliderViewPager sliderViewPager = new SliderViewPager(this, new ArrayList<ItemImage>());
        if (images != null) {
            sliderViewPager.addAll(images);
        }
        binding.viewPager.setAdapter(sliderViewPager);
        dotscount = sliderViewPager.getCount();
        // The old dots are removed before new ones are built, so reloading the details does not
        // leave duplicate dots.
        binding.SliderDots.removeAllViews();
        if (dotscount == 0) {
            binding.ctvPage.setVisibility(View.GONE);
            // Returning here when there are no images keeps the code below from reading dots[0] of
            // an empty array.
            return;
        }
        binding.ctvPage.setVisibility(View.VISIBLE);
        // Example: with 3 images on the first page the counter reads "1/3".
        binding.ctvPage.setText((binding.viewPager.getCurrentItem() + 1) + "/" + dotscount);
        dots = new ImageView[dotscount];
        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so each dot gets 8 px on its left and right, not
            // density-independent units.
            params.setMargins(8, 0, 8, 0);
            binding.SliderDots.addView(dots[i], params);
        }
        // The first dot starts as the active one.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to inactive and then only the selected one is lit. Example:
                // position 2 of 3 shows "3/3" with the last dot active.
                binding.ctvPage.setText((position + 1) + "/" + dotscount);
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }
        });
    }

    /**
     * Shows the price with the chosen add-ons on the buy bar.
     */
    public void setPriceAddon(String price) {
        // The string is shown as given, prefixed with the currency symbol from resources.
        binding.ctvDiscountedPrice.setText(getResources().getString(R.string.currency) + price);
    }

    /**
     * Likes or unlikes review s; the review row has already changed its count.
     */
    public void callreviewLike(String s) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Setting COMMON_DATA before the request sends the reply to onGetData's fallback
            // branch, which only shows the server message.
            COMMON_DATA = "LIKE";
            getCommonDataPresenter.getLikeStatus(this, ITEM_ID, s, VENDOR_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Adds the item to the wishlist, or removes it when it is there.
     */
    public void addWishlist() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            COMMON_DATA = "WISHLIST";
            // isFav only chooses between removing and adding here. It does not change until
            // onGetData confirms the request.
            if (isFav) {
                getCommonDataPresenter.getUnfav(this, ITEM_ID, TYPE.toLowerCase());
            } else {
                getCommonDataPresenter.getFav(this, ITEM_ID, TYPE.toLowerCase());
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {
            if (commonOffset.getStatus() == 200) {
                if (COMMON_DATA.equals("WISHLIST")) {
                    // Flipped only once the server confirms.
                    isFav = !isFav;
                    setWishlistItem();
                    showToast(commonOffset.getMessage());
                } else if (COMMON_DATA.equals("CART")) {
                    // The cart's vendor, item type, order type and total, as the shop page keeps
                    // them.
                    Prefs.putString("is_cart", VENDOR_ID);
                    // The payable amount from the cart reply is saved as the cart total along with
                    // the vendor, item type and order type.
                    Prefs.putString("cartTotal", commonOffset.getPayableAmount());
                    Prefs.putString("is_product", TYPE);
                    Prefs.putString("is_pickup", deliveryType);
                    Intent intent = new Intent(getApplicationContext(), OrderReviewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    // Replies to like requests end here, with only the server message shown.
                    showToast(commonOffset.getMessage());
                }
            } else if (commonOffset.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(commonOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clicks are told apart by view id, and any id not listed is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvBuy:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    COMMON_DATA = "CART";
                    // The quantity is always "1", and the add-on ids are joined with commas, for
                    // example [3, 7] gives "3,7". An empty list gives an empty string.
                    getCommonDataPresenter.getAddCart(this, ITEM_ID, deliveryType, TYPE.toLowerCase(), "1", VENDOR_ID, TextUtils.join(",", adons), true);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            case R.id.ctvCustomerPhotosSeeAll:
                // Only the item id and type are passed; the photo list screen works from those
                // extras.
                Intent photos = new Intent(ServiceDetailsActivity.this, AllCustomerPhotosActivity.class);
                photos.putExtra("ITEM_ID", ITEM_ID);
                photos.putExtra("TYPE", TYPE);
                startActivity(photos);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.ctvReviewsSeeAll:
                Intent reviews = new Intent(ServiceDetailsActivity.this, AllCustomerReviewsActivity.class);
                reviews.putExtra("ITEM_ID", ITEM_ID);
                reviews.putExtra("TYPE", TYPE);
                reviews.putExtra("VENDOR_ID", VENDOR_ID);
                reviews.putExtra("TITLE", TITLE);
                startActivity(reviews);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.ctvDirection:
                // Any maps app shows the way to the shop.
                Intent direction = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + vendorLatitude + "," + vendorLongitude + "?q=" + vendorLatitude + "," + vendorLongitude));
                // The intent is started only if some installed app can handle it, because
                // startActivity throws ActivityNotFoundException when none can. Without such an
                // app, the tap does nothing.
                if (direction.resolveActivity(getPackageManager()) != null) {
                    startActivity(direction);
                }
                break;
            case R.id.ctvMobile:
                // The dialer opens with the shop's number; the user places the call.
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopNum));
                if (dial.resolveActivity(getPackageManager()) != null) {
                    startActivity(dial);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        // The menu is kept so that setWishlistItem can change its title later. It is updated right
        // away in case the details have already arrived.
        this.collapsedMenu = menu;
        setWishlistItem();
        return true;
    }

    /**
     * The wishlist action says what a tap does: add, or remove.
     */
    private void setWishlistItem() {
        if (collapsedMenu != null) {
            // Only the title changes, showing the action a tap will take: remove when the item is
            // wishlisted, add when it is not.
            collapsedMenu.findItem(R.id.action_wishlist).setTitle(isFav ? R.string.remove_from_wishlist : R.string.add_to_wishlist);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_wishlist:
                addWishlist();
                return true;
            case R.id.action_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // The share text is read from the views, title and shop on two lines. Before the
                // details load, these views still hold whatever the layout gives them.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, binding.ctvTitle.getText().toString() + "\n" + binding.ctvLocation.getText().toString());
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share)));
                return true;
        }
        // Items not handled here, such as the home arrow, go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        return null;
    }
}
