/*
 * Exposes the menu screen's views as final typed fields, including a toolbar header, a
 * RoundedImageView, an ImageView named imgQr and many CustomTextViews. It also holds two bindable
 * variables: a userid string and a MenuActivity stored as mFragment. An instance is created
 * through an inflate overload for R.layout.activity_menu, or through bind on a view tree already
 * built from that layout. The concrete subclass fills all 24 view fields in the constructor. The
 * variables change only through the abstract setters, and the getters just return the stored
 * fields.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garrobex.find.R;
import com.garrobex.find.activity.MenuActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCart;

  @NonNull
  public final CustomTextView ctvChangeLanguage;

  @NonNull
  public final CustomTextView ctvCoupons;

  @NonNull
  public final CustomTextView ctvCustomerSupport;

  @NonNull
  public final CustomTextView ctvEmail;

  @NonNull
  public final CustomTextView ctvFolloing;

  @NonNull
  public final CustomTextView ctvFollowers;

  @NonNull
  public final CustomTextView ctvFullName;

  @NonNull
  public final CustomTextView ctvNotifications;

  @NonNull
  public final CustomTextView ctvNumFollowers;

  @NonNull
  public final CustomTextView ctvNumFollowing;

  @NonNull
  public final CustomTextView ctvNumPosts;

  @NonNull
  public final CustomTextView ctvOrder;

  @NonNull
  public final CustomTextView ctvPosts;

  @NonNull
  public final CustomTextView ctvSettings;

  @NonNull
  public final CustomTextView ctvShare;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView imgQr;

  /**
   * Typed as the library's RoundedImageView rather than a plain ImageView, so callers can reach
   * its own setters without a cast.
   */
  @NonNull
  public final RoundedImageView ivUser;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlHdr;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Null until setUserid is called. getUserid returns it unchanged.
   */
  @Bindable
  protected String mUserid;

  /**
   * Holds the MenuActivity passed to setFragment. getFragment returns it as stored.
   */
  @Bindable
  protected MenuActivity mFragment;

  /**
   * The parameter order must match the order in which the subclass passes its casts from the
   * bindings array. Two neighbours of the same type, such as two CustomTextViews, would still
   * compile if swapped but would point the fields at the wrong views.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCart, CustomTextView ctvChangeLanguage, CustomTextView ctvCoupons,
      CustomTextView ctvCustomerSupport, CustomTextView ctvEmail, CustomTextView ctvFolloing,
      CustomTextView ctvFollowers, CustomTextView ctvFullName, CustomTextView ctvNotifications,
      CustomTextView ctvNumFollowers, CustomTextView ctvNumFollowing, CustomTextView ctvNumPosts,
      CustomTextView ctvOrder, CustomTextView ctvPosts, CustomTextView ctvSettings,
      CustomTextView ctvShare, Toolbar headerLayoutALA, ImageView imgQr, RoundedImageView ivUser,
      LinearLayout llHeader, RelativeLayout relativeLayout, RelativeLayout rlHdr,
      RelativeLayout rlShare, CustomTextView textHeaderALA) {
    // The base class records the root and component before any field is assigned. The fields below
    // are then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCart = ctvCart;
    this.ctvChangeLanguage = ctvChangeLanguage;
    this.ctvCoupons = ctvCoupons;
    this.ctvCustomerSupport = ctvCustomerSupport;
    this.ctvEmail = ctvEmail;
    this.ctvFolloing = ctvFolloing;
    this.ctvFollowers = ctvFollowers;
    this.ctvFullName = ctvFullName;
    this.ctvNotifications = ctvNotifications;
    this.ctvNumFollowers = ctvNumFollowers;
    this.ctvNumFollowing = ctvNumFollowing;
    this.ctvNumPosts = ctvNumPosts;
    this.ctvOrder = ctvOrder;
    this.ctvPosts = ctvPosts;
    this.ctvSettings = ctvSettings;
    this.ctvShare = ctvShare;
    this.headerLayoutALA = headerLayoutALA;
    this.imgQr = imgQr;
    this.ivUser = ivUser;
    this.llHeader = llHeader;
    this.relativeLayout = relativeLayout;
    this.rlHdr = rlHdr;
    this.rlShare = rlShare;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Abstract, so the implementation decides whether storing a new value also schedules a rebind.
   */
  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Abstract like setUserid. The base class only stores and returns whatever the implementation
   * assigns to mFragment.
   */
  public abstract void setFragment(@Nullable MenuActivity fragment);

  @Nullable
  public MenuActivity getFragment() {
    return mFragment;
  }

  /**
   * Delegates with the default component, which is null unless one was registered with
   * DataBindingUtil. attachToRoot decides whether the new view is added to root at once.
   */
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties inflation to activity_menu, and the type argument makes the result come
    // back as ActivityMenuBinding.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, equal to passing a null root and attachToRoot false to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  /**
   * Binds a view tree already built from activity_menu instead of inflating a new one, using the
   * same default component as inflate.
   */
  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
