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

import com.garrobex.find.R;
import com.garrobex.find.fragments.PostFragment;

/**
 * Base type for the post page layout: only the root, plus fragment and user id variables.
 */
public abstract class FragmentPostBinding extends ViewDataBinding {

  /**
   * The only view this binding exposes.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  protected PostFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Only the root view is handed in, as relativeLayout.
   */
  protected FragmentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
  }

  /**
   * Null until setActivity supplies a value.
   */
  @Nullable
  public PostFragment getActivity() {
    return mActivity;
  }

  /**
   * The implementation only stores the value, so no view is refreshed by it.
   */
  public abstract void setActivity(@Nullable PostFragment Activity);

  /**
   * Null until setUserid supplies a value. Null is also an accepted value.
   */
  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * The implementation only stores the value, so no view is refreshed by it.
   */
  public abstract void setUserid(@Nullable String Userid);

  /**
   * Inflates fragment_post with the default component. When attachToRoot is false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_post and returns the binding made for that layout.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is left detached.
   */
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPostBinding>inflateInternal(inflater, R.layout.fragment_post, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_post layout for the cast in the overload to
   * hold.
   */
  public static FragmentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from any layout other than fragment_post.
    return (FragmentPostBinding)bind(component, view, R.layout.fragment_post);
  }
}
