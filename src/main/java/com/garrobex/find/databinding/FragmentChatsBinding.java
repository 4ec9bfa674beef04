/*
 * Declares the typed handle for the fragment_chats layout: final fields for a Toolbar, a
 * CustomTextView, a RecyclerView and a RelativeLayout, plus two bindable values, a ChatsFragment
 * kept in mActivity and a user id string. inflate builds the tree from the layout and bind wraps a
 * tree that is already inflated; both reach the constructor with the views found. Storing the two
 * values is left to the abstract setters, and the getters read the protected fields.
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
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.ChatsFragment;

public abstract class FragmentChatsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Typed as ChatsFragment; set through setActivity, read by getActivity, and null until set.
   */
  @Bindable
  protected ChatsFragment mActivity;

  @Bindable
  protected String mUserid;

  protected FragmentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar headerLayoutALA, RecyclerView recyclerView, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    // The local field count goes to the base class, and each of the four views is kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  public abstract void setActivity(@Nullable ChatsFragment activity);

  @Nullable
  public ChatsFragment getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; parent and attach flag behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload accepts a caller-supplied component object in place of the default.
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentChatsBinding>inflateInternal(inflater, R.layout.fragment_chats, null, false, component);
  }

  public static FragmentChatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind tie the view to fragment_chats, and the cast narrows the
    // result to this type.
    return (FragmentChatsBinding)bind(component, view, R.layout.fragment_chats);
  }
}
