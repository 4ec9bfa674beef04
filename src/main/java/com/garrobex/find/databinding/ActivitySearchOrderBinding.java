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
import com.garrobex.find.activity.SearchOrderActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base type for the order search layout: a toolbar, its title view, the search box, the result
 * list and the root, plus activity and user id variables.
 */
public abstract class ActivitySearchOrderBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor. A subclass must pass non-null
   * views to keep the NonNull promise.
   */
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * A RecyclerView here, while the location search layout uses a ListView for its results.
   */
  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Bindable fields whose setters are left abstract. Each subclass decides whether setting one
   * marks the binding dirty.
   */
  @Bindable
  protected SearchOrderActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, Toolbar headerLayoutALA, RecyclerView rcvSearch,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    // Java requires super first, so the views are stored only after the base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.headerLayoutALA = headerLayoutALA;
    this.rcvSearch = rcvSearch;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public SearchOrderActivity getActivity() {
    return mActivity;
  }

  /**
   * An implementation may route variable id 2 here through setVariable. A value of another type
   * fails there with ClassCastException.
   */
  public abstract void setActivity(@Nullable SearchOrderActivity Activity);

  /**
   * Null until setUserid supplies a value. Null is also an accepted value.
   */
  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  /**
   * Inflates activity_search_order with the default component. When attachToRoot is false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent, so the parent must
    // not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type only fixes the return type. The layout id decides which binding class is
    // built.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and attachToRoot false, whatever the caller's context.
    return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_order layout for the cast in the
   * overload to hold.
   */
  public static ActivitySearchOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if bind returns another binding type.
    return (ActivitySearchOrderBinding)bind(component, view, R.layout.activity_search_order);
  }
}
