/*
 * Collects the fifteen views of the fragment_explore layout into typed public fields and adds two
 * bindable variables, an ExploreFragment and a user id string. The abstract class owns the fields,
 * the getters and the static factories. inflate creates the view tree from
 * R.layout.fragment_explore, with or without a parent, and bind wraps a tree that already exists.
 * A subclass must locate the views, pass them to the protected constructor and implement both
 * setters, after which the fields are fixed for the life of the binding.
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
import com.garrobex.find.fragments.ExploreFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import im.ene.toro.widget.Container;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText cetSearch;

  @NonNull
  public final CustomTextView ctvFollowing;

  @NonNull
  public final CustomTextView ctvForYou;

  @NonNull
  public final CustomTextView ctvNearYou;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as CircleImageView rather than ImageView, so callers get that view class's API directly.
   */
  @NonNull
  public final CircleImageView ivUser;

  /**
   * rcvPost is held as a Container while rcvliveStatus is a plain RecyclerView, so the two lists
   * are not interchangeable by type.
   */
  @NonNull
  public final Container rcvPost;

  @NonNull
  public final RecyclerView rcvliveStatus;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * rlFilter and rlSearch are RelativeLayouts distinct from the root relativeLayout; the subclass
   * supplies the root from slot 0 and these two from slots 2 and 7.
   */
  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @Bindable
  protected ExploreFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Fifteen views arrive in alphabetical order of field name. Several share a type (three
   * CustomTextViews, three ImageViews and three RelativeLayouts), so a swapped argument would
   * compile and bind the wrong view.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetSearch, CustomTextView ctvFollowing, CustomTextView ctvForYou,
      CustomTextView ctvNearYou, Toolbar headerLayoutALA, ImageView ivAddPost, ImageView ivCancel,
      ImageView ivSearch, CircleImageView ivUser, Container rcvPost, RecyclerView rcvliveStatus,
      RelativeLayout relativeLayout, RelativeLayout rlFilter, RelativeLayout rlSearch,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetSearch = cetSearch;
    this.ctvFollowing = ctvFollowing;
    this.ctvForYou = ctvForYou;
    this.ctvNearYou = ctvNearYou;
    this.headerLayoutALA = headerLayoutALA;
    this.ivAddPost = ivAddPost;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.ivUser = ivUser;
    this.rcvPost = rcvPost;
    this.rcvliveStatus = rcvliveStatus;
    this.relativeLayout = relativeLayout;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.swiperefresh = swiperefresh;
  }

  public abstract void setActivity(@Nullable ExploreFragment activity);

  @Nullable
  public ExploreFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for R.layout.fragment_explore, cast to this
    // type through the explicit type argument.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no parent container: it uses the default component and returns a
    // detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_explore on view and narrows it, so view should be the root
    // of that layout.
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
