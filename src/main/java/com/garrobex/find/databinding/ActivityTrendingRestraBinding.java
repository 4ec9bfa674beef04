/*
 * Declares the binding type for the activity_trending_restra layout: nine public final view
 * fields, the bindable userid and activity variables, and static factories that inflate or wrap
 * that layout. The protected constructor receives the views from the subclass, and the subclass
 * also implements both setters; the getters here return the protected fields those setters fill.
 * Each overload without a component argument forwards to a deprecated one with the default
 * component from DataBindingUtil, and those reach the ViewDataBinding base with this layout id.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.activity.TrendingRestraActivity;

public abstract class ActivityTrendingRestraBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they point to the views
     * of the inflated layout for the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView cetFilter;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView cetShopStatus;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvDistance;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvOpenStatus;
    @NonNull
    public final androidx.appcompat.widget.Toolbar headerLayoutALA;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvTrendingRestro;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    /**
     * SwipeRefreshLayout held alongside rcvTrendingRestro; its slot in the subclass comes just
     * before the list's slot.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textHeaderALA;
    /**
     * Bindable variables kept as plain fields; they stay null until a setter runs.
     */
    @Bindable
    protected String mUserid;
    @Bindable
    protected TrendingRestraActivity mActivity;

    /**
     * _localFieldCount is passed to the base as the number of observed fields; the view arguments
     * arrive in the same order as the fields are declared.
     */
    protected ActivityTrendingRestraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cetFilter
        , com.garrobex.find.custom.CustomTextView cetShopStatus
        , com.garrobex.find.custom.CustomTextView ctvDistance
        , com.garrobex.find.custom.CustomTextView ctvOpenStatus
        , androidx.appcompat.widget.Toolbar headerLayoutALA
        , androidx.recyclerview.widget.RecyclerView rcvTrendingRestro
        , android.widget.RelativeLayout relativeLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , com.garrobex.find.custom.CustomTextView textHeaderALA
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetFilter = cetFilter;
        this.cetShopStatus = cetShopStatus;
        this.ctvDistance = ctvDistance;
        this.ctvOpenStatus = ctvOpenStatus;
        this.headerLayoutALA = headerLayoutALA;
        this.rcvTrendingRestro = rcvTrendingRestro;
        this.relativeLayout = relativeLayout;
        this.swiperefresh = swiperefresh;
        this.textHeaderALA = textHeaderALA;
    }

    /**
     * Implemented by the subclass; getUserid returns the value stored by the most recent call.
     */
    public abstract void setUserid(@Nullable String Userid);
    @Nullable
    public String getUserid() {
        return mUserid;
    }
    /**
     * Implemented by the subclass; getActivity returns the last activity given, or null.
     */
    public abstract void setActivity(@Nullable TrendingRestraActivity Activity);
    @Nullable
    public TrendingRestraActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityTrendingRestraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrendingRestraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, which is cast here to this type for
        // activity_trending_restra.
        return (ActivityTrendingRestraBinding)inflateInternal(inflater, com.garrobex.find.R.layout.activity_trending_restra, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTrendingRestraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrendingRestraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTrendingRestraBinding)inflateInternal(inflater, com.garrobex.find.R.layout.activity_trending_restra, null, false, component);
    }
    /**
     * Wraps views already inflated from this layout, instead of inflating new ones.
     */
    public static ActivityTrendingRestraBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrendingRestraBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityTrendingRestraBinding)bind(component, view, com.garrobex.find.R.layout.activity_trending_restra);
    }
}
