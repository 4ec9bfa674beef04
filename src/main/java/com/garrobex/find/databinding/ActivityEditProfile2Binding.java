/*
 * Declares the typed view references, two bindable variables and the static factories for the
 * second edit-profile layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_edit_profile2, which creates the binding for that
 * layout and fills these final fields through the protected constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setActivity and
 * setUserid, and the getters return the protected fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.R;
import com.garrobex.find.activity.EditProfile2Activity;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Abstract so that a subclass supplies the setters. All view fields are final and assigned once,
 * so they cannot be swapped after construction.
 */
public abstract class ActivityEditProfile2Binding extends ViewDataBinding {
  @NonNull
  public final CustomButton cbImageChange;

  @NonNull
  public final CustomButton cbSave;

  @NonNull
  public final CustomEditText cetAddress;

  @NonNull
  public final CustomEditText cetEmail;

  @NonNull
  public final CustomEditText cetFirstName;

  @NonNull
  public final CustomEditText cetLastName;

  @NonNull
  public final CustomEditText cetMobile;

  @NonNull
  public final CustomEditText cetbio;

  @NonNull
  public final CustomTextView ctvNumberCode;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final RelativeLayout layoutProfile;

  /**
   * The layout root; the implementing constructor passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @Bindable
  protected EditProfile2Activity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views are assigned
   * positionally, so two arguments of the same type swapped by a caller would compile and bind the
   * wrong view.
   */
  protected ActivityEditProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton cbImageChange, CustomButton cbSave, CustomEditText cetAddress,
      CustomEditText cetEmail, CustomEditText cetFirstName, CustomEditText cetLastName,
      CustomEditText cetMobile, CustomEditText cetbio, CustomTextView ctvNumberCode,
      Toolbar headerLayoutALA, RoundedImageView ivUser, RelativeLayout layoutProfile,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbImageChange = cbImageChange;
    this.cbSave = cbSave;
    this.cetAddress = cetAddress;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.cetMobile = cetMobile;
    this.cetbio = cetbio;
    this.ctvNumberCode = ctvNumberCode;
    this.headerLayoutALA = headerLayoutALA;
    this.ivUser = ivUser;
    this.layoutProfile = layoutProfile;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable EditProfile2Activity activity);

  @Nullable
  public EditProfile2Activity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root; with a null root nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects which binding is created. The cast is implied by the generic type, so
    // a different layout id would fail at runtime.
    return ViewDataBinding.<ActivityEditProfile2Binding>inflateInternal(inflater, R.layout.activity_edit_profile2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy.
    return ViewDataBinding.<ActivityEditProfile2Binding>inflateInternal(inflater, R.layout.activity_edit_profile2, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from activity_edit_profile2; the cast in the two-argument bind
   * assumes the library returns this type for that layout id.
   */
  public static ActivityEditProfile2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfile2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditProfile2Binding)bind(bindingComponent, view, R.layout.activity_edit_profile2);
  }
}
