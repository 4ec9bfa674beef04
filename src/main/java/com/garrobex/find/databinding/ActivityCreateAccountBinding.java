/*
 * Gives typed access to the views of R.layout.activity_create_account and to one bindable value, a
 * CreateAccountActivity. The protected constructor fills one public final field per view exactly
 * once, from a subclass. Those fields are five CustomEditText inputs, eight CustomTextView labels,
 * a Toolbar and the root RelativeLayout. The activity is held in a protected field that the
 * abstract setter in a subclass writes and getActivity reads. The static inflate methods create a
 * new tree from the layout, and bind wraps an existing one. Both go through the ViewDataBinding
 * base with this layout's id.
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

import com.garrobex.find.R;
import com.garrobex.find.activity.CreateAccountActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Holds view references only. It reads no text from the edit fields; whatever gathers the entered
 * values does so through these fields.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {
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
  public final CustomTextView ctvAddress;

  @NonNull
  public final CustomTextView ctvEmail;

  @NonNull
  public final CustomTextView ctvFinish;

  @NonNull
  public final CustomTextView ctvFirstName;

  @NonNull
  public final CustomTextView ctvLastName;

  @NonNull
  public final CustomTextView ctvNumber;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Set only through the abstract setActivity; null until a subclass stores a value, and returned
   * as is by getActivity.
   */
  @Bindable
  protected CreateAccountActivity mActivity;

  /**
   * The fifteen views arrive in alphabetical order of their names. Five share CustomEditText and
   * eight share CustomTextView, so a subclass that passes two of them in swapped positions still
   * compiles but wires the fields to the wrong views.
   */
  protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetAddress, CustomEditText cetEmail, CustomEditText cetFirstName,
      CustomEditText cetLastName, CustomEditText cetNumber, CustomTextView ctvAddress,
      CustomTextView ctvEmail, CustomTextView ctvFinish, CustomTextView ctvFirstName,
      CustomTextView ctvLastName, CustomTextView ctvNumber, Toolbar headerLayoutALA,
      RelativeLayout relativeLayout, CustomTextView text, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetAddress = cetAddress;
    this.cetEmail = cetEmail;
    this.cetFirstName = cetFirstName;
    this.cetLastName = cetLastName;
    this.cetNumber = cetNumber;
    this.ctvAddress = ctvAddress;
    this.ctvEmail = ctvEmail;
    this.ctvFinish = ctvFinish;
    this.ctvFirstName = ctvFirstName;
    this.ctvLastName = ctvLastName;
    this.ctvNumber = ctvNumber;
    this.headerLayoutALA = headerLayoutALA;
    this.relativeLayout = relativeLayout;
    this.text = text;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable CreateAccountActivity activity);

  @Nullable
  public CreateAccountActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added to
   * root; when false, root only shapes the top view's layout parameters.
   */
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_create_account and returns the binding created
    // for it as this type.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching return a detached top view whose XML layout parameters are
    // not applied until a parent adds it.
    return ViewDataBinding.<ActivityCreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  /**
   * Binds to a tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for this layout id. The cast expects the view to
    // come from R.layout.activity_create_account.
    return (ActivityCreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
