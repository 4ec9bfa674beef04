/*
 * Gives the fragment_category layout a typed handle for each of its eight views, plus two bindable
 * variables, a CategoryFragment and a user id string. Callers obtain an instance through the
 * static inflate methods, which build the view tree, or through bind, which attaches to an
 * existing root view. Both routes resolve the layout id R.layout.fragment_category. The concrete
 * subclass fills the final fields through the protected constructor and supplies the two setters,
 * while the getters here read back the stored values.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.CategoryFragment;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivVoice;

  /**
   * rcvCat and rcvSearch are two distinct RecyclerViews in the same layout, so callers must pick
   * the right one by name; the subclass fills them from slots 7 and 5.
   */
  @NonNull
  public final RecyclerView rcvCat;

  @NonNull
  public final RecyclerView rcvSearch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final CustomTextView textHeaderALA;

  @Bindable
  protected CategoryFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Parameter order is alphabetical by field name, not by position in the layout, and swapping
   * rcvCat and rcvSearch would still compile because both are RecyclerView.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, Toolbar headerLayoutALA, ImageView ivVoice, RecyclerView rcvCat,
      RecyclerView rcvSearch, RelativeLayout relativeLayout, SwipeRefreshLayout swiperefresh,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.headerLayoutALA = headerLayoutALA;
    this.ivVoice = ivVoice;
    this.rcvCat = rcvCat;
    this.rcvSearch = rcvSearch;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable CategoryFragment activity);

  @Nullable
  public CategoryFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_category and returns the binding associated with
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and attachToRoot is forced to false.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_category inflation for the lookup to yield this binding
    // type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
