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
import com.garrobex.find.activity.CareerDetailActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base for the job detail layout: a toolbar, its title view, the job title and its description.
 */
public abstract class ActivityCareerDetailBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and never reassigned. The subclass fills it from slot 4.
   */
  @NonNull
  public final CustomTextView ctvDesc;

  /**
   * The subclass fills this from slot 3.
   */
  @NonNull
  public final CustomTextView ctvTitle;

  /**
   * The subclass fills this from slot 1.
   */
  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * The layout root, filled from slot 0. Its tag is cleared before the binding is attached to it.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Written by setActivity in ActivityCareerDetailBindingImpl. Reading it never triggers a rebind.
   */
  @Bindable
  protected CareerDetailActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityCareerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvDesc, CustomTextView ctvTitle, Toolbar headerLayoutALA,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    // The super call runs before the assignments below, so these fields are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDesc = ctvDesc;
    this.ctvTitle = ctvTitle;
    this.headerLayoutALA = headerLayoutALA;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public CareerDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by ActivityCareerDetailBindingImpl, which stores the value without requesting a
   * rebind. Null is accepted.
   */
  public abstract void setActivity(@Nullable CareerDetailActivity Activity);

  /**
   * Inflates activity_career_detail with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCareerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCareerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerDetailBinding>inflateInternal(inflater, R.layout.activity_career_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityCareerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCareerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCareerDetailBinding>inflateInternal(inflater, R.layout.activity_career_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_career_detail layout for the cast in the overload to
   * hold.
   */
  public static ActivityCareerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCareerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an
    // ActivityCareerDetailBinding.
    return (ActivityCareerDetailBinding)bind(component, view, R.layout.activity_career_detail);
  }
}
