package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.PrivacyPolicyActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base for the privacy policy layout: a toolbar, its title view and the page's WebView.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {

  /**
   * Filled from slot 1. It must be the androidx Toolbar, not the platform one, for the subclass
   * cast to hold.
   */
  @NonNull
  public final Toolbar headerLayoutALA;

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
   * Filled from slot 3. The layout must keep a WebView under this id, or the cast in the subclass
   * fails.
   */
  @NonNull
  public final WebView webView;

  /**
   * Written only through setActivity in the subclass, which never pushes it into a view.
   */
  @Bindable
  protected PrivacyPolicyActivity mActivity;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RelativeLayout relativeLayout, CustomTextView textHeaderALA,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.webView = webView;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public PrivacyPolicyActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass stores the reference only and requests no rebind.
   */
  public abstract void setActivity(@Nullable PrivacyPolicyActivity Activity);

  /**
   * Inflates activity_privacy_policy with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, attachToRoot has no effect and the root comes back detached.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_privacy_policy layout for the cast in the overload to
   * hold.
   */
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built, so the cast holds only for this layout.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}
