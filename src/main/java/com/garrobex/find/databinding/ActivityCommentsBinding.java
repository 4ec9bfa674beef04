/*
 * Holds typed references to the views of the activity_comments layout and two bindable values: a
 * CommentsActivity and a user id string. Instances come from the static inflate and bind methods.
 * Each of these ends in a ViewDataBinding helper that either inflates the layout or wraps an
 * existing view tree, and returns an instance typed as this class. Storing the two values is left
 * to the subclass, while the getters here read the protected fields it writes.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.CommentsActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final CustomTextView textTotalComments;

  @NonNull
  public final CustomTextView textlocation;

  @NonNull
  public final LinearLayout visitLayout;

  /**
   * Written only by the subclass's setActivity and returned unchanged by getActivity; it stays
   * null until a value is set.
   */
  @Bindable
  protected CommentsActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Every view field is final and assigned once here from views the subclass has already looked up
   * and cast. _localFieldCount goes straight to ViewDataBinding, and the implementation passes 0.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA, CustomTextView textTotalComments, CustomTextView textlocation,
      LinearLayout visitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.textTotalComments = textTotalComments;
    this.textlocation = textlocation;
    this.visitLayout = visitLayout;
  }

  public abstract void setActivity(@Nullable CommentsActivity activity);

  @Nullable
  public CommentsActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the returned root view stays detached.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree; the cast holds only when view is the root of an
    // activity_comments layout.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
