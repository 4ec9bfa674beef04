package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.LanguageActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base for the language layout: a toolbar, its title view and the English and Chinese options.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

  /**
   * Filled from slot 1. It must be the androidx Toolbar for the subclass cast to hold.
   */
  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * Filled from slot 4 while lanen comes from slot 3. Field order is alphabetical and differs from
   * slot order, so the casts must stay paired by name.
   */
  @NonNull
  public final RadioButton lanch;

  @NonNull
  public final RadioButton lanen;

  /**
   * The root view, filled from slot 0.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled from slot 2. The layout must declare CustomTextView under this id.
   */
  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Written only through setActivity in the subclass, which never pushes it into a view.
   */
  @Bindable
  protected LanguageActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RadioButton lanch, RadioButton lanen, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.lanch = lanch;
    this.lanen = lanen;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public LanguageActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass stores the reference only and requests no rebind.
   */
  public abstract void setActivity(@Nullable LanguageActivity Activity);

  /**
   * Inflates activity_language with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, attachToRoot has no effect and the root comes back detached.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_language layout for the cast in the overload to
   * hold.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built, so the cast holds only for this layout.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
