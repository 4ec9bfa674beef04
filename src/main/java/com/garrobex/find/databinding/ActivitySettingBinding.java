/*
 * Declares the settings screen's view fields, its two bindable variables, and static factories
 * that either inflate R.layout.activity_setting or bind to an existing view of it. A subclass
 * passes 36 views by position to the protected constructor. The constructor copies each into a
 * final public field, so callers reach the views directly instead of looking them up by id. Each
 * factory overload without a component fills in DataBindingUtil.getDefaultComponent() and goes
 * through inflateInternal or the base bind with this layout.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.SettingActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvBlog;

  @NonNull
  public final CustomTextView ctvCareer;

  @NonNull
  public final CustomTextView ctvFaq;

  @NonNull
  public final CustomTextView ctvLogout;

  @NonNull
  public final CustomTextView ctvNoti;

  @NonNull
  public final CustomTextView ctvPrivacy;

  @NonNull
  public final CustomTextView ctvSeller;

  @NonNull
  public final CustomTextView ctvTermsCondition;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivBlog;

  @NonNull
  public final ImageView ivBlogDetail;

  @NonNull
  public final ImageView ivCareer;

  @NonNull
  public final ImageView ivCareerDetail;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final ImageView ivFaqDetail;

  @NonNull
  public final ImageView ivLogoutDetail;

  @NonNull
  public final ImageView ivNoti;

  /**
   * Typed as Switch, not ImageView, so it holds a checked state and accepts a change listener.
   */
  @NonNull
  public final Switch ivNotiDetail;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final ImageView ivPrivacyDetail;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final ImageView ivSellerDetail;

  @NonNull
  public final ImageView ivTermsCondition;

  @NonNull
  public final ImageView ivTermsConditionDetail;

  @NonNull
  public final ImageView ivlogout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlBlog;

  @NonNull
  public final RelativeLayout rlCareer;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlNoti;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlTermsCondition;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * getActivity returns this as-is. How it is written depends on the subclass's setActivity.
   */
  @Bindable
  protected SettingActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameters are positional and follow the alphabetical order of the fields. Since many share a
   * type, passing two same-typed views in swapped order still compiles but wires each field to the
   * other view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvBlog, CustomTextView ctvCareer, CustomTextView ctvFaq,
      CustomTextView ctvLogout, CustomTextView ctvNoti, CustomTextView ctvPrivacy,
      CustomTextView ctvSeller, CustomTextView ctvTermsCondition, Toolbar headerLayoutALA,
      ImageView ivBlog, ImageView ivBlogDetail, ImageView ivCareer, ImageView ivCareerDetail,
      ImageView ivFaq, ImageView ivFaqDetail, ImageView ivLogoutDetail, ImageView ivNoti,
      Switch ivNotiDetail, ImageView ivPrivacy, ImageView ivPrivacyDetail, ImageView ivSeller,
      ImageView ivSellerDetail, ImageView ivTermsCondition, ImageView ivTermsConditionDetail,
      ImageView ivlogout, RelativeLayout relativeLayout, RelativeLayout rlBlog,
      RelativeLayout rlCareer, RelativeLayout rlFaq, RelativeLayout rlLogout,
      RelativeLayout rlNoti, RelativeLayout rlPrivacy, RelativeLayout rlSeller,
      RelativeLayout rlTermsCondition, CustomTextView textHeaderALA, View view) {
    // _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
    // binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvBlog = ctvBlog;
    this.ctvCareer = ctvCareer;
    this.ctvFaq = ctvFaq;
    this.ctvLogout = ctvLogout;
    this.ctvNoti = ctvNoti;
    this.ctvPrivacy = ctvPrivacy;
    this.ctvSeller = ctvSeller;
    this.ctvTermsCondition = ctvTermsCondition;
    this.headerLayoutALA = headerLayoutALA;
    this.ivBlog = ivBlog;
    this.ivBlogDetail = ivBlogDetail;
    this.ivCareer = ivCareer;
    this.ivCareerDetail = ivCareerDetail;
    this.ivFaq = ivFaq;
    this.ivFaqDetail = ivFaqDetail;
    this.ivLogoutDetail = ivLogoutDetail;
    this.ivNoti = ivNoti;
    this.ivNotiDetail = ivNotiDetail;
    this.ivPrivacy = ivPrivacy;
    this.ivPrivacyDetail = ivPrivacyDetail;
    this.ivSeller = ivSeller;
    this.ivSellerDetail = ivSellerDetail;
    this.ivTermsCondition = ivTermsCondition;
    this.ivTermsConditionDetail = ivTermsConditionDetail;
    this.ivlogout = ivlogout;
    this.relativeLayout = relativeLayout;
    this.rlBlog = rlBlog;
    this.rlCareer = rlCareer;
    this.rlFaq = rlFaq;
    this.rlLogout = rlLogout;
    this.rlNoti = rlNoti;
    this.rlPrivacy = rlPrivacy;
    this.rlSeller = rlSeller;
    this.rlTermsCondition = rlTermsCondition;
    this.textHeaderALA = textHeaderALA;
    this.view = view;
  }

  public abstract void setActivity(@Nullable SettingActivity Activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting, attaches it to root only when attachToRoot is true, and
    // returns the binding linked to its root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is detached and layout params that depend on a
    // parent are not applied to its root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type. The view is expected to be the root of an
    // activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
