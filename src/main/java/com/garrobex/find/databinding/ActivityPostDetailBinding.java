/*
 * Declares the post detail screen's binding type. It has eighteen view fields, among them a
 * ViewPager, a comment RecyclerView, a CircleImageView and a CustomEditText, plus bindable
 * activity and user id fields. Static inflate and bind methods produce an instance for layout
 * activity_post_detail. The abstract setters leave storage of the variables to a subclass.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.R;
import com.garrobex.find.activity.PostDetailActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  /**
   * Holds whatever setActivity was last given, including null. getActivity returns it as is.
   */
  @Bindable
  protected PostDetailActivity mActivity;

  /**
   * Follows the same rule as mActivity, for the user id string.
   */
  @Bindable
  protected String mUserid;

  /**
   * The view fields are final: the constructor assigns each one once, and they keep pointing at
   * the views of the inflated layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomEditText cetComment;

  @NonNull
  public final CustomTextView ctvAddress;

  @NonNull
  public final CustomTextView ctvComments;

  @NonNull
  public final CustomTextView ctvDesc;

  @NonNull
  public final CustomTextView ctvFollow;

  @NonNull
  public final CustomTextView ctvLikes;

  @NonNull
  public final CustomTextView ctvPage;

  @NonNull
  public final CustomTextView ctvTitle;

  @NonNull
  public final CustomTextView ctvTotalComments;

  @NonNull
  public final CustomTextView ctvViews;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical order of the field names, so the subclass must cast its slots
   * to match, with bottomLayout first and viewPager last.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, CustomEditText cetComment, CustomTextView ctvAddress,
      CustomTextView ctvComments, CustomTextView ctvDesc, CustomTextView ctvFollow,
      CustomTextView ctvLikes, CustomTextView ctvPage, CustomTextView ctvTitle,
      CustomTextView ctvTotalComments, CustomTextView ctvViews, Toolbar headerLayoutALA,
      ImageView ivBack, CircleImageView ivUser, RecyclerView rcvComment, RelativeLayout relativeLayout,
      CustomTextView textHeaderALA, ViewPager viewPager) {
    // The parent is set up with the component, root and observed-field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cetComment = cetComment;
    this.ctvAddress = ctvAddress;
    this.ctvComments = ctvComments;
    this.ctvDesc = ctvDesc;
    this.ctvFollow = ctvFollow;
    this.ctvLikes = ctvLikes;
    this.ctvPage = ctvPage;
    this.ctvTitle = ctvTitle;
    this.ctvTotalComments = ctvTotalComments;
    this.ctvViews = ctvViews;
    this.headerLayoutALA = headerLayoutALA;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.rcvComment = rcvComment;
    this.relativeLayout = relativeLayout;
    this.textHeaderALA = textHeaderALA;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable PostDetailActivity Activity);

  @Nullable
  public PostDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String Userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Passes DataBindingUtil's default component. root gives layout parameters, and attachToRoot
   * adds the inflated view to it.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates activity_post_detail through inflateInternal with the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view that must be the root of activity_post_detail, and casts the result
   * to this type.
   */
  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
