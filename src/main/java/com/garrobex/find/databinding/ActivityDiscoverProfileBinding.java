/*
 * Declares the typed view fields and factory methods for the discover profile screen's layout.
 * Each of its 28 views reaches the constructor already resolved and is kept in a final field. A
 * subclass implements the setters for the activity and user id variables, which are held here and
 * read back through the getters. The inflate and bind methods hand
 * R.layout.activity_discover_profile to the binding library and cast what it returns to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.DiscoverProfileActivity;

/**
 * Abstract: a subclass supplies the variable setters and the work of applying dirty flags to
 * views.
 */
public abstract class ActivityDiscoverProfileBinding extends ViewDataBinding {
    /**
     * Count and label text views, such as FollowersCount and tvFollowers, are separate fields, so
     * each can be addressed on its own.
     */
    @NonNull
    public final com.garrobex.find.custom.CustomTextView FollowersCount;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView FollowingCount;
    @NonNull
    public final com.garrobex.find.custom.CustomButton btnEditProfile;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView ctvAddIntrest;
    @NonNull
    public final androidx.appcompat.widget.Toolbar headerLayoutALA;
    @NonNull
    public final ImageView ivAddIntrest;
    @NonNull
    public final ImageView ivInsta;
    /**
     * This field's type is from a third-party image library, so the layout must declare that same
     * widget type or the subclass's cast fails.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivUserProfile;
    @NonNull
    public final LinearLayout lFollowing;
    @NonNull
    public final LinearLayout lPost;
    @NonNull
    public final RelativeLayout liveLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView postCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvPost;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvliveStatus;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh;
    /**
     * A material TabLayout, held like the other views with no binding logic of its own here.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textHeaderALA;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textUserBio;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView textUserName;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView tvFollowers;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView tvFollowing;
    @NonNull
    public final com.garrobex.find.custom.CustomTextView tvPost;
    @NonNull
    public final RelativeLayout userLayout;
    @NonNull
    public final LinearLayout userLayout1;
    /**
     * view and view2 are typed only as View, so callers get just the base View methods without a
     * cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @Bindable
    protected DiscoverProfileActivity mActivity;
    /**
     * Holds the user id string and is null until a setter stores one.
     */
    @Bindable
    protected String mUserid;

    /**
     * The parameters arrive in the same order as the field declarations, which is the order a
     * subclass must use when casting its slot array.
     */
    protected ActivityDiscoverProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrobex.find.custom.CustomTextView FollowersCount
        , com.garrobex.find.custom.CustomTextView FollowingCount
        , com.garrobex.find.custom.CustomButton btnEditProfile
        , com.garrobex.find.custom.CustomTextView ctvAddIntrest
        , androidx.appcompat.widget.Toolbar headerLayoutALA
        , ImageView ivAddIntrest
        , ImageView ivInsta
        , com.makeramen.roundedimageview.RoundedImageView ivUserProfile
        , LinearLayout lFollowing
        , LinearLayout lPost
        , RelativeLayout liveLayout
        , androidx.core.widget.NestedScrollView nestedScroll
        , com.garrobex.find.custom.CustomTextView postCount
        , androidx.recyclerview.widget.RecyclerView rcvPost
        , androidx.recyclerview.widget.RecyclerView rcvliveStatus
        , RelativeLayout relativeLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefresh
        , com.google.android.material.tabs.TabLayout tabs
        , com.garrobex.find.custom.CustomTextView textHeaderALA
        , com.garrobex.find.custom.CustomTextView textUserBio
        , com.garrobex.find.custom.CustomTextView textUserName
        , com.garrobex.find.custom.CustomTextView tvFollowers
        , com.garrobex.find.custom.CustomTextView tvFollowing
        , com.garrobex.find.custom.CustomTextView tvPost
        , RelativeLayout userLayout
        , LinearLayout userLayout1
        , View view
        , View view2
    ) {
        // The base class receives the binding component, the root view and the number of
        // observable fields. It needs these before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.FollowersCount = FollowersCount;
        this.FollowingCount = FollowingCount;
        this.btnEditProfile = btnEditProfile;
        this.ctvAddIntrest = ctvAddIntrest;
        this.headerLayoutALA = headerLayoutALA;
        this.ivAddIntrest = ivAddIntrest;
        this.ivInsta = ivInsta;
        this.ivUserProfile = ivUserProfile;
        this.lFollowing = lFollowing;
        this.lPost = lPost;
        this.liveLayout = liveLayout;
        this.nestedScroll = nestedScroll;
        this.postCount = postCount;
        this.rcvPost = rcvPost;
        this.rcvliveStatus = rcvliveStatus;
        this.relativeLayout = relativeLayout;
        this.swiperefresh = swiperefresh;
        this.tabs = tabs;
        this.textHeaderALA = textHeaderALA;
        this.textUserBio = textUserBio;
        this.textUserName = textUserName;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvPost = tvPost;
        this.userLayout = userLayout;
        this.userLayout1 = userLayout1;
        this.view = view;
        this.view2 = view2;
    }
    /**
     * The subclass defines whether setting the activity also schedules a rebind.
     */
    public abstract void setActivity(@Nullable DiscoverProfileActivity Activity);
    @Nullable
    public DiscoverProfileActivity getActivity() {
        return mActivity;
    }

    /**
     * The subclass defines what storing the user id does beyond keeping the value.
     */
    public abstract void setUserid(@Nullable String Userid);
    @Nullable
    public String getUserid() {
        return mUserid;
    }

    /**
     * Delegates with the default component. root may be null, in which case there is no parent to
     * attach to.
     */
    @NonNull
    public static ActivityDiscoverProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id through the base class and casts the result.
     */
    @NonNull
    @Deprecated
    public static ActivityDiscoverProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDiscoverProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_profile, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and leaves the view unattached.
     */
    @NonNull
    public static ActivityDiscoverProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always passes a null parent and false, so the new view has no parent.
     */
    @NonNull
    @Deprecated
    public static ActivityDiscoverProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityDiscoverProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_profile, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from this layout with the default component.
     */
    public static ActivityDiscoverProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscoverProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Requests the binding for view under this layout id and casts it to this type.
        return (ActivityDiscoverProfileBinding)bind(bindingComponent, view, R.layout.activity_discover_profile);
    }
}
