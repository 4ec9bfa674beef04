package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.InsertMobileActivity;

/**
 * Base for the mobile-number layout: only the root, plus the activity variable.
 */
public abstract class ActivityInsertMobileBinding extends ViewDataBinding {

  /**
   * The layout root itself: the subclass fills it from slot 0, which holds the root view.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Written only through setActivity in the subclass, which stores it and nothing more.
   */
  @Bindable
  protected InsertMobileActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityInsertMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public InsertMobileActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass only stores the reference, and no rebind follows.
   */
  public abstract void setActivity(@Nullable InsertMobileActivity Activity);

  /**
   * Inflates activity_insert_mobile with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityInsertMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInsertMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, attachToRoot has no effect and the root comes back detached.
    return ViewDataBinding.<ActivityInsertMobileBinding>inflateInternal(inflater, R.layout.activity_insert_mobile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityInsertMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityInsertMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsertMobileBinding>inflateInternal(inflater, R.layout.activity_insert_mobile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_insert_mobile layout for the cast in the overload to
   * hold.
   */
  public static ActivityInsertMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInsertMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built, so the cast holds only for this layout.
    return (ActivityInsertMobileBinding)bind(component, view, R.layout.activity_insert_mobile);
  }
}
