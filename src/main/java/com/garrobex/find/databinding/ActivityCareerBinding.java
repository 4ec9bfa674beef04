/*
 * Declares the binding type for the career screen layout, shaped like the blog binding. It holds
 * final references to a toolbar header, header text, a recycler view and the root RelativeLayout,
 * plus bindable activity and user id variables. The inflate overloads build it from
 * R.layout.activity_career, and the bind overloads wrap an existing view tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass implements both setters and
 * passes in the views it finds.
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
import com.garrobex.find.activity.CareerActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Public final view fields let callers reach views directly, and none can be replaced after
 * construction.
 */
public abstract class ActivityCareerBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Null until a subclass setter stores a value.
   */
  @Bindable
  protected CareerActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views are taken in the order listed, so a subclass must cast its mapped slots in this same
   * order.
   */
  protected ActivityCareerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  @Nullable
  public CareerActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable CareerActivity Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Abstract: the subclass decides whether storing a user id affects any view.
   */
  public abstract void setUserid(@Nullable String Userid);

  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: when true the tree is added to root,
    // otherwise root only lends layout parameters.
    return ViewDataBinding.<ActivityCareerBinding>inflateInternal(inflater, R.layout.activity_career, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCareerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityCareerBinding>inflateInternal(inflater, R.layout.activity_career, null, false, component);
  }

  public static ActivityCareerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCareerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by R.layout.activity_career, and its result is cast to this
    // type.
    return (ActivityCareerBinding)bind(component, view, R.layout.activity_career);
  }
}
