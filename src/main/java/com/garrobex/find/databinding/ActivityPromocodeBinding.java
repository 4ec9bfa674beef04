/*
 * Typed handle to the views of activity_promocode and to two bindable values, the activity and a
 * user id string. Callers get an instance from one of the inflate or bind factories, which all end
 * in ViewDataBinding's inflateInternal or bind with this layout id; the subclass supplies the
 * views through the constructor and implements both setters. The getters only return the stored
 * fields.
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
import com.garrobex.find.activity.PromocodeActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base type for the promo code layout: a toolbar, its title view, a list and the root, plus
 * activity and user id variables.
 */
public abstract class ActivityPromocodeBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @Bindable
  protected PromocodeActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive already cast in this order: toolbar, list, root, title; a subclass must pass them
   * the same way.
   */
  protected ActivityPromocodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA,
      RecyclerView recyclerView,
      RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    // localFieldCount is the number of observable fields the binding tracks;
    // ActivityPromocodeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  @Nullable
  public PromocodeActivity getActivity() {
    return mActivity;
  }

  /**
   * ActivityPromocodeBindingImpl implements this by storing the value in mActivity.
   */
  public abstract void setActivity(@Nullable PromocodeActivity Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Null is accepted; ActivityPromocodeBindingImpl stores the value in mUserid.
   */
  public abstract void setUserid(@Nullable String Userid);

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to that root.
   */
  @Deprecated
  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromocodeBinding>inflateInternal(inflater, R.layout.activity_promocode, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout root's own layout parameters have no parent to be read
   * against.
   */
  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromocodeBinding>inflateInternal(inflater, R.layout.activity_promocode, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_promocode layout, or the cast in the
   * overload fails.
   */
  public static ActivityPromocodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first, matching ViewDataBinding's static bind, and casts its result.
   */
  @Deprecated
  public static ActivityPromocodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromocodeBinding)bind(component, view, R.layout.activity_promocode);
  }
}
