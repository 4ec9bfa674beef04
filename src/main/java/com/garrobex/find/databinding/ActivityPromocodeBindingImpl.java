/*
 * Concrete binding for activity_promocode with two variables, the activity and a user id.
 * mapBindings fills four slots from the root and the id table, the private constructor casts them
 * into the base fields, then it tags the root and marks everything dirty. mDirtyFlags, guarded by
 * the instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings; neither setter touches it.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityPromocodeBindingImpl extends ActivityPromocodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the other slots are the ids below, in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityPromocodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids, the highest being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPromocodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] comes second because the base constructor takes the list before the root and
        // title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the value is 0x4 rather than the 0x2 of the single-variable bindings; it is
                // still the only bit set.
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
        // Id 2 maps to the activity and id 4 to the user id; for id 4 a non-String value throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.PromocodeActivity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.PromocodeActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        // Only stores the string; nothing here sets a flag or requests a rebind.
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
