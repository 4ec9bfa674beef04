/*
 * Binds the views of layout activity_gallery_show to typed, final fields: a toolbar with its
 * header text, the root layout and a ViewPager for images. It also holds two bindable values, a
 * GalleryShowActivity and a user id. The setters are abstract and the getters only read the
 * protected fields the subclass writes. Instances come from the inflate overloads or from bind,
 * all of which go through the data-binding runtime, which creates the concrete subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.garrobex.find.R;
import com.garrobex.find.activity.GalleryShowActivity;
import com.garrobex.find.custom.CustomTextView;

public abstract class ActivityGalleryShowBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar headerLayoutALA;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final CustomTextView textHeaderALA;

    /**
     * A ViewPager shows nothing until the activity gives it an adapter.
     */
    @NonNull
    public final ViewPager viewPagerImg;

    @Bindable
    protected GalleryShowActivity mActivity;

    @Bindable
    protected String mUserid;

    /**
     * Runs once, after the runtime has located each view; the local field count goes straight to
     * the base class.
     */
    protected ActivityGalleryShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar headerLayoutALA, RelativeLayout relativeLayout, CustomTextView textHeaderALA,
        ViewPager viewPagerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayoutALA = headerLayoutALA;
        this.relativeLayout = relativeLayout;
        this.textHeaderALA = textHeaderALA;
        this.viewPagerImg = viewPagerImg;
    }

    public abstract void setActivity(@Nullable GalleryShowActivity activity);

    @Nullable
    public GalleryShowActivity getActivity() {
        return mActivity;
    }

    public abstract void setUserid(@Nullable String userid);

    @Nullable
    public String getUserid() {
        return mUserid;
    }

    @NonNull
    public static ActivityGalleryShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false the parent only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_gallery_show and returns the binding built for it,
        // typed to this class by the type argument.
        return ViewDataBinding.<ActivityGalleryShowBinding>inflateInternal(inflater, R.layout.activity_gallery_show, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityGalleryShowBinding>inflateInternal(inflater, R.layout.activity_gallery_show, null, false, component);
    }

    public static ActivityGalleryShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryShowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_gallery_show; the runtime result is cast to this
        // type.
        return (ActivityGalleryShowBinding)bind(component, view, R.layout.activity_gallery_show);
    }
}
