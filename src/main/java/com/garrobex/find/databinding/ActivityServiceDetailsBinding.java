/*
 * Holds typed references to the service details screen's views plus two bindable variables, the
 * activity and a user id, whose setters a concrete subclass supplies. The static inflate overloads
 * build a binding from R.layout.activity_service_details through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one. The constructor forwards the root and local field count to ViewDataBinding, then assigns
 * every view field exactly once.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomCheckbox;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityServiceDetailsBinding extends ViewDataBinding {
  /**
   * Capitalised unlike the other fields; code referring to it must use this exact spelling.
   */
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The two CustomCheckbox handles, cbDelivery and cbPick, are independent fields; nothing here
   * links their checked states.
   */
  @NonNull
  public final CustomCheckbox cbDelivery;

  @NonNull
  public final CustomCheckbox cbPick;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTextView ctvAmenities;

  @NonNull
  public final CustomTextView ctvBuy;

  @NonNull
  public final CustomTextView ctvCuisine;

  @NonNull
  public final CustomTextView ctvCustomerPhotos;

  @NonNull
  public final CustomTextView ctvCustomerPhotosSeeAll;

  @NonNull
  public final CustomTextView ctvDirection;

  @NonNull
  public final CustomTextView ctvDiscount;

  @NonNull
  public final CustomTextView ctvDiscountedPrice;

  @NonNull
  public final CustomTextView ctvDistance;

  @NonNull
  public final CustomTextView ctvLocation;

  @NonNull
  public final CustomTextView ctvMobile;

  @NonNull
  public final CustomTextView ctvNumBought;

  @NonNull
  public final CustomTextView ctvPackageDiscountedPrice;

  @NonNull
  public final CustomTextView ctvPackageName;

  @NonNull
  public final CustomTextView ctvPackagePrice;

  @NonNull
  public final CustomTextView ctvPage;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvRating;

  @NonNull
  public final CustomTextView ctvReport;

  @NonNull
  public final CustomTextView ctvReportDetail;

  @NonNull
  public final CustomTextView ctvReviews;

  @NonNull
  public final CustomTextView ctvReviewsSeeAll;

  @NonNull
  public final CustomTextView ctvShop;

  @NonNull
  public final CustomTextView ctvShopAddress;

  @NonNull
  public final CustomTextView ctvShopAddressDetail;

  @NonNull
  public final CustomTextView ctvShopCloseIn;

  @NonNull
  public final CustomTextView ctvShopDesc;

  @NonNull
  public final CustomTextView ctvShopName;

  @NonNull
  public final CustomTextView ctvShopOpenStatus;

  @NonNull
  public final CustomTextView ctvShopTitle;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvTotalReviews;

  @NonNull
  public final CustomTextView ctvValidity;

  @NonNull
  public final CustomTextView ctvWorkingHours;

  @NonNull
  public final CustomTextView ctvWorkingHoursTime;

  @NonNull
  public final CustomTextView ctvorderType;

  /**
   * ImageView, like imgAddress, imgReport, ivMap and ivShopImg; no image is loaded into any of
   * them by this class.
   */
  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAmenities;

  @NonNull
  public final LinearLayout llCuisine;

  @NonNull
  public final LinearLayout llCustomerPhotos;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopDetails;

  /**
   * Held as a plain RatingBar; this class never sets its value.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * The five RecyclerView fields receive only a reference here; no adapter or layout manager is
   * attached in this class.
   */
  @NonNull
  public final RecyclerView rcvAmenities;

  @NonNull
  public final RecyclerView rcvCuisine;

  @NonNull
  public final RecyclerView rcvCustomerPhotos;

  @NonNull
  public final RecyclerView rcvPackages;

  @NonNull
  public final RecyclerView rcvReviews;

  /**
   * Typed as LinearLayout, so a cast to RelativeLayout on this field would throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBuy;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Paired with SliderDots above; this class only stores both references and sets no pager
   * adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ServiceDetailsActivity mActivity;

  /**
   * Same pattern as mActivity: null until setUserid runs in a subclass.
   */
  @Bindable
  protected String mUserid;

  /**
   * A subclass must pass the views in exactly this parameter order; _localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityServiceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, Toolbar animToolbar, AppBarLayout appbar, CustomCheckbox cbDelivery,
      CustomCheckbox cbPick, CollapsingToolbarLayout collapsingToolbar, CustomTextView ctvAmenities,
      CustomTextView ctvBuy, CustomTextView ctvCuisine, CustomTextView ctvCustomerPhotos,
      CustomTextView ctvCustomerPhotosSeeAll, CustomTextView ctvDirection,
      CustomTextView ctvDiscount, CustomTextView ctvDiscountedPrice, CustomTextView ctvDistance,
      CustomTextView ctvLocation, CustomTextView ctvMobile, CustomTextView ctvNumBought,
      CustomTextView ctvPackageDiscountedPrice, CustomTextView ctvPackageName,
      CustomTextView ctvPackagePrice, CustomTextView ctvPage, CustomTextView ctvPrice,
      CustomTextView ctvRating, CustomTextView ctvReport, CustomTextView ctvReportDetail,
      CustomTextView ctvReviews, CustomTextView ctvReviewsSeeAll, CustomTextView ctvShop,
      CustomTextView ctvShopAddress, CustomTextView ctvShopAddressDetail,
      CustomTextView ctvShopCloseIn, CustomTextView ctvShopDesc, CustomTextView ctvShopName,
      CustomTextView ctvShopOpenStatus, CustomTextView ctvShopTitle, CustomTextView ctvTitle,
      CustomTextView ctvTotalReviews, CustomTextView ctvValidity, CustomTextView ctvWorkingHours,
      CustomTextView ctvWorkingHoursTime, CustomTextView ctvorderType, ImageView header,
      ImageView imgAddress, ImageView imgReport, ImageView ivMap, ImageView ivShopImg,
      LinearLayout ll, LinearLayout ll2, LinearLayout llAmenities, LinearLayout llCuisine,
      LinearLayout llCustomerPhotos, LinearLayout llReview, LinearLayout llShop,
      LinearLayout llShopDetails, RatingBar ratingBar, RecyclerView rcvAmenities,
      RecyclerView rcvCuisine, RecyclerView rcvCustomerPhotos, RecyclerView rcvPackages,
      RecyclerView rcvReviews, LinearLayout rlBuy, RelativeLayout rlDetails, RelativeLayout rlRating,
      NestedScrollView scroll, ViewPager viewPager) {
    // The superclass constructor must run first in Java, so every view field is assigned only
    // after ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.cbDelivery = cbDelivery;
    this.cbPick = cbPick;
    this.collapsingToolbar = collapsingToolbar;
    this.ctvAmenities = ctvAmenities;
    this.ctvBuy = ctvBuy;
    this.ctvCuisine = ctvCuisine;
    this.ctvCustomerPhotos = ctvCustomerPhotos;
    this.ctvCustomerPhotosSeeAll = ctvCustomerPhotosSeeAll;
    this.ctvDirection = ctvDirection;
    this.ctvDiscount = ctvDiscount;
    this.ctvDiscountedPrice = ctvDiscountedPrice;
    this.ctvDistance = ctvDistance;
    this.ctvLocation = ctvLocation;
    this.ctvMobile = ctvMobile;
    this.ctvNumBought = ctvNumBought;
    this.ctvPackageDiscountedPrice = ctvPackageDiscountedPrice;
    this.ctvPackageName = ctvPackageName;
    this.ctvPackagePrice = ctvPackagePrice;
    this.ctvPage = ctvPage;
    this.ctvPrice = ctvPrice;
    this.ctvRating = ctvRating;
    this.ctvReport = ctvReport;
    this.ctvReportDetail = ctvReportDetail;
    this.ctvReviews = ctvReviews;
    this.ctvReviewsSeeAll = ctvReviewsSeeAll;
    this.ctvShop = ctvShop;
    this.ctvShopAddress = ctvShopAddress;
    this.ctvShopAddressDetail = ctvShopAddressDetail;
    this.ctvShopCloseIn = ctvShopCloseIn;
    this.ctvShopDesc = ctvShopDesc;
    this.ctvShopName = ctvShopName;
    this.ctvShopOpenStatus = ctvShopOpenStatus;
    this.ctvShopTitle = ctvShopTitle;
    this.ctvTitle = ctvTitle;
    this.ctvTotalReviews = ctvTotalReviews;
    this.ctvValidity = ctvValidity;
    this.ctvWorkingHours = ctvWorkingHours;
    this.ctvWorkingHoursTime = ctvWorkingHoursTime;
    this.ctvorderType = ctvorderType;
    this.header = header;
    this.imgAddress = imgAddress;
    this.imgReport = imgReport;
    this.ivMap = ivMap;
    this.ivShopImg = ivShopImg;
    this.ll = ll;
    this.ll2 = ll2;
    this.llAmenities = llAmenities;
    this.llCuisine = llCuisine;
    this.llCustomerPhotos = llCustomerPhotos;
    this.llReview = llReview;
    this.llShop = llShop;
    this.llShopDetails = llShopDetails;
    this.ratingBar = ratingBar;
    this.rcvAmenities = rcvAmenities;
    this.rcvCuisine = rcvCuisine;
    this.rcvCustomerPhotos = rcvCustomerPhotos;
    this.rcvPackages = rcvPackages;
    this.rcvReviews = rcvReviews;
    this.rlBuy = rlBuy;
    this.rlDetails = rlDetails;
    this.rlRating = rlRating;
    this.scroll = scroll;
    this.viewPager = viewPager;
  }

  /**
   * May return null when no activity has been set.
   */
  @Nullable
  public ServiceDetailsActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract, so whether setting the activity also schedules a rebind is left to the concrete
   * subclass.
   */
  public abstract void setActivity(@Nullable ServiceDetailsActivity Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps callers from choosing one; the layout is inflated into
    // root and attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, and the explicit type
    // argument gives the result this class's type.
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, matching the one-argument overload
    // above.
    return ViewDataBinding.<ActivityServiceDetailsBinding>inflateInternal(inflater, R.layout.activity_service_details, null, false, component);
  }

  /**
   * For a view already inflated from activity_service_details; the default component is supplied
   * as in the inflate overloads.
   */
  public static ActivityServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the returned binding to
    // this type.
    return (ActivityServiceDetailsBinding)bind(component, view, R.layout.activity_service_details);
  }
}
