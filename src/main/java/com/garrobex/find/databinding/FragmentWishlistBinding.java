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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.WishlistFragment;

/**
 * Base type for the wishlist layout: a toolbar, its title view and the item grid under pull to
 * refresh, plus fragment and user id variables.
 */
public abstract class FragmentWishlistBinding extends ViewDataBinding {

  /**
   * The toolbar that holds textHeaderALA as its title view.
   */
  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * The item grid, placed under swiperefresh.
   */
  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Pull-to-refresh container for rcvService.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Title text shown in headerLayoutALA.
   */
  @NonNull
  public final CustomTextView textHeaderALA;

  @Bindable
  protected WishlistFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected FragmentWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView rcvService, RelativeLayout relativeLayout,
      SwipeRefreshLayout swiperefresh, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.rcvService = rcvService;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public WishlistFragment getActivity() {
    return mActivity;
  }

  /**
   * Abstract, so the implementation decides whether a new value refreshes any view.
   */
  public abstract void setActivity(@Nullable WishlistFragment Activity);

  /**
   * Null until setUserid supplies a value. Null is also an accepted value.
   */
  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Abstract, so the implementation decides whether a new value refreshes any view.
   */
  public abstract void setUserid(@Nullable String Userid);

  /**
   * Inflates fragment_wishlist with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wishlist and returns the binding made for that layout. A
    // different layout id would break the cast to this type.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_wishlist layout for the cast in the overload to
   * hold.
   */
  public static FragmentWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishlistBinding)bind(component, view, R.layout.fragment_wishlist);
  }
}
