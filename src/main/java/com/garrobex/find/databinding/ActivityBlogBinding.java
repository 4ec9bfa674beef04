/*
 * Declares the binding type for the blog screen layout. It holds four final view references
 * (toolbar header, header text, recycler view and root RelativeLayout) plus two bindable
 * variables, the activity and a user id string. The static inflate overloads create a binding from
 * R.layout.activity_blog, and the bind overloads wrap an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Subclasses implement both setters and
 * supply the views.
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
import com.garrobex.find.activity.BlogActivity;
import com.garrobex.find.custom.CustomTextView;

/**
 * Each view is assigned once in the constructor and is final, giving typed access without id
 * lookups.
 */
public abstract class ActivityBlogBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Both variables start null; the getters return the last value stored by the subclass setters.
   */
  @Bindable
  protected BlogActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Argument order must match the subclass's casts from its mapped array; the local field count
   * goes straight to the superclass.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  @Nullable
  public BlogActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable BlogActivity Activity);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  public abstract void setUserid(@Nullable String Userid);

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // tree is added to it.
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container, so the inflated tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  public static ActivityBlogBinding bind(@NonNull View view) {
    // Works on an existing view tree; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up by R.layout.activity_blog and casts the superclass result to this type.
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
