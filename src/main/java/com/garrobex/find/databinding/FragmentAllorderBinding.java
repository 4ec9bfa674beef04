/*
 * Exposes the views of the fragment_allorder layout as typed final fields and holds two bindable
 * variables, an AllorderFragment and a user id string. Every static inflate and bind method ends
 * in ViewDataBinding with R.layout.fragment_allorder. The concrete subclass passes the located
 * views into the protected constructor and implements both setters. The getters return whatever
 * the setters last stored, starting from null.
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
import com.garrobex.find.fragments.order.AllorderFragment;

public abstract class FragmentAllorderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAllOrder;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @Bindable
  protected AllorderFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Takes views already found in the inflated tree and keeps them for the binding's lifetime;
   * _localFieldCount, the number of observable fields to track, goes straight to the base class.
   */
  protected FragmentAllorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAllOrder, RelativeLayout relativeLayout, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAllOrder = rcvAllOrder;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setActivity(@Nullable AllorderFragment activity);

  @Nullable
  public AllorderFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; with attachToRoot false the parent only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllorderBinding>inflateInternal(inflater, R.layout.fragment_allorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout parameters until a
    // caller adds it to a container.
    return ViewDataBinding.<FragmentAllorderBinding>inflateInternal(inflater, R.layout.fragment_allorder, null, false, component);
  }

  public static FragmentAllorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (FragmentAllorderBinding)bind(component, view, R.layout.fragment_allorder);
  }
}
