/*
 * Gives typed access to the main screen's toolbar, header text, ViewPager and bottom navigation,
 * plus two bindable variables: a MainActivity and a userid string. Instances come from the inflate
 * overloads for R.layout.activity_main, or from bind on a view tree already built from that
 * layout. The concrete subclass fills the four view fields once in the constructor and implements
 * the two setters.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garrobex.find.R;
import com.garrobex.find.activity.MainActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MainActivity mActivity;

  /**
   * A plain string held for the layout. It is null until setUserid is called.
   */
  @Bindable
  protected String mUserid;

  /**
   * Takes the views in the order the subclass found them and hands _localFieldCount to the base
   * class unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, BottomNavigationView navigation, CustomTextView textHeaderALA,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.navigation = navigation;
    this.textHeaderALA = textHeaderALA;
    this.viewpager = viewpager;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract. getUserid returns only what the implementation stored.
   */
  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Delegates with the default component, which stays null unless the app registered one with
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view is not added to any
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an existing activity_main view tree rather than inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
