/*
 * Gives typed access to the video list and root layout of activity_video_detail, plus bindable
 * activity and user id values. The static inflate and bind methods pass this layout's resource id
 * to ViewDataBinding, which builds the concrete subclass. That subclass passes the located views
 * into the protected constructor, which stores them in final fields.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.VideoDetailActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * Final and non-null like the other view field, set once in the constructor and fixed for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView rcvVideos;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Null until setActivity stores a value; getActivity returns it as stored.
   */
  @Bindable
  protected VideoDetailActivity mActivity;

  /**
   * Null until setUserid stores a string; getUserid returns it as stored.
   */
  @Bindable
  protected String mUserid;

  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvVideos, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvVideos = rcvVideos;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setActivity(@Nullable VideoDetailActivity activity);

  @Nullable
  public VideoDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, the view is given
   * root's layout params but is not added to root.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it delegates with a null root and false, leaving the view detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view is expected to be this
   * layout's root.
   */
  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
