/*
 * Declares the OTP verification screen's binding type. Public final fields hold its views, and two
 * bindable fields hold the activity and the user id. Static inflate and bind methods create an
 * instance for layout activity_otp_verification. Subclasses supply the setters, and the getters
 * just return the stored fields.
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

import com.broooapps.otpedittext2.OtpEditText;
import com.garrobex.find.R;
import com.garrobex.find.activity.OtpVerificationActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  /**
   * Set only through setActivity, which a subclass implements. getActivity returns it unchanged,
   * and it may be null.
   */
  @Bindable
  protected OtpVerificationActivity mActivity;

  /**
   * Follows the same rule as mActivity, for the user id string.
   */
  @Bindable
  protected String mUserid;

  /**
   * Each view field is assigned once in the constructor and stays the same view for the binding's
   * life.
   */
  @NonNull
  public final CustomTextView ctvContinue;

  @NonNull
  public final CustomTextView ctvNumber;

  @NonNull
  public final CustomTextView ctvResend;

  @NonNull
  public final CustomTextView ctvRquest;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final OtpEditText oetOtp;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Views arrive already found and cast by the subclass, in this alphabetical parameter order.
   * _localFieldCount tells the parent how many observed fields to track.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvContinue, CustomTextView ctvNumber, CustomTextView ctvResend,
      CustomTextView ctvRquest, Toolbar headerLayoutALA, OtpEditText oetOtp,
      RelativeLayout relativeLayout, CustomTextView text, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvContinue = ctvContinue;
    this.ctvNumber = ctvNumber;
    this.ctvResend = ctvResend;
    this.ctvRquest = ctvRquest;
    this.headerLayoutALA = headerLayoutALA;
    this.oetOtp = oetOtp;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable OtpVerificationActivity Activity);

  @Nullable
  public OtpVerificationActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout parameters, and
   * attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_otp_verification layout. The
   * parent's bind returns a binding that is cast to this type.
   */
  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
