/*
 * Declares the typed view fields and factory methods for the delivery restaurant screen's layout.
 * The constructor receives each view already resolved and stores it in a final field. The activity
 * and user id variables live here as protected fields, and a subclass sets them through the
 * abstract setters. The inflate and bind methods go through the binding library with
 * R.layout.activity_delivery_restro. They cast the result to this type, so the object returned is
 * whichever subclass the library builds for that layout.
 */
package com.garrobex.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.DeliveryRestroActivity;

/**
 * Abstract because the variable setters and the binding logic are supplied by a subclass.
 */
public abstract class ActivityDeliveryRestroBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned exactly once, in the constructor, so it refers to
     * the same view for the binding's whole life.
     */
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetFilter;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetPrice;
    @NonNull
    public final com.garrobex.find.custom.CustomEditText cetSearch;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetShopStatus;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetSort;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetTrending;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetTrendingSeeAll;
    @NonNull
    public final ImageView ctvNoData;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvSubCat;
    @NonNull
    public final androidx.appcompat.widget.Toolbar headerLayoutALA;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvRestro;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvService;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textHeaderALA;
    @Bindable
    protected DeliveryRestroActivity mActivity;
    @Bindable
    protected String mUserid;

    /**
     * _localFieldCount is passed to the base class as the number of observable fields to track.
     * The views arrive in a fixed order that the subclass must keep when it casts its slot array.
     */
    protected ActivityDeliveryRestroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrobex.find.custom.CustomTextView cetFilter
        , com.garrobex.find.custom.CustomTextView cetPrice
        , com.garrobex.find.custom.CustomEditText cetSearch
        , com.garrobex.find.custom.CustomTextView cetShopStatus
        , com.garrobex.find.custom.CustomTextView cetSort
        , com.garrobex.find.custom.CustomTextView cetTrending
        , com.garrobex.find.custom.CustomTextView cetTrendingSeeAll
        , ImageView ctvNoData
        , com.garrobex.find.custom.CustomTextView ctvSubCat
        , androidx.appcompat.widget.Toolbar headerLayoutALA
        , ImageView ivVoice
        , androidx.core.widget.NestedScrollView nestedScroll
        , androidx.recyclerview.widget.RecyclerView rcvRestro
        , androidx.recyclerview.widget.RecyclerView rcvSearch
        , androidx.recyclerview.widget.RecyclerView rcvService
        , RelativeLayout relativeLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , com.garrobex.find.custom.CustomTextView textHeaderALA
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetFilter = cetFilter;
        this.cetPrice = cetPrice;
        this.cetSearch = cetSearch;
        this.cetShopStatus = cetShopStatus;
        this.cetSort = cetSort;
        this.cetTrending = cetTrending;
        this.cetTrendingSeeAll = cetTrendingSeeAll;
        this.ctvNoData = ctvNoData;
        this.ctvSubCat = ctvSubCat;
        this.headerLayoutALA = headerLayoutALA;
        this.ivVoice = ivVoice;
        this.nestedScroll = nestedScroll;
        this.rcvRestro = rcvRestro;
        this.rcvSearch = rcvSearch;
        this.rcvService = rcvService;
        this.relativeLayout = relativeLayout;
        this.swiperefresh = swiperefresh;
        this.textHeaderALA = textHeaderALA;
    }
    /**
     * Each subclass decides what storing the activity involves, for example whether a rebind is
     * requested.
     */
    public abstract void setActivity(@Nullable DeliveryRestroActivity Activity);
    /**
     * Returns whatever the subclass setter last stored, and null until one is called.
     */
    @Nullable
    public DeliveryRestroActivity getActivity() {
        return mActivity;
    }

    public abstract void setUserid(@Nullable String Userid);
    @Nullable
    public String getUserid() {
        return mUserid;
    }

    /**
     * Uses the library's default component. With attachToRoot true, the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivityDeliveryRestroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout by its resource id through the base class and casts the result to this
     * type. A null bindingComponent is allowed by the annotation.
     */
    @NonNull
    @Deprecated
    public static ActivityDeliveryRestroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDeliveryRestroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_restro, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so layout parameters from a container are not applied.
     */
    @NonNull
    public static ActivityDeliveryRestroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false so the view is never attached, whatever the caller's layout.
     */
    @NonNull
    @Deprecated
    public static ActivityDeliveryRestroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDeliveryRestroBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_restro, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityDeliveryRestroBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Asks the library to bind view against this layout id, then casts the returned binding.
     */
    @Deprecated
    public static ActivityDeliveryRestroBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityDeliveryRestroBinding)bind(bindingComponent, view, R.layout.activity_delivery_restro);
    }
}
