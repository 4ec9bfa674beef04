/*
 * Exposes the views of the activity_coupon layout (a toolbar with its title text, a TabLayout and
 * a ViewPager) together with two bindable values: a CouponActivity and a user id. Instances come
 * from the static inflate and bind methods. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding. The subclass
 * implements the two setters, and the getters here read the protected fields it fills.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrobex.find.R;
import com.garrobex.find.activity.CouponActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Filled by the subclass's setActivity; it stays null until then, and getActivity returns it as
   * is.
   */
  @Bindable
  protected CouponActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Each view arrives already cast by the subclass, so the final fields are set exactly once here.
   */
  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, ViewPager pager, RelativeLayout relativeLayout, TabLayout tabLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.pager = pager;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable CouponActivity activity);

  @Nullable
  public CouponActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the coupon layout is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_coupon.
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}
