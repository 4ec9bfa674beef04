/*
 * Gives typed access to the twenty-nine views of R.layout.activity_delivery_filter and to two
 * bindable values, a DeliveryFilterActivity and a user id. The protected constructor fills one
 * public final field per view once, from a subclass, so the field set is fixed for the life of the
 * binding. Besides CustomTextView labels, the fields include a Toolbar, a RecyclerView, and two
 * seekbar widgets from the crystalrangeseekbar library. The two values sit in protected fields
 * written by abstract setters and read by getters. Static inflate and bind methods create or wrap
 * the view tree through the ViewDataBinding base using this layout's id.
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

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.garrobex.find.R;
import com.garrobex.find.activity.DeliveryFilterActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityDeliveryFilterBinding extends ViewDataBinding {
  /**
   * Twenty of the view fields share the CustomTextView type. The binding only keeps references, so
   * text and click handling for them belong to the code holding this binding.
   */
  @NonNull
  public final CustomTextView ctvCuisines;

  @NonNull
  public final CustomTextView ctvDistance;

  @NonNull
  public final CustomTextView ctvFive;

  @NonNull
  public final CustomTextView ctvFour;

  @NonNull
  public final CustomTextView ctvHighToLow;

  @NonNull
  public final CustomTextView ctvLowToHigh;

  @NonNull
  public final CustomTextView ctvMax;

  @NonNull
  public final CustomTextView ctvMaxDistance;

  @NonNull
  public final CustomTextView ctvMin;

  @NonNull
  public final CustomTextView ctvMinDistance;

  @NonNull
  public final CustomTextView ctvNearToMe;

  @NonNull
  public final CustomTextView ctvOne;

  @NonNull
  public final CustomTextView ctvPrice;

  @NonNull
  public final CustomTextView ctvRating;

  @NonNull
  public final CustomTextView ctvShopStatus;

  @NonNull
  public final CustomTextView ctvShort;

  @NonNull
  public final CustomTextView ctvThree;

  @NonNull
  public final CustomTextView ctvTrending;

  @NonNull
  public final CustomTextView ctvTrendingRestro;

  @NonNull
  public final CustomTextView ctvTwo;

  @NonNull
  public final Toolbar headerLayoutALA;

  @NonNull
  public final LinearLayout llSubCat;

  /**
   * Despite its name, this field is typed as the single-value CrystalSeekbar. rangeSeekbar below
   * is the CrystalRangeSeekbar type.
   */
  @NonNull
  public final CrystalSeekbar rangeDistanceSeekbar;

  @NonNull
  public final CrystalRangeSeekbar rangeSeekbar;

  /**
   * The binding sets no adapter or layout manager on this list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView rcvCuisines;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final CustomTextView textHeaderALA;

  @NonNull
  public final View v;

  /**
   * Written only through the abstract setActivity, null until set, and returned by getActivity
   * without change.
   */
  @Bindable
  protected DeliveryFilterActivity mActivity;

  /**
   * Same contract as mActivity: set through setUserid, read by getUserid.
   */
  @Bindable
  protected String mUserid;

  /**
   * The twenty-nine view parameters are in alphabetical order of their names. Twenty are
   * CustomTextView and two are RelativeLayout, so a subclass must keep this exact order. A swap
   * compiles but points fields at the wrong views.
   */
  protected ActivityDeliveryFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvCuisines, CustomTextView ctvDistance,
      CustomTextView ctvFive, CustomTextView ctvFour, CustomTextView ctvHighToLow,
      CustomTextView ctvLowToHigh, CustomTextView ctvMax, CustomTextView ctvMaxDistance,
      CustomTextView ctvMin, CustomTextView ctvMinDistance, CustomTextView ctvNearToMe,
      CustomTextView ctvOne, CustomTextView ctvPrice, CustomTextView ctvRating,
      CustomTextView ctvShopStatus, CustomTextView ctvShort, CustomTextView ctvThree,
      CustomTextView ctvTrending, CustomTextView ctvTrendingRestro, CustomTextView ctvTwo,
      Toolbar headerLayoutALA, LinearLayout llSubCat, CrystalSeekbar rangeDistanceSeekbar,
      CrystalRangeSeekbar rangeSeekbar, RecyclerView rcvCuisines, RelativeLayout relativeLayout,
      RelativeLayout rlDistance, CustomTextView textHeaderALA, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCuisines = ctvCuisines;
    this.ctvDistance = ctvDistance;
    this.ctvFive = ctvFive;
    this.ctvFour = ctvFour;
    this.ctvHighToLow = ctvHighToLow;
    this.ctvLowToHigh = ctvLowToHigh;
    this.ctvMax = ctvMax;
    this.ctvMaxDistance = ctvMaxDistance;
    this.ctvMin = ctvMin;
    this.ctvMinDistance = ctvMinDistance;
    this.ctvNearToMe = ctvNearToMe;
    this.ctvOne = ctvOne;
    this.ctvPrice = ctvPrice;
    this.ctvRating = ctvRating;
    this.ctvShopStatus = ctvShopStatus;
    this.ctvShort = ctvShort;
    this.ctvThree = ctvThree;
    this.ctvTrending = ctvTrending;
    this.ctvTrendingRestro = ctvTrendingRestro;
    this.ctvTwo = ctvTwo;
    this.headerLayoutALA = headerLayoutALA;
    this.llSubCat = llSubCat;
    this.rangeDistanceSeekbar = rangeDistanceSeekbar;
    this.rangeSeekbar = rangeSeekbar;
    this.rcvCuisines = rcvCuisines;
    this.relativeLayout = relativeLayout;
    this.rlDistance = rlDistance;
    this.textHeaderALA = textHeaderALA;
    this.v = v;
  }

  public abstract void setActivity(@Nullable DeliveryFilterActivity activity);

  @Nullable
  public DeliveryFilterActivity getActivity() {
    return mActivity;
  }

  public abstract void setUserid(@Nullable String userid);

  @Nullable
  public String getUserid() {
    return mUserid;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the tree joins root; otherwise
   * root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_delivery_filter and returns the binding made for
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityDeliveryFilterBinding>inflateInternal(inflater, R.layout.activity_delivery_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below, using the default component.
   */
  @NonNull
  public static ActivityDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns a detached top view. Its XML layout parameters wait
    // until a parent adds it.
    return ViewDataBinding.<ActivityDeliveryFilterBinding>inflateInternal(inflater, R.layout.activity_delivery_filter, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component, rather than
   * building a new one.
   */
  public static ActivityDeliveryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast expects the view to come
    // from R.layout.activity_delivery_filter.
    return (ActivityDeliveryFilterBinding)bind(component, view, R.layout.activity_delivery_filter);
  }
}
