/*
 * Holds typed references to the views of the activity_order_detail layout and two bindable values,
 * an OrderDetailActivity and a user id string, for the order detail screen. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which builds or maps the view tree and
 * returns a concrete subclass. That subclass implements the two setters and hands every view to
 * the protected constructor. Callers then read views straight from the public final fields, and
 * the getters return whatever the setters last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.garrobex.find.R;
import com.garrobex.find.activity.OrderDetailActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Abstract, so instances come only from the static factories through a subclass, which must supply
 * the setters for the two bindable values.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvBookingId;

  @NonNull
  public final CustomTextView ctvCancelOrder;

  @NonNull
  public final CustomTextView ctvDate;

  @NonNull
  public final CustomTextView ctvDateTime;

  @NonNull
  public final CustomTextView ctvDelivCharge;

  @NonNull
  public final CustomTextView ctvDelivery;

  @NonNull
  public final CustomTextView ctvDeliveryCharge;

  @NonNull
  public final CustomTextView ctvDeliveryType;

  @NonNull
  public final CustomTextView ctvDirection;

  @NonNull
  public final CustomTextView ctvMobile;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final CustomTextView ctvOTP;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvPriceTitle;

  @NonNull
  public final CustomTextView ctvReach;

  @NonNull
  public final CustomTextView ctvSavingPrice;

  @NonNull
  public final CustomTextView ctvSavingTitle;

  @NonNull
  public final CustomTextView ctvSummery;

  @NonNull
  public final CustomTextView ctvTitleName;

  @NonNull
  public final CustomTextView ctvTotalPrice;

  @NonNull
  public final CustomTextView ctvTotalPriceTitle;

  @NonNull
  public final CustomTextView ctvTrack;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rcvOrderDetail;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlDash;

  @NonNull
  public final RelativeLayout rlDeliveryCharge;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final View view1;

  @Bindable
  protected OrderDetailActivity mActivity;

  /**
   * Backing field for the user id variable, written by the subclass setter and null until
   * setUserid runs.
   */
  @Bindable
  protected String mUserid;

  /**
   * Receives views the subclass has already looked up and stores each one. _localFieldCount tells
   * ViewDataBinding how many observable fields this binding tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvBookingId, CustomTextView ctvCancelOrder, CustomTextView ctvDate,
      CustomTextView ctvDateTime, CustomTextView ctvDelivCharge, CustomTextView ctvDelivery,
      CustomTextView ctvDeliveryCharge, CustomTextView ctvDeliveryType,
      CustomTextView ctvDirection, CustomTextView ctvMobile, CustomTextView ctvName,
      CustomTextView ctvOTP, CustomTextView ctvPrice, CustomTextView ctvPriceTitle,
      CustomTextView ctvReach, CustomTextView ctvSavingPrice, CustomTextView ctvSavingTitle,
      CustomTextView ctvSummery, CustomTextView ctvTitleName, CustomTextView ctvTotalPrice,
      CustomTextView ctvTotalPriceTitle, CustomTextView ctvTrack, Toolbar headerLayoutALA,
      ImageView imageView, LinearLayout llDirection, LinearLayout llMobile, MapView map,
      RecyclerView rcvOrderDetail, RelativeLayout relativeLayout, RelativeLayout rlDash,
      RelativeLayout rlDeliveryCharge, CustomTextView textHeaderALA, View view1) {
    // The superclass records the root view and binding component before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvBookingId = ctvBookingId;
    this.ctvCancelOrder = ctvCancelOrder;
    this.ctvDate = ctvDate;
    this.ctvDateTime = ctvDateTime;
    this.ctvDelivCharge = ctvDelivCharge;
    this.ctvDelivery = ctvDelivery;
    this.ctvDeliveryCharge = ctvDeliveryCharge;
    this.ctvDeliveryType = ctvDeliveryType;
    this.ctvDirection = ctvDirection;
    this.ctvMobile = ctvMobile;
    this.ctvName = ctvName;
    this.ctvOTP = ctvOTP;
    this.ctvPrice = ctvPrice;
    this.ctvPriceTitle = ctvPriceTitle;
    this.ctvReach = ctvReach;
    this.ctvSavingPrice = ctvSavingPrice;
    this.ctvSavingTitle = ctvSavingTitle;
    this.ctvSummery = ctvSummery;
    this.ctvTitleName = ctvTitleName;
    this.ctvTotalPrice = ctvTotalPrice;
    this.ctvTotalPriceTitle = ctvTotalPriceTitle;
    this.ctvTrack = ctvTrack;
    this.headerLayoutALA = headerLayoutALA;
    this.imageView = imageView;
    this.llDirection = llDirection;
    this.llMobile = llMobile;
    this.map = map;
    this.rcvOrderDetail = rcvOrderDetail;
    this.relativeLayout = relativeLayout;
    this.rlDash = rlDash;
    this.rlDeliveryCharge = rlDeliveryCharge;
    this.textHeaderALA = textHeaderALA;
    this.view1 = view1;
  }

  /**
   * Left to the subclass, which decides whether storing a new value also schedules a rebind.
   */
  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass in the same way as setActivity.
   */
  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_detail and returns the binding for it as
    // this type. Passing a component directly is deprecated in favour of the default-component
    // overloads.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root view.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached. The caller must
    // add it to a hierarchy, for example through setContentView.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast narrows its general
    // ViewDataBinding result to this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
