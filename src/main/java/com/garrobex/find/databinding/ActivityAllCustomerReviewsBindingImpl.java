/*
 * Connects the all-customer-reviews layout to a binding object. A static table maps eleven view
 * ids to slots 1 to 11, and mapBindings fills a 12-slot array from the inflated tree, with the
 * root RelativeLayout in slot 0. The private constructor then casts each slot into the superclass
 * fields. mDirtyFlags is guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The activity and user id setters only
 * store their values, so neither change touches a view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityAllCustomerReviewsBindingImpl extends ActivityAllCustomerReviewsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts; for example
        // shopRating lands in slot 5, which is passed as the tenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.rcvrecommended, 4);
        sViewsWithIds.put(R.id.shopRating, 5);
        sViewsWithIds.put(R.id.ctvTotalRating, 6);
        sViewsWithIds.put(R.id.rcvreviewsFilter, 7);
        sViewsWithIds.put(R.id.ctvCustomerPhotos, 8);
        sViewsWithIds.put(R.id.ctvCustomerPhotosSeeAll, 9);
        sViewsWithIds.put(R.id.rcvCustomerPhotos, 10);
        sViewsWithIds.put(R.id.rcvCustomerReviews, 11);
    }

    /**
     * -1L sets all 64 bits, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAllCustomerReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAllCustomerReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        this.relativeLayout.setTag(null);
        // The root was untagged on the previous line; setRootTag now tags it with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits; the nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than 2 or 4 returns false, telling the caller the variable does not belong
        // here; a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.AllCustomerReviewsActivity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.AllCustomerReviewsActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a later invalidation sets fresh bits;
            // the snapshot is never read, so no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
