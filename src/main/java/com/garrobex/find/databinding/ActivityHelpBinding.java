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
import com.garrobex.find.activity.HelpActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base for the help layout: a toolbar, its title view, the FAQ search field, the FAQ list and
 * the call button.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {

  /**
   * Set once in the constructor. The subclass fills it from slot 3.
   */
  @NonNull
  public final CustomEditText cetSearch;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final CustomTextView ctvCall;

  /**
   * Filled from slot 1.
   */
  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final RecyclerView rcvNoti;

  /**
   * The layout root, filled from slot 0. Its tag is cleared before the binding is attached to it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Written by setActivity in ActivityHelpBindingImpl, which does not schedule a rebind.
   */
  @Bindable
  protected HelpActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, CustomTextView ctvCall, Toolbar headerLayoutALA,
      RecyclerView rcvNoti, RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    // The super call runs before the assignments below, so these fields are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.ctvCall = ctvCall;
    this.headerLayoutALA = headerLayoutALA;
    this.rcvNoti = rcvNoti;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public HelpActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by ActivityHelpBindingImpl. setVariable reaches it with id 2. This layout has no
   * user id variable.
   */
  public abstract void setActivity(@Nullable HelpActivity Activity);

  /**
   * Inflates activity_help with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_help layout for the cast in the overload to
   * hold.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an ActivityHelpBinding.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
