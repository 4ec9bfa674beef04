/*
 * Gives typed access to the toolbar, header text, four recycler views and root layout of
 * activity_user_customer_reviews, plus bindable activity and user id values. The static inflate
 * and bind methods pass this layout's resource id to ViewDataBinding, which creates the concrete
 * subclass. That subclass hands the located views to the protected constructor, which stores them
 * in final fields. The activity and user id are stored through abstract setters and read back
 * through the getters, and both are null until set.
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
import com.garrobex.find.activity.UserCustomerReviewsActivity;
import com.garrobex.find.custom.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityUserCustomerReviewsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar headerLayoutALA;

  /**
   * Like every view field here, this is final and non-null, set once in the constructor and fixed
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView rcvCustomerPhotos;

  @NonNull
  public final RecyclerView rcvCustomerReviews;

  @NonNull
  public final RecyclerView rcvrecommended;

  @NonNull
  public final RecyclerView rcvreviewsFilter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  /**
   * Holds whatever setActivity stored, or null before any call; getActivity returns it unchanged.
   */
  @Bindable
  protected UserCustomerReviewsActivity mActivity;

  @Bindable
  protected String mUserid;

  /**
   * Four of the parameters are RecyclerView, so only their position tells them apart. A subclass
   * must pass them in declaration order, or the lists end up in the wrong fields.
   */
  protected ActivityUserCustomerReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar headerLayoutALA, RecyclerView rcvCustomerPhotos,
      RecyclerView rcvCustomerReviews, RecyclerView rcvrecommended,
      RecyclerView rcvreviewsFilter, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayoutALA = headerLayoutALA;
    this.rcvCustomerPhotos = rcvCustomerPhotos;
    this.rcvCustomerReviews = rcvCustomerReviews;
    this.rcvrecommended = rcvrecommended;
    this.rcvreviewsFilter = rcvreviewsFilter;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
  }

  /**
   * Left abstract; the concrete subclass stores the value, and its setVariable also forwards the
   * activity id here.
   */
  public abstract void setActivity(@Nullable UserCustomerReviewsActivity activity);

  @Nullable
  public UserCustomerReviewsActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Inflates under root with the default binding component. With attachToRoot false, the view is
   * given root's layout params but is not added to root.
   */
  @NonNull
  public static ActivityUserCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCustomerReviewsBinding>inflateInternal(inflater, R.layout.activity_user_customer_reviews, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and false, so the returned view stays detached until the caller
   * adds it or sets it as content.
   */
  @NonNull
  public static ActivityUserCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCustomerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCustomerReviewsBinding>inflateInternal(inflater, R.layout.activity_user_customer_reviews, null, false, component);
  }

  public static ActivityUserCustomerReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout id, so the view is expected to be this
   * layout's root.
   */
  @Deprecated
  public static ActivityUserCustomerReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserCustomerReviewsBinding)bind(component, view, R.layout.activity_user_customer_reviews);
  }
}
