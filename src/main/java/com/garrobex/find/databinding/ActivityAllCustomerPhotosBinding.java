/*
 * Data-binding view holder for the activity_all_customer_photos layout. It has final fields for
 * its toolbar, header text, gallery RecyclerView and root RelativeLayout, plus bindable activity
 * and user id variables. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding with this layout's id, and the concrete subclass implements the setters.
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
import com.garrobex.find.activity.AllCustomerPhotosActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityAllCustomerPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final RecyclerView rcvGallery;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * mActivity and mUserid stay null until the subclass setters assign them; the getters below read
   * them directly.
   */
  @Bindable
  protected AllCustomerPhotosActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Stores the four views passed in by the subclass; they cannot be reassigned later.
   */
  protected ActivityAllCustomerPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar headerLayoutALA, RecyclerView rcvGallery,
      RelativeLayout relativeLayout, CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.rcvGallery = rcvGallery;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * The subclass writes the value into mActivity.
   */
  public abstract void setActivity(@Nullable AllCustomerPhotosActivity activity);

  @Nullable
  public AllCustomerPhotosActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * The three-argument form picks the default component and defers to the four-argument form.
   */
  @NonNull
  public static ActivityAllCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCustomerPhotosBinding>inflateInternal(inflater, R.layout.activity_all_customer_photos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityAllCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCustomerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCustomerPhotosBinding>inflateInternal(inflater, R.layout.activity_all_customer_photos, null, false, component);
  }

  public static ActivityAllCustomerPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view inflated elsewhere; the cast assumes it came from activity_all_customer_photos.
   */
  @Deprecated
  public static ActivityAllCustomerPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllCustomerPhotosBinding)bind(component, view, R.layout.activity_all_customer_photos);
  }
}
