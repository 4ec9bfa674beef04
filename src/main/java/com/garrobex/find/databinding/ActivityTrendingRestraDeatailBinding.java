/*
 * Gives typed access to the views of the activity_trending_restra_deatail layout and to two
 * bindable values, an activity and a user id. The static inflate and bind methods hand this
 * layout's resource id to ViewDataBinding, which builds the concrete subclass. That subclass
 * passes the views it has located into the protected constructor, where each one is stored in a
 * final field. Callers then read views straight from those fields instead of looking them up by
 * id, store the activity and user id through the abstract setters, and read them back with the
 * getters.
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
import com.google.android.material.tabs.TabLayout;
import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraDeatailActivity;
import com.garrobex.find.custom.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityTrendingRestraDeatailBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and non-null: it is set once in the constructor and
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final Toolbar animToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CustomTextView ctvAddress;

  @NonNull
  public final CustomTextView ctvBuy;

  @NonNull
  public final CustomTextView ctvPackageDiscountedPrice;

  @NonNull
  public final CustomTextView ctvPage;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvRating;

  @NonNull
  public final CustomTextView ctvReview;

  @NonNull
  public final CustomTextView ctvShopStatus;

  @NonNull
  public final CustomTextView ctvShopTimeStatus;

  @NonNull
  public final CustomTextView ctvShopTiming;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvTotalPrice;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView ivCartBox;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvAmenities;

  @NonNull
  public final RecyclerView rcvProducts;

  @NonNull
  public final LinearLayout rlBuy;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the value given to setActivity. It is null until a setter stores one, and getActivity
   * returns it unchanged.
   */
  @Bindable
  protected TrendingRestraDeatailActivity mActivity;

  /**
   * Follows the same pattern for the user id string, which stays null until setUserid stores a
   * value.
   */
  @Bindable
  protected String mUserid;

  /**
   * Takes the views in the same order the fields are declared. Twelve CustomTextView parameters
   * run in a row, so a subclass that swapped two of them would still compile but put views in the
   * wrong fields. _localFieldCount goes to the superclass untouched.
   */
  protected ActivityTrendingRestraDeatailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout SliderDots, Toolbar animToolbar, AppBarLayout appbar,
      CollapsingToolbarLayout collapsingToolbar, CustomTextView ctvAddress, CustomTextView ctvBuy,
      CustomTextView ctvPackageDiscountedPrice, CustomTextView ctvPage, CustomTextView ctvPrice,
      CustomTextView ctvRating, CustomTextView ctvReview, CustomTextView ctvShopStatus,
      CustomTextView ctvShopTimeStatus, CustomTextView ctvShopTiming, CustomTextView ctvTitle,
      CustomTextView ctvTotalPrice, ImageView header, ImageView imgCall, ImageView ivCartBox,
      LinearLayout ll, LinearLayout ll2, LinearLayout llCart, RatingBar ratingBar,
      RecyclerView rcvAmenities, RecyclerView rcvProducts, LinearLayout rlBuy,
      RelativeLayout rlDetails, RelativeLayout rlRating, NestedScrollView scroll,
      TabLayout tabLayout1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.animToolbar = animToolbar;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ctvAddress = ctvAddress;
    this.ctvBuy = ctvBuy;
    this.ctvPackageDiscountedPrice = ctvPackageDiscountedPrice;
    this.ctvPage = ctvPage;
    this.ctvPrice = ctvPrice;
    this.ctvRating = ctvRating;
    this.ctvReview = ctvReview;
    this.ctvShopStatus = ctvShopStatus;
    this.ctvShopTimeStatus = ctvShopTimeStatus;
    this.ctvShopTiming = ctvShopTiming;
    this.ctvTitle = ctvTitle;
    this.ctvTotalPrice = ctvTotalPrice;
    this.header = header;
    this.imgCall = imgCall;
    this.ivCartBox = ivCartBox;
    this.ll = ll;
    this.ll2 = ll2;
    this.llCart = llCart;
    this.ratingBar = ratingBar;
    this.rcvAmenities = rcvAmenities;
    this.rcvProducts = rcvProducts;
    this.rlBuy = rlBuy;
    this.rlDetails = rlDetails;
    this.rlRating = rlRating;
    this.scroll = scroll;
    this.tabLayout1 = tabLayout1;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the concrete subclass supplies the storing logic; that subclass's setVariable
   * also routes the activity variable id here.
   */
  public abstract void setActivity(@Nullable TrendingRestraDeatailActivity activity);

  @Nullable
  public TrendingRestraDeatailActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Inflates under root with the default binding component. With attachToRoot false, the returned
   * view is given root's layout params but is not added to root.
   */
  @NonNull
  public static ActivityTrendingRestraDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the overload above but with an explicit component. The layout resource id is fixed
   * here, so the result is always this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityTrendingRestraDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendingRestraDeatailBinding>inflateInternal(inflater, R.layout.activity_trending_restra_deatail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. It delegates with the default component, and the overload below
   * passes a null root and false, so the view stays detached until the caller adds it or sets it
   * as content.
   */
  @NonNull
  public static ActivityTrendingRestraDeatailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendingRestraDeatailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrendingRestraDeatailBinding>inflateInternal(inflater, R.layout.activity_trending_restra_deatail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityTrendingRestraDeatailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view passed in is expected
   * to be this layout's root.
   */
  @Deprecated
  public static ActivityTrendingRestraDeatailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrendingRestraDeatailBinding)bind(component, view, R.layout.activity_trending_restra_deatail);
  }
}
