/*
 * Connects the discover-profile layout to code. A static table gives each identified view a slot
 * number. The public constructor fills a 28-slot array by walking the inflated view tree, and the
 * private constructor casts those views into the base class fields. The activity and user id can
 * be stored through setVariable or their setters, but executeBindings only clears the dirty flags,
 * so no view changes in response to them.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityDiscoverProfileBindingImpl extends ActivityDiscoverProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.nestedScroll, 4);
        sViewsWithIds.put(R.id.userLayout, 5);
        sViewsWithIds.put(R.id.ivUserProfile, 6);
        sViewsWithIds.put(R.id.user_layout, 7);
        sViewsWithIds.put(R.id.l_post, 8);
        sViewsWithIds.put(R.id.postCount, 9);
        sViewsWithIds.put(R.id.tvPost, 10);
        sViewsWithIds.put(R.id.l_Following, 11);
        sViewsWithIds.put(R.id.FollowingCount, 12);
        sViewsWithIds.put(R.id.tvFollowing, 13);
        sViewsWithIds.put(R.id.FollowersCount, 14);
        sViewsWithIds.put(R.id.tvFollowers, 15);
        sViewsWithIds.put(R.id.btnEditProfile, 16);
        sViewsWithIds.put(R.id.ivInsta, 17);
        sViewsWithIds.put(R.id.textUserName, 18);
        sViewsWithIds.put(R.id.textUserBio, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.liveLayout, 21);
        sViewsWithIds.put(R.id.ivAddIntrest, 22);
        sViewsWithIds.put(R.id.ctvAddIntrest, 23);
        sViewsWithIds.put(R.id.rcvliveStatus, 24);
        sViewsWithIds.put(R.id.view, 25);
        sViewsWithIds.put(R.id.tabs, 26);
        sViewsWithIds.put(R.id.rcvPost, 27);
    }

    public ActivityDiscoverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers indexes 0 to 27, the highest slot being rcvPost. In the returned
        // array, slot n holds the view whose id maps to n in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example, the
        // first field receives bindings[14], which the table fills from R.id.FollowersCount. A
        // slot whose view has the wrong type fails here with ClassCastException. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomButton) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            );
        // Clears the root view's tag before setRootTag associates this binding with root, so a
        // later lookup from that view finds this binding.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind and replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters, since executeBindings tests no bit;
                // it keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false instead of throwing. A known id with an object of the wrong
        // type throws ClassCastException, while null passes the cast and clears the field.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.DiscoverProfileActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.DiscoverProfileActivity Activity) {
        // Only stores the reference: no flag is set and no rebind is requested, so the views do
        // not refresh.
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a flag set after the copy survives for the
            // next pass. After this, hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields (local field count 0).
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
