/*
 * Declares the notification screen's binding: four typed views from activity_notification, an
 * activity variable and a user id variable, plus static factories. inflate inflates the layout
 * through ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default. The subclass passes the views
 * to the constructor and implements the setters, while the getters only return the stored fields.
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
import com.garrobex.find.activity.NotificationActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView rcvNoti;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @Bindable
  protected NotificationActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * The views arrive already resolved and go into final fields, so they never change after
   * construction.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView rcvNoti, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.rcvNoti = rcvNoti;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable NotificationActivity activity);

  @Nullable
  public NotificationActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params to the inflated root, and with attachToRoot true the root
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, picks the binding class, so the view must come from
    // activity_notification for the cast to hold.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
