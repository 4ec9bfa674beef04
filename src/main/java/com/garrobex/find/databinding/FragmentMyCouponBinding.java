/*
 * Gives typed access to the views of the fragment_my_coupon layout and holds two bindable
 * variables whose setters are left to the generated subclass. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed on R.layout.fragment_my_coupon, so the data binding runtime
 * picks the concrete binding class from that layout id. The view fields are set once in the
 * constructor and never change, while the variables can be replaced at any time through the
 * setters.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.R;
import com.garrobex.find.fragments.coupon.AllCouponFragment;

/**
 * Base type for the coupon list page: a pull-to-refresh list and the root, plus fragment and
 * user id variables.
 */
public abstract class FragmentMyCouponBinding extends ViewDataBinding {

  /**
   * Non-null because the layout always contains this view; the subclass passes in the RecyclerView
   * it finds at slot 2 of the mapped bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @Bindable
  protected AllCouponFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the coupon binding
   * passes 0.
   */
  protected FragmentMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      RelativeLayout relativeLayout,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
  }

  @Nullable
  public AllCouponFragment getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable AllCouponFragment Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has
   * installed one. With attachToRoot false the parent only lends layout parameters, and the caller
   * adds the returned root itself.
   */
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCouponBinding>inflateInternal(inflater, R.layout.fragment_my_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_coupon layout, or the cast in the
   * overload below fails.
   */
  public static FragmentMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCouponBinding)bind(component, view, R.layout.fragment_my_coupon);
  }
}
