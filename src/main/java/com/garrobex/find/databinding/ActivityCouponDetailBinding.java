/*
 * Gives typed access to the 23 views of the activity_coupon_detail layout, plus two bindable
 * values: a CouponDetailActivity and a user id. The views include a coupon image, a map view, a
 * run of CustomTextView fields and two LinearLayout rows. Every view field is final and assigned
 * once in the constructor from arguments the subclass has already looked up and cast. The static
 * inflate and bind methods produce instances, and the setters for the two values are left abstract
 * for the subclass.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.R;
import com.garrobex.find.activity.CouponDetailActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityCouponDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvBookingId;

  @NonNull
  public final CustomTextView ctvDate;

  @NonNull
  public final CustomTextView ctvDateTime;

  @NonNull
  public final CustomTextView ctvDirection;

  /**
   * Declared as a plain TextView, unlike the CustomTextView fields around it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView ctvExpire;

  @NonNull
  public final CustomTextView ctvKm;

  @NonNull
  public final CustomTextView ctvLocation;

  @NonNull
  public final CustomTextView ctvMobile;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvReach;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvTitleName;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView ivCoupon;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llMobile;

  /**
   * Held by reference only; this class calls none of the map view's methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * v and view1 are typed as plain View, so only View methods are available on them here.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View view1;

  /**
   * Null until the subclass setter stores an activity; getActivity returns it unchanged.
   */
  @Bindable
  protected CouponDetailActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The 23 view arguments arrive in the alphabetical order of the field names. The subclass must
   * pass its cast slots in that same order, because many parameters share the CustomTextView type
   * and a swap would still compile.
   */
  protected ActivityCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvBookingId, CustomTextView ctvDate, CustomTextView ctvDateTime,
      CustomTextView ctvDirection, TextView ctvExpire, CustomTextView ctvKm,
      CustomTextView ctvLocation, CustomTextView ctvMobile, CustomTextView ctvName,
      CustomTextView ctvPrice, CustomTextView ctvReach, CustomTextView ctvTitle,
      CustomTextView ctvTitleName, Toolbar headerLayoutALA, ImageView imageView,
      RoundedImageView ivCoupon, LinearLayout llDirection, LinearLayout llMobile, MapView map,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA, View v, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvBookingId = ctvBookingId;
    this.ctvDate = ctvDate;
    this.ctvDateTime = ctvDateTime;
    this.ctvDirection = ctvDirection;
    this.ctvExpire = ctvExpire;
    this.ctvKm = ctvKm;
    this.ctvLocation = ctvLocation;
    this.ctvMobile = ctvMobile;
    this.ctvName = ctvName;
    this.ctvPrice = ctvPrice;
    this.ctvReach = ctvReach;
    this.ctvTitle = ctvTitle;
    this.ctvTitleName = ctvTitleName;
    this.headerLayoutALA = headerLayoutALA;
    this.imageView = imageView;
    this.ivCoupon = ivCoupon;
    this.llDirection = llDirection;
    this.llMobile = llMobile;
    this.map = map;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.v = v;
    this.view1 = view1;
  }

  public abstract void setActivity(@Nullable CouponDetailActivity activity);

  @Nullable
  public CouponDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the detail layout is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot(), for example by passing it to
    // setContentView.
    return ViewDataBinding.<ActivityCouponDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_detail, null, false, component);
  }

  public static ActivityCouponDetailBinding bind(@NonNull View view) {
    // Default-component variant of bind; view has to be the root of an activity_coupon_detail
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when the view came from activity_coupon_detail.
    return (ActivityCouponDetailBinding)bind(component, view, R.layout.activity_coupon_detail);
  }
}
