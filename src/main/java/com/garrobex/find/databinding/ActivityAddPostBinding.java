/*
 * Declares the data-binding view holder for the activity_add_post layout. It has one final field
 * per view with an id, two bindable variables (an AddPostActivity and a user id), and static
 * factories. The inflate and bind methods either inflate the layout or wrap an existing view, and
 * they obtain the instance through ViewDataBinding. The view fields are filled once in the
 * constructor, and the setters are left to the concrete subclass.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityAddPostBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so they point at the same views
   * for the binding's whole life.
   */
  @NonNull
  public final CustomButton cbPost;

  @NonNull
  public final CustomEditText cetDesc;

  @NonNull
  public final CustomEditText cetTitle;

  @NonNull
  public final ImageView cropImageView;

  @NonNull
  public final CustomTextView ctvLocation;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivRemoveVideo;

  @NonNull
  public final RecyclerView rcvPost;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final View v;

  @NonNull
  public final VideoView vv;

  /**
   * These are the backing fields for the two variables. The getters return them as set, and they
   * are null until a setter runs.
   */
  @Bindable
  protected AddPostActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Takes the views already found in the inflated hierarchy, in the order of its parameters; the
   * subclass supplies them.
   */
  protected ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton cbPost, CustomEditText cetDesc, CustomEditText cetTitle, ImageView cropImageView,
      CustomTextView ctvLocation, LinearLayout footer, Toolbar headerLayoutALA,
      ImageView ivRemoveVideo, RecyclerView rcvPost, RelativeLayout relativeLayout,
      RelativeLayout rlVideo, Spinner spinner, CustomTextView textHeaderALA, View v, VideoView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPost = cbPost;
    this.cetDesc = cetDesc;
    this.cetTitle = cetTitle;
    this.cropImageView = cropImageView;
    this.ctvLocation = ctvLocation;
    this.footer = footer;
    this.headerLayoutALA = headerLayoutALA;
    this.ivRemoveVideo = ivRemoveVideo;
    this.rcvPost = rcvPost;
    this.relativeLayout = relativeLayout;
    this.rlVideo = rlVideo;
    this.spinner = spinner;
    this.textHeaderALA = textHeaderALA;
    this.v = v;
    this.vv = vv;
  }

  /**
   * Implemented by the subclass, which stores the value in mActivity.
   */
  public abstract void setActivity(@Nullable AddPostActivity activity);

  @Nullable
  public AddPostActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_post and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component);
  }

  public static ActivityAddPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast holds only if the view came from
    // activity_add_post.
    return (ActivityAddPostBinding)bind(component, view, R.layout.activity_add_post);
  }
}
