/*
 * Declares the terms-and-conditions screen's binding type: eight public final views set once by
 * the constructor, including a WebView, a Toolbar, an ImageView and four CustomTextViews. It also
 * holds bindable activity and user id values whose setters are left to a subclass. The static
 * inflate and bind overloads target R.layout.activity_terms_condition, and those without a
 * component argument fetch the default one and delegate to the deprecated versions.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.TermsConditionActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityTermsConditionBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvContent;

  @NonNull
  public final CustomTextView ctvTableContent;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivPrivacy;

  /**
   * The layout root, which the subclass is expected to pass from slot 0 of its mapped views.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final WebView webView;

  /**
   * Written only through the subclass setter, so getActivity returns null until it is set.
   */
  @Bindable
  protected TermsConditionActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters come in alphabetical field order. The subclass must pass its mapped views in this
   * sequence, since same-typed views swapped here would fill the wrong fields without error.
   */
  protected ActivityTermsConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvContent, CustomTextView ctvTableContent,
      CustomTextView ctvTitle, Toolbar headerLayoutALA, ImageView ivPrivacy,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvContent = ctvContent;
    this.ctvTableContent = ctvTableContent;
    this.ctvTitle = ctvTitle;
    this.headerLayoutALA = headerLayoutALA;
    this.ivPrivacy = ivPrivacy;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable TermsConditionActivity Activity);

  @Nullable
  public TermsConditionActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters, and with attachToRoot true the inflated view
    // is also added to it.
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityTermsConditionBinding>inflateInternal(inflater, R.layout.activity_terms_condition, null, false, component);
  }

  public static ActivityTermsConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base result to this type.
    return (ActivityTermsConditionBinding)bind(component, view, R.layout.activity_terms_condition);
  }
}
