/*
 * Declares the typed handle for the activity_chat_detail layout: one final field per view with an
 * id, plus two bindable values, a ChatDetailActivity and a user id string. Callers get an instance
 * through inflate, which builds the view tree from the layout, or through bind, which wraps a tree
 * that is already inflated. Both paths end in a constructor call that receives the views found in
 * that tree. The setters are abstract, so storing the two values is left to the subclass, while
 * the getters here only read the protected fields.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.ChatDetailActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonChatAttachment;

  @NonNull
  public final ImageButton buttonChatSend;

  @NonNull
  public final CustomEditText editChatMessage;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView listChatMessages;

  @NonNull
  public final RelativeLayout llFooter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setActivity and returned by getActivity; it stays null until a value
   * is set.
   */
  @Bindable
  protected ChatDetailActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Keeps each view already found in the tree in a final field; _localFieldCount goes to the base
   * class as the number of observed local fields.
   */
  protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonChatAttachment, ImageButton buttonChatSend, CustomEditText editChatMessage,
      Toolbar headerLayoutALA, RecyclerView listChatMessages, RelativeLayout llFooter,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChatAttachment = buttonChatAttachment;
    this.buttonChatSend = buttonChatSend;
    this.editChatMessage = editChatMessage;
    this.headerLayoutALA = headerLayoutALA;
    this.listChatMessages = listChatMessages;
    this.llFooter = llFooter;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.view = view;
  }

  public abstract void setActivity(@Nullable ChatDetailActivity activity);

  @Nullable
  public ChatDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent(); root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own component object in place of the default.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
  }

  public static ActivityChatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can tie the view to activity_chat_detail; the cast
    // then narrows the general result to this type.
    return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
  }
}
