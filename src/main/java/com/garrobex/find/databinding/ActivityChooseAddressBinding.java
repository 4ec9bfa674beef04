/*
 * Holds typed references to the views of the choose address layout plus two bindable variables,
 * and builds instances through static factories. Each inflate or bind overload either adds the
 * default component or hands the layout id to ViewDataBinding, which returns the concrete binding.
 * That subclass passes the views into the protected constructor and implements both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.ChooseAddressActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base type for the choose address layout: a toolbar and its title, the new address title and
 * text boxes, the done button, the saved address list and the root, plus activity and user id
 * variables.
 */
public abstract class ActivityChooseAddressBinding extends ViewDataBinding {

  /**
   * The address text box comes first in the constructor even though its mapped slot is 4.
   */
  @NonNull
  public final CustomEditText cetAddress;

  @NonNull
  public final CustomEditText cetAddressTitle;

  @NonNull
  public final CustomTextView ctvDone;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView rcvAddress;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * It is set through setActivity or setVariable, and getActivity returns null until then.
   */
  @Bindable
  protected ChooseAddressActivity mActivity;

  /**
   * This is a nullable user id, and like mActivity it is only stored by the concrete setter.
   */
  @Bindable
  protected String mUserid;

  /**
   * Parameters come in field name order, not layout order, and the two CustomEditText parameters
   * can be swapped without a compile error, which would put the wrong view in each field.
   */
  protected ActivityChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetAddress,
      CustomEditText cetAddressTitle,
      CustomTextView ctvDone,
      Toolbar headerLayoutALA,
      RecyclerView rcvAddress,
      RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetAddress = cetAddress;
    this.cetAddressTitle = cetAddressTitle;
    this.ctvDone = ctvDone;
    this.headerLayoutALA = headerLayoutALA;
    this.rcvAddress = rcvAddress;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  @Nullable
  public ChooseAddressActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ChooseAddressActivity Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  /**
   * When attachToRoot is true the inflated layout is added to root, and when false root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseAddressBinding>inflateInternal(inflater, R.layout.activity_choose_address, null, false, component);
  }

  /**
   * It expects the root view of an inflated activity_choose_address layout, because the result is
   * cast to this type.
   */
  public static ActivityChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseAddressBinding)bind(component, view, R.layout.activity_choose_address);
  }
}
