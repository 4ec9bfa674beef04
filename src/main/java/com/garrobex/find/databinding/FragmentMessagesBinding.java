/*
 * Declares the typed handle for the fragment_messages layout: final fields for ten views, among
 * them a ListView, a SwipeRefreshLayout, a SwipyRefreshLayout, a LinearLayout, a ProgressBar and a
 * FloatingActionButton, plus two bindable values, a ChatsFragment and a user id string. inflate
 * builds the view tree from the layout, and bind wraps a tree that is already inflated. Both paths
 * end in the constructor with the views found there. The abstract setters leave storage of the two
 * values to the subclass, and the getters read the protected fields.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.ChatsFragment;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabDialogsNewChat;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final LinearLayout layoutChatEmpty;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ListView listDialogsChats;

  @NonNull
  public final ProgressBar progressDialogs;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final SwipyRefreshLayout swipyRefreshLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Typed as ChatsFragment, the same type the fragment_chats binding uses; it is null until
   * setActivity stores a value.
   */
  @Bindable
  protected ChatsFragment mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Views arrive in alphabetical field order, not slot order; the subclass supplies the matching
   * slot for each parameter, so the order here must stay in step with it.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDialogsNewChat, Toolbar headerLayoutALA,
      LinearLayout layoutChatEmpty, CoordinatorLayout layoutRoot, ListView listDialogsChats,
      ProgressBar progressDialogs, RelativeLayout relativeLayout, SwipeRefreshLayout swiperefresh,
      SwipyRefreshLayout swipyRefreshLayout, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDialogsNewChat = fabDialogsNewChat;
    this.headerLayoutALA = headerLayoutALA;
    this.layoutChatEmpty = layoutChatEmpty;
    this.layoutRoot = layoutRoot;
    this.listDialogsChats = listDialogsChats;
    this.progressDialogs = progressDialogs;
    this.relativeLayout = relativeLayout;
    this.swiperefresh = swiperefresh;
    this.swipyRefreshLayout = swipyRefreshLayout;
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
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; parent and attach flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own component object instead of the default.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() in a container itself.
    return ViewDataBinding.<FragmentMessagesBinding>inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
  }

  public static FragmentMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fragment_messages lets the base bind tie the view to this layout, and the cast
    // narrows the result to this type.
    return (FragmentMessagesBinding)bind(component, view, R.layout.fragment_messages);
  }
}
