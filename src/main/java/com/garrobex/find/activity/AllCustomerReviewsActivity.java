/*
 * Shows all reviews for one item, along with the shop's rating summary. onCreate reads ITEM_ID,
 * TYPE, VENDOR_ID and TITLE from the intent and attaches three presenters to this activity. It
 * then sends two independent requests: the reviews list, answered in onCustomerImages, and the
 * shop rating data, answered in onShopRating. The rating data fills the rating text, a facilities
 * filter list, a recommended products row and a horizontal photo strip. A like sent through
 * callreviewLike is answered in onGetData. Swipe-to-refresh restarts the activity with the same
 * intent.
 */
package com.garrobex.find.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.Extra.NetworkAlertUtility;
import com.garrobex.find.Presenter.GetCommonDataPresenter;
import com.garrobex.find.Presenter.GetCustomerImagesPresenter;
import com.garrobex.find.Presenter.GetShopRatingPresenter;
import com.garrobex.find.R;
import com.garrobex.find.View.ICommonView;
import com.garrobex.find.View.ICustomerImagesView;
import com.garrobex.find.View.IShopRatingView;
import com.garrobex.find.adapter.AllCustomerReviewsAdapter;
import com.garrobex.find.adapter.GallaryAdapter;
import com.garrobex.find.adapter.RecommendedFoodsAdapter;
import com.garrobex.find.adapter.ReviewsFilterAdapter;
import com.garrobex.find.databinding.ActivityAllCustomerReviewsBinding;
import com.garrobex.find.models.CommonOffset;
import com.garrobex.find.models.CustomerImagesOffset;
import com.garrobex.find.models.review.FacilitiesArray;
import com.garrobex.find.models.review.ProductCouponList;
import com.garrobex.find.models.review.ShopRatingDataOffset;
import com.garrobex.find.models.serviceDetails.CustomerPhoto;
import com.garrobex.find.models.serviceDetails.CustomerReview;

import java.util.ArrayList;
import java.util.List;

/**
 * It implements three view interfaces so that each presenter calls back into this same activity.
 */
public class AllCustomerReviewsActivity extends BaseActivity implements ICustomerImagesView, ICommonView, IShopRatingView {
    ActivityAllCustomerReviewsBinding binding;
    GetCustomerImagesPresenter getCustomerImagesPresenter;
    GetCommonDataPresenter getCommonDataPresenter;
    GetShopRatingPresenter getShopRatingPresenter;
    /**
     * Each of these lists backs one adapter: reviews, photos, facilities and product coupons.
     */
    private List<CustomerReview> myReviewsData = new ArrayList<>();
    private List<CustomerPhoto> customerPhotosData = new ArrayList<>();
    private List<FacilitiesArray> facilitiesArraysData = new ArrayList<>();
    private List<ProductCouponList> productCouponListsData = new ArrayList<>();
    /**
     * ITEM_ID and TYPE go into every request. VENDOR_ID goes into the rating and like requests.
     */
    String ITEM_ID, TYPE, VENDOR_ID, TITLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(this);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_customer_reviews);
        binding.setActivity(this);
        setScreenToolbar();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ITEM_ID = extras.getString("ITEM_ID");
            TYPE = extras.getString("TYPE");
            VENDOR_ID = extras.getString("VENDOR_ID");
            TITLE = extras.getString("TITLE");
        }

        // Each presenter gets its view before any request is sent.
        getCustomerImagesPresenter = new GetCustomerImagesPresenter();
        getCustomerImagesPresenter.setView(this);
        getCommonDataPresenter = new GetCommonDataPresenter();
        getCommonDataPresenter.setView(this);
        getShopRatingPresenter = new GetShopRatingPresenter();
        getShopRatingPresenter.setView(this);
        // The connectivity check runs once per request. Offline, the failure alert is therefore
        // shown for each of the two requests.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getCustomerImagesPresenter.getCustomerReviewsList(this, ITEM_ID, TYPE.toLowerCase());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // This second request is independent of the reviews request, and the two responses can
            // arrive in either order.
            getShopRatingPresenter.getShopRatingList(this, ITEM_ID, TYPE.toLowerCase(), VENDOR_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
        binding.swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshFragment();
            }
        });
    }

    /**
     * Reloads by finishing this instance and starting the same intent again, so the extras carry
     * over. FLAG_ACTIVITY_NO_ANIMATION and overridePendingTransition(0, 0), called both before and
     * after, suppress the transitions so the reload looks like it happens in place.
     */
    private void refreshFragment() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        overridePendingTransition(0, 0);
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    public void setScreenToolbar() {
        setSupportActionBar(binding.headerLayoutALA);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.textHeaderALA.setText(getResources().getString(R.string.all_customer_reviews));
        binding.headerLayoutALA.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCustomerImages(CustomerImagesOffset customerImageOffset) {
        try {
            if (customerImageOffset.getStatus() == 200) {

                // The adapter receives this activity both as its context and as its third
                // argument.
                AllCustomerReviewsAdapter adapter = new AllCustomerReviewsAdapter(AllCustomerReviewsActivity.this, myReviewsData, this, false);
                adapter.addAll(customerImageOffset.getCustomerReviews());
                binding.rcvCustomerReviews.setHasFixedSize(true);
                // A vertical list, one review per row.
                binding.rcvCustomerReviews.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                binding.rcvCustomerReviews.setItemAnimator(new DefaultItemAnimator());
                binding.rcvCustomerReviews.setAdapter(adapter);

            } else if (customerImageOffset.getStatus() == 401) {
                // A 401 status means the session has expired, and shared BaseActivity code shows
                // the alert.
                sessionExpiredAlrt(this, this);
            } else {
                showToast(customerImageOffset.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a like for the review identified by s, together with ITEM_ID and VENDOR_ID. The
     * server's answer comes back in onGetData.
     */
    public void callreviewLike(String s) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            getCommonDataPresenter.getLikeStatus(this, ITEM_ID, s, VENDOR_ID);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


    @Override
    public void onGetData(CommonOffset commonOffset) {
        try {

            // Both 200 and every status other than 401 show the server message. Only 401 behaves
            // differently.
            if (commonOffset.getStatus() == 200) {
                showToast(commonOffset.getMessage());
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
     * Handles clicks by view id. Only the see-all photos control is handled, and other ids fall
     * through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvCustomerPhotosSeeAll:
                Intent intent = new Intent(AllCustomerReviewsActivity.this, AllCustomerPhotosActivity.class);
                // The same ITEM_ID and TYPE are forwarded so the photo screen loads photos for
                // this item.
                intent.putExtra("ITEM_ID", ITEM_ID);
                intent.putExtra("TYPE", TYPE);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The new screen slides in from the right while this one slides out to the left.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    @Override
    public void onShopRating(ShopRatingDataOffset shopRatingOffsetData) {
        try {
            if (shopRatingOffsetData.getStatus() == 200) {
                binding.shopRating.setText(shopRatingOffsetData.getStoreRating());
                // The text is built from the based_on string, the total claim count and the claims
                // string, joined by spaces. For example, 12 claims gives "<based_on> 12 <claims>".
                binding.ctvTotalRating.setText(getResources().getString(R.string.based_on) + " " + shopRatingOffsetData.getTotalClaims() + " " + getResources().getString(R.string.claims));

                if (shopRatingOffsetData.getFacilitiesArray().size() > 0 || shopRatingOffsetData.getFacilitiesArray() != null || !shopRatingOffsetData.getFacilitiesArray().equals("")) {
                    ReviewsFilterAdapter reviewsFilterAdapter = new ReviewsFilterAdapter(this, facilitiesArraysData, this);
                    // Clearing before addAll leaves the backing list holding only this response's
                    // items.
                    reviewsFilterAdapter.clear();
                    reviewsFilterAdapter.addAll(shopRatingOffsetData.getFacilitiesArray());
                    binding.rcvreviewsFilter.setHasFixedSize(false);
                    // Facilities are laid out in two rows that scroll sideways.
                    binding.rcvreviewsFilter.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
                    binding.rcvreviewsFilter.setAdapter(reviewsFilterAdapter);
                    // Nested scrolling is turned off so this list does not take part in nested
                    // scroll handling.
                    binding.rcvreviewsFilter.setNestedScrollingEnabled(false);
                    reviewsFilterAdapter.notifyDataSetChanged();
                }
                if (shopRatingOffsetData.getProductCouponList().size() > 0 || shopRatingOffsetData.getProductCouponList() != null || !shopRatingOffsetData.getProductCouponList().equals("")) {
                    RecommendedFoodsAdapter recommendedFoodsAdapter = new RecommendedFoodsAdapter(this, productCouponListsData, this);
                    recommendedFoodsAdapter.clear();
                    recommendedFoodsAdapter.addAll(shopRatingOffsetData.getProductCouponList());
                    binding.rcvrecommended.setHasFixedSize(false);
                    // Recommended products are laid out in a single row that scrolls sideways.
                    binding.rcvrecommended.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
                    binding.rcvrecommended.setAdapter(recommendedFoodsAdapter);
                    binding.rcvrecommended.setNestedScrollingEnabled(false);
                    recommendedFoodsAdapter.notifyDataSetChanged();
                }
                if (shopRatingOffsetData.getCustomerPhotos().size() > 0 || shopRatingOffsetData.getCustomerPhotos() != null || !shopRatingOffsetData.getCustomerPhotos().equals("")) {
                    // This strip uses the application context and passes true as the last adapter
                    // argument. The full photo grid screen passes false.
                    GallaryAdapter gallaryAdapter = new GallaryAdapter(getApplicationContext(), customerPhotosData, this, true);
                    gallaryAdapter.clear();
                    gallaryAdapter.addAll(shopRatingOffsetData.getCustomerPhotos());
                    binding.rcvCustomerPhotos.setHasFixedSize(true);
                    // Photos are shown as a horizontal strip, not a grid.
                    binding.rcvCustomerPhotos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rcvCustomerPhotos.setItemAnimator(new DefaultItemAnimator());
                    binding.rcvCustomerPhotos.setAdapter(gallaryAdapter);
                    gallaryAdapter.notifyDataSetChanged();
                }

            } else if (shopRatingOffsetData.getStatus() == 401) {
                sessionExpiredAlrt(this, this);
            } else {
                showToast(shopRatingOffsetData.getMessage());
            }
        } catch (Exception e) {
            // An exception in any section is printed, and the sections after it are left unfilled.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
