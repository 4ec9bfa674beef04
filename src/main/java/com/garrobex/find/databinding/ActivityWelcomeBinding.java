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
import com.garrobex.find.activity.WelcomeActivity;

/**
 * Base for the welcome layout: only the root, plus the activity variable.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  /**
   * The only view field, the layout root, which the subclass fills from slot 0.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Has no getter pair for a user id. The subclass maps only variable id 2.
   */
  @Bindable
  protected WelcomeActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout) {
    // Java requires super first. The root is stored only after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public WelcomeActivity getActivity() {
    return mActivity;
  }

  /**
   * Left abstract, so each implementation decides whether setting the value marks the binding
   * dirty.
   */
  public abstract void setActivity(@Nullable WelcomeActivity Activity);

  /**
   * Inflates activity_welcome with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent, so a null parent cannot be attached
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. The generic type only fixes the return
    // type.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_welcome layout for the cast in the overload to
   * hold.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if bind returns a binding of another type.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
