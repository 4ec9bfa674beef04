/*
 * Declares the view references, one bindable activity variable and the static factories for the
 * first edit-profile layout. Each inflate and bind overload resolves
 * R.layout.activity_edit_profile through the library, which creates the binding and fills these
 * final fields via the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Unlike the second edit-profile binding there is no user
 * id variable, and five TextInputLayout fields sit beside the five CustomEditText fields.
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
import com.garrobex.find.R;
import com.garrobex.find.activity.EditProfileActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that a subclass supplies setActivity; the final view fields are fixed once the
 * constructor returns.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetAddress;

  @NonNull
  public final CustomEditText cetEmail;

  @NonNull
  public final CustomEditText cetFirstName;

  @NonNull
  public final CustomEditText cetLastName;

  @NonNull
  public final CustomEditText cetNumber;

  @NonNull
  public final CustomTextView ctvDone;

  /**
   * editProfileImg and profileImg share the CircleImageView type but are separate views, filled
   * from different slots.
   */
  @NonNull
  public final CircleImageView editProfileImg;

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
  public final TextInputLayout inputNumber;

  @NonNull
  public final CircleImageView profileImg;

  /**
   * The layout root; the implementing constructor passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * The only variable, read by getActivity and written by the subclass setter; whether setting it
   * touches a view depends on that subclass.
   */
  @Bindable
  protected EditProfileActivity mActivity;

  /**
   * Parameters are positional. A TextInputLayout passed where a CustomEditText is expected would
   * not compile, but two edit texts swapped would compile and bind the wrong views.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetAddress, CustomEditText cetEmail, CustomEditText cetFirstName,
      CustomEditText cetLastName, CustomEditText cetNumber, CustomTextView ctvDone,
      CircleImageView editProfileImg, Toolbar headerLayoutALA, TextInputLayout inputAddress,
      TextInputLayout inputEmail, TextInputLayout inputFirstName, TextInputLayout inputLastName,
      TextInputLayout inputNumber, CircleImageView profileImg, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetAddress = cetAddress;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.cetNumber = cetNumber;
    this.ctvDone = ctvDone;
    this.editProfileImg = editProfileImg;
    this.headerLayoutALA = headerLayoutALA;
    this.inputAddress = inputAddress;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputNumber = inputNumber;
    this.profileImg = profileImg;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable EditProfileActivity activity);

  @Nullable
  public EditProfileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding is created; the generic cast would fail at runtime for a
    // different id.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_edit_profile; bind does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
