/*
 * Declares the typed view fields and two bindable variables for the my-order screen, plus the
 * static ways to get a binding for the activity_my_order layout. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The one- and three-argument forms pass DataBindingUtil's default component.
 * The concrete subclass supplies the views to the constructor and implements the two setters,
 * while the getters here just read the protected fields.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrobex.find.R;
import com.garrobex.find.activity.MyOrderActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Protected so the subclass setters can assign it; it stays null until a setter runs.
   */
  @Bindable
  protected MyOrderActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Receives views already found in the layout and keeps them in final fields. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, Toolbar headerLayoutALA, ViewPager pager, RecyclerView rcvSearch,
      RelativeLayout relativeLayout, TabLayout tabLayout, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.headerLayoutALA = headerLayoutALA;
    this.pager = pager;
    this.rcvSearch = rcvSearch;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable MyOrderActivity activity);

  @Nullable
  public MyOrderActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached (null parent, attachToRoot false), so the
    // caller must add binding.getRoot() to a hierarchy itself, e.g. with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, chooses which binding is built, so the view must
    // have been inflated from activity_my_order for the cast to hold.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
