/*
 * Data-binding view holder for the activity_all_customer_reviews layout. It has final fields for
 * its text views, toolbar, four RecyclerViews, a SwipeRefreshLayout and the root RelativeLayout,
 * plus bindable activity and user id variables. Callers get an instance from the static inflate or
 * bind methods, which go through ViewDataBinding with R.layout.activity_all_customer_reviews. They
 * then set the variables through the abstract setters that a concrete subclass supplies.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.R;
import com.garrobex.find.activity.AllCustomerReviewsActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityAllCustomerReviewsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCustomerPhotos;

  @NonNull
  public final CustomTextView ctvCustomerPhotosSeeAll;

  @NonNull
  public final CustomTextView ctvTotalRating;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView rcvCustomerPhotos;

  @NonNull
  public final RecyclerView rcvCustomerReviews;

  @NonNull
  public final RecyclerView rcvrecommended;

  @NonNull
  public final RecyclerView rcvreviewsFilter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView shopRating;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * These variables are read back by the getters and are null until set.
   */
  @Bindable
  protected AllCustomerReviewsActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The parameters follow alphabetical field order, and the subclass must pass its views in that
   * order. Neighbours of the same type, such as the four RecyclerViews, would otherwise be swapped
   * without a compile error.
   */
  protected ActivityAllCustomerReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvCustomerPhotos, CustomTextView ctvCustomerPhotosSeeAll,
      CustomTextView ctvTotalRating, Toolbar headerLayoutALA, RecyclerView rcvCustomerPhotos,
      RecyclerView rcvCustomerReviews, RecyclerView rcvrecommended, RecyclerView rcvreviewsFilter,
      RelativeLayout relativeLayout, CustomTextView shopRating, SwipeRefreshLayout swiperefresh,
      CustomTextView textHeaderALA) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCustomerPhotos = ctvCustomerPhotos;
    this.ctvCustomerPhotosSeeAll = ctvCustomerPhotosSeeAll;
    this.ctvTotalRating = ctvTotalRating;
    this.headerLayoutALA = headerLayoutALA;
    this.rcvCustomerPhotos = rcvCustomerPhotos;
    this.rcvCustomerReviews = rcvCustomerReviews;
    this.rcvrecommended = rcvrecommended;
    this.rcvreviewsFilter = rcvreviewsFilter;
    this.relativeLayout = relativeLayout;
    this.shopRating = shopRating;
    this.swiperefresh = swiperefresh;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * The concrete subclass decides what storing the activity does; the getter only reads mActivity.
   */
  public abstract void setActivity(@Nullable AllCustomerReviewsActivity activity);

  @Nullable
  public AllCustomerReviewsActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Passes the default component on; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static ActivityAllCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_all_customer_reviews and returns the binding built for it.
    return ViewDataBinding.<ActivityAllCustomerReviewsBinding>inflateInternal(inflater, R.layout.activity_all_customer_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the inflated root is not attached and takes no layout params from a
    // container.
    return ViewDataBinding.<ActivityAllCustomerReviewsBinding>inflateInternal(inflater, R.layout.activity_all_customer_reviews, null, false, component);
  }

  public static ActivityAllCustomerReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCustomerReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_all_customer_reviews.
    return (ActivityAllCustomerReviewsBinding)bind(component, view, R.layout.activity_all_customer_reviews);
  }
}
