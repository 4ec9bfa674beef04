package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.R;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.HomeFragment;

/**
 * Base type for the home layout: a toolbar with the city, a greeting, the search field with its
 * microphone and results, and the banner pager, category strip and feed under pull to refresh,
 * plus fragment and user id variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor. A subclass must pass non-null views
   * to keep the NonNull promise.
   */
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final CustomTextView ctvCity;

  /**
   * Typed ImageView, unlike the other ctv fields, so the cast of slot 6 must stay ImageView.
   */
  @NonNull
  public final ImageView ctvMicrophone;

  @NonNull
  public final CustomTextView ctvPage;

  @NonNull
  public final CustomTextView ctvUserName;

  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * nestedScroll and swiperefresh are separate slots, 8 and 7, so each is cast on its own.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rcvCat;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final RecyclerView rcvService;

  /**
   * The layout root, filled from slot 0 and not from an id mapping.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Named mActivity but typed HomeFragment. Variable id 2 reaches it through setVariable.
   */
  @Bindable
  protected HomeFragment mActivity;

  /**
   * Set through variable id 4. Null is accepted.
   */
  @Bindable
  protected String mUserid;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, CustomTextView ctvCity, ImageView ctvMicrophone,
      CustomTextView ctvPage, CustomTextView ctvUserName, Toolbar headerLayoutALA,
      NestedScrollView nestedScroll, RecyclerView rcvCat, RecyclerView rcvSearch,
      RecyclerView rcvService, RelativeLayout relativeLayout, SwipeRefreshLayout swiperefresh,
      CustomTextView textHeaderALA, ViewPager viewPager) {
    // Java requires super first, so all fourteen views are stored after the base binding is set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.ctvCity = ctvCity;
    this.ctvMicrophone = ctvMicrophone;
    this.ctvPage = ctvPage;
    this.ctvUserName = ctvUserName;
    this.headerLayoutALA = headerLayoutALA;
    this.nestedScroll = nestedScroll;
    this.rcvCat = rcvCat;
    this.rcvSearch = rcvSearch;
    this.rcvService = rcvService;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
    this.textHeaderALA = textHeaderALA;
    this.viewPager = viewPager;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public HomeFragment getActivity() {
    return mActivity;
  }

  /**
   * Left abstract, so the implementation decides whether setting marks the binding dirty.
   */
  public abstract void setActivity(@Nullable HomeFragment Activity);

  /**
   * Null until setUserid supplies a value. Null is also an accepted value.
   */
  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  /**
   * Inflates fragment_home with the default component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the parent, so the parent must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built. The generic type only fixes the return
    // type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home layout for the cast in the overload to
   * hold.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if bind returns a binding of another type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
