/*
 * Holds typed references to the views of the login/signup screen layout, plus two bindable
 * variables: a User and the LoginSignupActivity. Callers get an instance through one of the
 * inflate overloads, which inflate R.layout.activity_login_signup. They can also call bind, which
 * wraps a view tree already inflated from that layout. Every path goes through ViewDataBinding,
 * which returns the concrete implementation. The view fields are final and are assigned once in
 * the constructor. The two variables change only through the abstract setters that the
 * implementation supplies.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.garrobex.find.R;
import com.garrobex.find.activity.LoginSignupActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.models.User;

public abstract class ActivityLoginSignupBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomTextView ctvContinue;

  @NonNull
  public final CustomTextView ctvOr;

  @NonNull
  public final CustomTextView ctvTroubleLogin;

  @NonNull
  public final CustomTextView ctvtext;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Set through setUser and read back by getUser. It stays null until a caller sets it.
   */
  @Bindable
  protected User mUser;

  @Bindable
  protected LoginSignupActivity mActivity;

  /**
   * Receives views the subclass has already located, in exactly this parameter order.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, CustomTextView ctvContinue, CustomTextView ctvOr,
      CustomTextView ctvTroubleLogin, CustomTextView ctvtext, CustomEditText etPhone,
      Toolbar headerLayoutALA, ImageView icon, RelativeLayout relativeLayout,
      RelativeLayout rlNumber, RelativeLayout rlWeChat, CustomTextView text,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.ctvContinue = ctvContinue;
    this.ctvOr = ctvOr;
    this.ctvTroubleLogin = ctvTroubleLogin;
    this.ctvtext = ctvtext;
    this.etPhone = etPhone;
    this.headerLayoutALA = headerLayoutALA;
    this.icon = icon;
    this.relativeLayout = relativeLayout;
    this.rlNumber = rlNumber;
    this.rlWeChat = rlWeChat;
    this.text = text;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Abstract, so the implementation decides whether storing a new User also schedules a rebind.
   * getUser only returns the stored field.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setActivity(@Nullable LoginSignupActivity activity);

  @Nullable
  public LoginSignupActivity getActivity() {
    return mActivity;
  }

  /**
   * Delegates with the default component from DataBindingUtil, which is null unless one was
   * registered. Pass attachToRoot false when the parent will add the view itself.
   */
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id keeps inflation tied to activity_login_signup. The root is still used
   * for layout parameters when attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, root, attachToRoot, component);
  }

  /**
   * Same as calling the overload below with a null parent and attachToRoot false, so nothing is
   * attached.
   */
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, null, false, component);
  }

  /**
   * Wraps a view tree already built from activity_login_signup instead of inflating a new one. It
   * uses the same default component as inflate.
   */
  public static ActivityLoginSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginSignupBinding)bind(component, view, R.layout.activity_login_signup);
  }
}
