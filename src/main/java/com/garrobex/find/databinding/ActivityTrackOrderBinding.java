/*
 * Declares the binding type for the activity_track_order layout: public final view fields, the
 * bindable userid and activity variables, and static factories that inflate or wrap that layout.
 * The subclass fills the view fields through the protected constructor and implements the two
 * setters, while the getters here read the protected fields those setters assign. Each inflate or
 * bind overload without a component argument forwards to a deprecated overload, passing the
 * default component from DataBindingUtil, and the deprecated overloads call the ViewDataBinding
 * base methods with this layout id.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.activity.TrackOrderActivity;

public abstract class ActivityTrackOrderBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor from the inflated layout, so they
     * refer to the same view objects for the life of the binding.
     */
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvDelivery;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvDispatch;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvName;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvNumber;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvPending;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvPreparing;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvReach;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvStatus;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvtime;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvtime1;
    @NonNull
    public final androidx.appcompat.widget.Toolbar headerLayoutALA;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llTrack;
    /**
     * Map view from the com.amap.api.maps2d package, held here like the other views.
     */
    @NonNull
    public final com.amap.api.maps2d.MapView map;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivCall;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivProfile;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textHeaderALA;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    @NonNull
    public final android.view.View v3;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    /**
     * The two bindable variables are plain fields; subclasses assign them in their setters, and
     * they stay null until set.
     */
    @Bindable
    protected String mUserid;
    @Bindable
    protected TrackOrderActivity mActivity;

    /**
     * _localFieldCount is handed to the base class as the number of observed fields; the view
     * arguments follow the same order as the field declarations.
     */
    protected ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrobex.find.custom.CustomTextView ctvDelivery
        , com.garrobex.find.custom.CustomTextView ctvDispatch
        , com.garrobex.find.custom.CustomTextView ctvName
        , com.garrobex.find.custom.CustomTextView ctvNumber
        , com.garrobex.find.custom.CustomTextView ctvPending
        , com.garrobex.find.custom.CustomTextView ctvPreparing
        , com.garrobex.find.custom.CustomTextView ctvReach
        , com.garrobex.find.custom.CustomTextView ctvStatus
        , com.garrobex.find.custom.CustomTextView ctvtime
        , com.garrobex.find.custom.CustomTextView ctvtime1
        , androidx.appcompat.widget.Toolbar headerLayoutALA
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout llTrack
        , com.amap.api.maps2d.MapView map
        , android.widget.RelativeLayout relativeLayout
        , com.makeramen.roundedimageview.RoundedImageView rivCall
        , com.makeramen.roundedimageview.RoundedImageView rivProfile
        , com.garrobex.find.custom.CustomTextView textHeaderALA
        , android.view.View v1
        , android.view.View v2
        , android.view.View v3
        , android.view.View view1
        , android.view.View view2
    ) {
        // Must come first, as Java requires, and registers the root and component with the base
        // class before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvDelivery = ctvDelivery;
        this.ctvDispatch = ctvDispatch;
        this.ctvName = ctvName;
        this.ctvNumber = ctvNumber;
        this.ctvPending = ctvPending;
        this.ctvPreparing = ctvPreparing;
        this.ctvReach = ctvReach;
        this.ctvStatus = ctvStatus;
        this.ctvtime = ctvtime;
        this.ctvtime1 = ctvtime1;
        this.headerLayoutALA = headerLayoutALA;
        this.ll = ll;
        this.ll1 = ll1;
        this.llTrack = llTrack;
        this.map = map;
        this.relativeLayout = relativeLayout;
        this.rivCall = rivCall;
        this.rivProfile = rivProfile;
        this.textHeaderALA = textHeaderALA;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * Implemented by the subclass; getUserid returns whatever the most recent call stored.
     */
    public abstract void setUserid(@Nullable String Userid);
    @Nullable
    public String getUserid() {
        return mUserid;
    }
    /**
     * Implemented by the subclass; getActivity returns the last activity passed in, or null.
     */
    public abstract void setActivity(@Nullable TrackOrderActivity Activity);
    @Nullable
    public TrackOrderActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityTrackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, which is cast here to this type for
        // activity_track_order.
        return (ActivityTrackOrderBinding)inflateInternal(inflater, com.garrobex.find.R.layout.activity_track_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTrackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrackOrderBinding)inflateInternal(inflater, com.garrobex.find.R.layout.activity_track_order, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from this layout, instead of inflating a new one.
     */
    public static ActivityTrackOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrackOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id and the view, and the result is
        // cast to this type.
        return (ActivityTrackOrderBinding)bind(component, view, com.garrobex.find.R.layout.activity_track_order);
    }
}
