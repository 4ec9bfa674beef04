/*
 * Gives typed access to the views of R.layout.activity_coupon_pay_status and to two bindable
 * values, an activity and a user id. The protected constructor fills one public final field per
 * view once, from a subclass, and the fields never change after that. The two values live in
 * protected fields that a subclass writes through the abstract setters and the getters read back.
 * The static inflate methods build a new view tree from the layout. The bind methods wrap a tree
 * that already exists. Both paths go through the ViewDataBinding base with this layout's id.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.PaymentSuccessActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityCouponPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvId;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvStatus;

  @NonNull
  public final CustomTextView ctvViewCoupon;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llImgStatus;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Written only through the abstract setActivity, which a subclass implements. It is null until
   * set, and getActivity returns it as stored.
   */
  @Bindable
  protected PaymentSuccessActivity mActivity;

  /**
   * Same contract as mActivity: written by the subclass's setUserid, read by getUserid, null until
   * set.
   */
  @Bindable
  protected String mUserid;

  /**
   * Stores each view exactly as passed. Six parameters share the CustomTextView type, so a
   * subclass must pass them in this order. A swapped argument still compiles but leaves a field
   * pointing at the wrong view.
   */
  protected ActivityCouponPayStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvId, CustomTextView ctvPrice, CustomTextView ctvStatus,
      CustomTextView ctvViewCoupon, Toolbar headerLayoutALA, ImageView ivStatus,
      LinearLayout llImgStatus, RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvId = ctvId;
    this.ctvPrice = ctvPrice;
    this.ctvStatus = ctvStatus;
    this.ctvViewCoupon = ctvViewCoupon;
    this.headerLayoutALA = headerLayoutALA;
    this.ivStatus = ivStatus;
    this.llImgStatus = llImgStatus;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable PaymentSuccessActivity activity);

  @Nullable
  public PaymentSuccessActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityCouponPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<ActivityCouponPayStatusBinding>inflateInternal(inflater, R.layout.activity_coupon_pay_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the top view comes back detached, and its
    // XML layout parameters are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityCouponPayStatusBinding>inflateInternal(inflater, R.layout.activity_coupon_pay_status, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout instead of creating one, using the default
   * component.
   */
  public static ActivityCouponPayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponPayStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes the view was
    // inflated from R.layout.activity_coupon_pay_status.
    return (ActivityCouponPayStatusBinding)bind(component, view, R.layout.activity_coupon_pay_status);
  }
}
