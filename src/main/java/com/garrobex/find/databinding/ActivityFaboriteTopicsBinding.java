/*
 * Binds the views of layout activity_faborite_topics to typed, final fields and holds two bindable
 * values, an activity and a user id. A caller gets an instance from one of the inflate overloads,
 * which build the views from the layout, or from bind, which wraps a root view that is already
 * inflated. Both paths go through the data-binding runtime, which creates the concrete subclass
 * and passes the located views into the constructor. The setters are abstract, so that subclass
 * decides what storing a value does, while the getters here only read the protected fields it
 * writes.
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
import com.garrobex.find.activity.FaboriteTopicsActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityFaboriteTopicsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView done;

    @NonNull
    public final Toolbar headerLayoutALA;

    @NonNull
    public final RecyclerView rcvRecyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final CustomTextView textHeaderALA;

    @NonNull
    public final CustomTextView textUserBio;

    @NonNull
    public final CustomTextView textUserName;

    /**
     * Holds whatever setActivity last stored; it is null until then, and getActivity returns it
     * unchanged.
     */
    @Bindable
    protected FaboriteTopicsActivity mActivity;

    @Bindable
    protected String mUserid;

    /**
     * Runs once for each binding, after the runtime has found every view; each view argument is
     * kept as-is and the local field count goes straight to the base class.
     */
    protected ActivityFaboriteTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView done, Toolbar headerLayoutALA, RecyclerView rcvRecyclerView,
        RelativeLayout relativeLayout, CustomTextView textHeaderALA, CustomTextView textUserBio,
        CustomTextView textUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.done = done;
        this.headerLayoutALA = headerLayoutALA;
        this.rcvRecyclerView = rcvRecyclerView;
        this.relativeLayout = relativeLayout;
        this.textHeaderALA = textHeaderALA;
        this.textUserBio = textUserBio;
        this.textUserName = textUserName;
    }

    public abstract void setActivity(@Nullable FaboriteTopicsActivity activity);

    @Nullable
    public FaboriteTopicsActivity getActivity() {
        return mActivity;
    }

    public abstract void setUserid(@Nullable String userid);

    @Nullable
    public String getUserid() {
        return mUserid;
    }

    @NonNull
    public static ActivityFaboriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false the parent only supplies
        // layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaboriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, typed to this
        // class by the type argument.
        return ViewDataBinding.<ActivityFaboriteTopicsBinding>inflateInternal(inflater, R.layout.activity_faborite_topics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaboriteTopicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFaboriteTopicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityFaboriteTopicsBinding>inflateInternal(inflater, R.layout.activity_faborite_topics, null, false, component);
    }

    public static ActivityFaboriteTopicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaboriteTopicsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_faborite_topics; the runtime result is cast to
        // this type.
        return (ActivityFaboriteTopicsBinding)bind(component, view, R.layout.activity_faborite_topics);
    }
}
