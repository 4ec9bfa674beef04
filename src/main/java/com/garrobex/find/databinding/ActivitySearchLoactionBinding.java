package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.SearchLoactionActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

/**
 * Base type for the place search layout: the search box, the city label and its tap area, the
 * result list and the root, plus activity and user id variables.
 */
public abstract class ActivitySearchLoactionBinding extends ViewDataBinding {

  /**
   * The layout must declare CustomEditText under this id for the cast in the subclass to hold.
   */
  @NonNull
  public final CustomEditText cetSearch;

  /**
   * The layout must declare CustomTextView under this id.
   */
  @NonNull
  public final CustomTextView ctvBeijing;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * This is a ListView, so it takes a ListAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ListView recycler;

  /**
   * Constructor parameters follow alphabetical field order, so this comes last even though it is
   * the root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bindable, and written only through setActivity.
   */
  @Bindable
  protected SearchLoactionActivity mActivity;

  /**
   * Bindable, and written only through setUserid. Null is an accepted value.
   */
  @Bindable
  protected String mUserid;

  /**
   * Views arrive in field-name order, and a subclass must cast its slots to match.
   */
  protected ActivitySearchLoactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, CustomTextView ctvBeijing, LinearLayout llSearch, ListView recycler,
      RelativeLayout relativeLayout) {
    // Every view field is marked NonNull, so each view argument must be present.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.ctvBeijing = ctvBeijing;
    this.llSearch = llSearch;
    this.recycler = recycler;
    this.relativeLayout = relativeLayout;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public SearchLoactionActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass decides whether setting this triggers a rebind.
   */
  public abstract void setActivity(@Nullable SearchLoactionActivity Activity);

  /**
   * Null until setUserid supplies a value. Null is also an accepted value.
   */
  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * The subclass decides whether setting this triggers a rebind. Null is allowed.
   */
  public abstract void setUserid(@Nullable String Userid);

  /**
   * Inflates activity_search_loaction with the default component. When attachToRoot is false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static ActivitySearchLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null parent, attachToRoot has no effect and the root comes back detached.
    return ViewDataBinding.<ActivitySearchLoactionBinding>inflateInternal(inflater, R.layout.activity_search_loaction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static ActivitySearchLoactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchLoactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so only the detached root is returned.
    return ViewDataBinding.<ActivitySearchLoactionBinding>inflateInternal(inflater, R.layout.activity_search_loaction, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_loaction layout for the cast in the
   * overload to hold.
   */
  public static ActivitySearchLoactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchLoactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding gets built, so the cast holds only for this layout.
    return (ActivitySearchLoactionBinding)bind(component, view, R.layout.activity_search_loaction);
  }
}
