/*
 * Declares the binding type for the become-seller form layout. It holds final references to
 * seventeen views: five text-input layouts, six custom edit texts, a country-code picker, two
 * custom text views, a toolbar and two relative layouts. It also holds one bindable activity
 * variable. The static inflate overloads build a binding by inflating
 * R.layout.activity_become_seller, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setActivity and passes the
 * looked-up views into the constructor.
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

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.garrobex.find.R;
import com.garrobex.find.activity.BecomeSellerActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Fields are final and set once in the constructor, so each view reference stays fixed for the
 * binding's lifetime and callers reach views directly instead of searching by id.
 */
public abstract class ActivityBecomeSellerBinding extends ViewDataBinding {

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditText cetAddress;

  @NonNull
  public final CustomEditText cetEmail;

  @NonNull
  public final CustomEditText cetFirstName;

  @NonNull
  public final CustomEditText cetLastName;

  @NonNull
  public final CustomEditText cetShop;

  @NonNull
  public final CustomTextView ctvSubmit;

  @NonNull
  public final CustomEditText etPhone;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final TextInputLayout inputAddress;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final TextInputLayout inputLastName;

  @NonNull
  public final TextInputLayout inputShop;

  /**
   * The root view of the layout; the subclass fills it from slot 0 of its mapped array.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Stays null until setActivity stores a value; nothing else writes it.
   */
  @Bindable
  protected BecomeSellerActivity mActivity;

  /**
   * Parameter order is the contract with the subclass, which casts each mapped slot into the
   * matching position; _localFieldCount goes to the superclass, and the subclass passes 0.
   */
  protected ActivityBecomeSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, CustomEditText cetAddress, CustomEditText cetEmail,
      CustomEditText cetFirstName, CustomEditText cetLastName, CustomEditText cetShop,
      CustomTextView ctvSubmit, CustomEditText etPhone, Toolbar headerLayoutALA,
      TextInputLayout inputAddress, TextInputLayout inputEmail, TextInputLayout inputFirstName,
      TextInputLayout inputLastName, TextInputLayout inputShop, RelativeLayout relativeLayout,
      RelativeLayout rlNumber, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.cetAddress = cetAddress;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.cetShop = cetShop;
    this.ctvSubmit = ctvSubmit;
    this.etPhone = etPhone;
    this.headerLayoutALA = headerLayoutALA;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputShop = inputShop;
    this.relativeLayout = relativeLayout;
    this.rlNumber = rlNumber;
    this.textHeaderALA = textHeaderALA;
  }

  @Nullable
  public BecomeSellerActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass; getActivity returns whatever was last stored through it.
   */
  public abstract void setActivity(@Nullable BecomeSellerActivity Activity);

  @NonNull
  public static ActivityBecomeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then continues through the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBecomeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when true the inflated tree is
    // added to root, otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityBecomeSellerBinding>inflateInternal(inflater, R.layout.activity_become_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBecomeSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBecomeSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBecomeSellerBinding>inflateInternal(inflater, R.layout.activity_become_seller, null, false, component);
  }

  public static ActivityBecomeSellerBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBecomeSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by R.layout.activity_become_seller, and its result is cast to
    // this type.
    return (ActivityBecomeSellerBinding)bind(component, view, R.layout.activity_become_seller);
  }
}
