/*
 * Declares the view fields and the two bindable variables of the services list screen, plus static
 * factories that produce bindings for it. Each overload without a component argument calls its
 * counterpart with DataBindingUtil.getDefaultComponent(). The inflate variants reach
 * inflateInternal with R.layout.activity_services, and bind attaches to a view already inflated
 * from that layout. A concrete subclass supplies the setters and passes in the four views through
 * the constructor.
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
import com.garrobex.find.activity.ServicesActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityServicesBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * getActivity returns this as-is, and it stays null until a setter stores a value.
   */
  @Bindable
  protected ServicesActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive by position in the order headerLayoutALA, rcvService, relativeLayout,
   * textHeaderALA. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView rcvService, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.rcvService = rcvService;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable ServicesActivity Activity);

  @Nullable
  public ServicesActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServicesBinding>inflateInternal(inflater, R.layout.activity_services, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and layout
   * params that depend on a parent are not applied.
   */
  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServicesBinding>inflateInternal(inflater, R.layout.activity_services, null, false, component);
  }

  public static ActivityServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type. The view is expected to be the root of an
    // activity_services layout.
    return (ActivityServicesBinding)bind(component, view, R.layout.activity_services);
  }
}
