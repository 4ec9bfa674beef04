/*
 * Holds typed references to the views of the activity_order_review layout, which include text
 * views, buttons, an edit box, a radio button, a card, a cart item list and several row
 * containers. It also holds two bindable values, an OrderReviewActivity and a user id string. The
 * static inflate and bind methods pass R.layout.activity_order_review to ViewDataBinding, which
 * creates or maps the views and returns the concrete subclass that implements the setters. That
 * subclass feeds every view to the protected constructor, which stores each one once in a final
 * field, and the getters return whatever the setters last stored.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.OrderReviewActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Abstract, because storing the two bindable values is left to a subclass, and instances are
 * obtained through the static factories.
 */
public abstract class ActivityOrderReviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView address;

  @NonNull
  public final CustomTextView addressTitle;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btn2;

  @NonNull
  public final LinearLayout btnAliPay;

  @NonNull
  public final CardView cb;

  @NonNull
  public final CustomTextView changeAddress;

  @NonNull
  public final CustomTextView ctvApplyCoupon;

  @NonNull
  public final CustomTextView ctvCouponPrice;

  @NonNull
  public final CustomTextView ctvCouponTitle;

  @NonNull
  public final CustomTextView ctvDelivCharge;

  @NonNull
  public final CustomTextView ctvDelivery;

  @NonNull
  public final CustomTextView ctvDeliveryCharge;

  @NonNull
  public final CustomTextView ctvDeliveryType;

  @NonNull
  public final CustomTextView ctvPayment;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvPriceTitle;

  @NonNull
  public final CustomTextView ctvSavingPrice;

  @NonNull
  public final CustomTextView ctvSavingTitle;

  @NonNull
  public final CustomTextView ctvTotal;

  @NonNull
  public final CustomTextView ctvTotalPrice;

  @NonNull
  public final CustomTextView ctvTotalPriceTitle;

  @NonNull
  public final CustomTextView ctvTotalTitle;

  @NonNull
  public final EditText edit;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RecyclerView rcvCartItem;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDeliveryCharge;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final CustomTextView tvTerms;

  @NonNull
  public final LinearLayout weChatPay;

  @Bindable
  protected OrderReviewActivity mActivity;

  /**
   * Holds the user id string given to setUserid, or null before that call.
   */
  @Bindable
  protected String mUserid;

  /**
   * Takes the views in a fixed parameter order that the subclass must follow when casting its
   * looked-up views. _localFieldCount sizes the superclass's tracking of observable fields.
   */
  protected ActivityOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView address, CustomTextView addressTitle, Button btn, Button btn2,
      LinearLayout btnAliPay, CardView cb, CustomTextView changeAddress,
      CustomTextView ctvApplyCoupon, CustomTextView ctvCouponPrice, CustomTextView ctvCouponTitle,
      CustomTextView ctvDelivCharge, CustomTextView ctvDelivery, CustomTextView ctvDeliveryCharge,
      CustomTextView ctvDeliveryType, CustomTextView ctvPayment, CustomTextView ctvPrice,
      CustomTextView ctvPriceTitle, CustomTextView ctvSavingPrice, CustomTextView ctvSavingTitle,
      CustomTextView ctvTotal, CustomTextView ctvTotalPrice, CustomTextView ctvTotalPriceTitle,
      CustomTextView ctvTotalTitle, EditText edit, Toolbar headerLayoutALA, RadioButton rb,
      RecyclerView rcvCartItem, RelativeLayout relativeLayout, RelativeLayout rlCoupon,
      RelativeLayout rlDeliveryCharge, RelativeLayout rlTotal, CustomTextView textHeaderALA,
      CustomTextView tvTerms, LinearLayout weChatPay) {
    // Runs first so the superclass holds the root and component before the view fields are filled
    // in.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressTitle = addressTitle;
    this.btn = btn;
    this.btn2 = btn2;
    this.btnAliPay = btnAliPay;
    this.cb = cb;
    this.changeAddress = changeAddress;
    this.ctvApplyCoupon = ctvApplyCoupon;
    this.ctvCouponPrice = ctvCouponPrice;
    this.ctvCouponTitle = ctvCouponTitle;
    this.ctvDelivCharge = ctvDelivCharge;
    this.ctvDelivery = ctvDelivery;
    this.ctvDeliveryCharge = ctvDeliveryCharge;
    this.ctvDeliveryType = ctvDeliveryType;
    this.ctvPayment = ctvPayment;
    this.ctvPrice = ctvPrice;
    this.ctvPriceTitle = ctvPriceTitle;
    this.ctvSavingPrice = ctvSavingPrice;
    this.ctvSavingTitle = ctvSavingTitle;
    this.ctvTotal = ctvTotal;
    this.ctvTotalPrice = ctvTotalPrice;
    this.ctvTotalPriceTitle = ctvTotalPriceTitle;
    this.ctvTotalTitle = ctvTotalTitle;
    this.edit = edit;
    this.headerLayoutALA = headerLayoutALA;
    this.rb = rb;
    this.rcvCartItem = rcvCartItem;
    this.relativeLayout = relativeLayout;
    this.rlCoupon = rlCoupon;
    this.rlDeliveryCharge = rlDeliveryCharge;
    this.rlTotal = rlTotal;
    this.textHeaderALA = textHeaderALA;
    this.tvTerms = tvTerms;
    this.weChatPay = weChatPay;
  }

  /**
   * Subclass hook for storing the activity. Whether storing it triggers a rebind depends on that
   * implementation.
   */
  public abstract void setActivity(@Nullable OrderReviewActivity activity);

  @Nullable
  public OrderReviewActivity getActivity() {
    // Returns the last value stored by setActivity, or null.
    return mActivity;
  }

  /**
   * Subclass hook for storing the user id.
   */
  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    // Returns the last value stored by setUserid, or null.
    return mUserid;
  }

  /**
   * Fills in DataBindingUtil's default component. With attachToRoot true, the new view tree is
   * also added to root.
   */
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the review layout under the given parent and returns its binding as
    // this type. The explicit-component form is deprecated.
    return ViewDataBinding.<ActivityOrderReviewBinding>inflateInternal(inflater, R.layout.activity_order_review, root, attachToRoot, component);
  }

  /**
   * Parentless form. The root view gets no layout params from a parent, and the caller attaches
   * it.
   */
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not yet in
    // any hierarchy.
    return ViewDataBinding.<ActivityOrderReviewBinding>inflateInternal(inflater, R.layout.activity_order_review, null, false, component);
  }

  /**
   * For a view already inflated from activity_order_review. It binds that view instead of creating
   * a new one.
   */
  public static ActivityOrderReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast narrows its return
    // type to this class.
    return (ActivityOrderReviewBinding)bind(component, view, R.layout.activity_order_review);
  }
}
