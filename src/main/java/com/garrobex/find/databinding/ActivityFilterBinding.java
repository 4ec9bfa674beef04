/*
 * Binds the views of layout activity_filter to typed, final fields and holds two bindable values,
 * a FilterActivity and a user id. The fields cover a toolbar with its header text, a sub-category
 * list, a price range seekbar, a distance seekbar with its minimum and maximum labels, and a group
 * of text views. Instances come from the inflate overloads, which build the views from the layout,
 * or from bind, which wraps an existing root view. All of these paths go through the data-binding
 * runtime, which creates the concrete subclass and gives it the located views. The setters are
 * abstract and the getters only read the protected fields that the subclass writes.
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
import com.garrobex.find.activity.FilterActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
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
    public final CustomTextView ctvSubCat;

    @NonNull
    public final CustomTextView ctvThree;

    @NonNull
    public final CustomTextView ctvTrending;

    @NonNull
    public final CustomTextView ctvTwo;

    @NonNull
    public final Toolbar headerLayoutALA;

    @NonNull
    public final LinearLayout llSubCat;

    /**
     * A single-thumb CrystalSeekbar, unlike rangeSeekbar below, which is a CrystalRangeSeekbar;
     * the two are different widget classes and cannot be handled with the same listener type.
     */
    @NonNull
    public final CrystalSeekbar rangeDistanceSeekbar;

    @NonNull
    public final CrystalRangeSeekbar rangeSeekbar;

    /**
     * The sub-category list; it is a RecyclerView, so it needs an adapter and a layout manager
     * from the activity before it shows anything.
     */
    @NonNull
    public final RecyclerView rcvSubCat;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RelativeLayout rlDistance;

    @NonNull
    public final CustomTextView textHeaderALA;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View v;

    /**
     * Whatever setActivity last stored; it stays null until a caller sets it.
     */
    @Bindable
    protected FilterActivity mActivity;

    /**
     * Whatever setUserid last stored; it stays null until a caller sets it.
     */
    @Bindable
    protected String mUserid;

    /**
     * Parameters come in alphabetical order by field name, not in layout order; the subclass picks
     * each one from its slot in the bindings array, for example ctvDistance from slot 16 and v
     * from slot 3.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvDistance, CustomTextView ctvFive, CustomTextView ctvFour,
        CustomTextView ctvHighToLow, CustomTextView ctvLowToHigh, CustomTextView ctvMax,
        CustomTextView ctvMaxDistance, CustomTextView ctvMin, CustomTextView ctvMinDistance,
        CustomTextView ctvOne, CustomTextView ctvPrice, CustomTextView ctvRating,
        CustomTextView ctvShopStatus, CustomTextView ctvShort, CustomTextView ctvSubCat,
        CustomTextView ctvThree, CustomTextView ctvTrending, CustomTextView ctvTwo,
        Toolbar headerLayoutALA, LinearLayout llSubCat, CrystalSeekbar rangeDistanceSeekbar,
        CrystalRangeSeekbar rangeSeekbar, RecyclerView rcvSubCat, RelativeLayout relativeLayout,
        RelativeLayout rlDistance, CustomTextView textHeaderALA, View v) {
        // Passes the component and root on first, so the base class is ready before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvDistance = ctvDistance;
        this.ctvFive = ctvFive;
        this.ctvFour = ctvFour;
        this.ctvHighToLow = ctvHighToLow;
        this.ctvLowToHigh = ctvLowToHigh;
        this.ctvMax = ctvMax;
        this.ctvMaxDistance = ctvMaxDistance;
        this.ctvMin = ctvMin;
        this.ctvMinDistance = ctvMinDistance;
        this.ctvOne = ctvOne;
        this.ctvPrice = ctvPrice;
        this.ctvRating = ctvRating;
        this.ctvShopStatus = ctvShopStatus;
        this.ctvShort = ctvShort;
        this.ctvSubCat = ctvSubCat;
        this.ctvThree = ctvThree;
        this.ctvTrending = ctvTrending;
        this.ctvTwo = ctvTwo;
        this.headerLayoutALA = headerLayoutALA;
        this.llSubCat = llSubCat;
        this.rangeDistanceSeekbar = rangeDistanceSeekbar;
        this.rangeSeekbar = rangeSeekbar;
        this.rcvSubCat = rcvSubCat;
        this.relativeLayout = relativeLayout;
        this.rlDistance = rlDistance;
        this.textHeaderALA = textHeaderALA;
        this.v = v;
    }

    public abstract void setActivity(@Nullable FilterActivity activity);

    @Nullable
    public FilterActivity getActivity() {
        return mActivity;
    }

    public abstract void setUserid(@Nullable String userid);

    @Nullable
    public String getUserid() {
        return mUserid;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false the parent only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_filter and returns the binding built for it, typed to
        // this class by the type argument.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_filter layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime's bind result is cast to this type.
        return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
    }
}
