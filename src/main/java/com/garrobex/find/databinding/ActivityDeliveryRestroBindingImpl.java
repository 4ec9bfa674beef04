/*
 * Resolves the delivery restaurant screen's views into the fields of its abstract parent and
 * tracks pending rebinds. A static id-to-slot table feeds mapBindings, which returns an 18-slot
 * array. The private constructor casts that array in the parent's parameter order. A dirty-flag
 * long, always read and written under a lock, links invalidateAll, hasPendingBindings and
 * executeBindings. The variable setters only store their values.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityDeliveryRestroBindingImpl extends ActivityDeliveryRestroBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 17, and slot 0 is the root RelativeLayout, hence the 18 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.cetSearch, 3);
        sViewsWithIds.put(R.id.ivVoice, 4);
        sViewsWithIds.put(R.id.rcvSearch, 5);
        sViewsWithIds.put(R.id.cetFilter, 6);
        sViewsWithIds.put(R.id.cetSort, 7);
        sViewsWithIds.put(R.id.cetPrice, 8);
        sViewsWithIds.put(R.id.cetShopStatus, 9);
        sViewsWithIds.put(R.id.swiperefresh, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.cetTrending, 12);
        sViewsWithIds.put(R.id.cetTrendingSeeAll, 13);
        sViewsWithIds.put(R.id.rcvRestro, 14);
        sViewsWithIds.put(R.id.ctvSubCat, 15);
        sViewsWithIds.put(R.id.rcvService, 16);
        sViewsWithIds.put(R.id.ctvNoData, 17);
    }

    public ActivityDeliveryRestroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryRestroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // R.id.cetFilter maps to 6, so bindings[6] becomes cetFilter, and the root at bindings[0]
        // becomes relativeLayout. A mismatch between the table and these casts fails when the
        // binding is constructed.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomEditText) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Clears the tag on relativeLayout, then records this binding on root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Sets a dirty bit, so hasPendingBindings is true and a rebind is scheduled before the
        // binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the flags with one bit.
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

    /**
     * Ids 2 and 4 go to the two setters. Any other id returns false, so the caller can try another
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.DeliveryRestroActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference with no dirty bit and no rebind request.
     */
    public void setActivity(@Nullable com.garrobex.find.activity.DeliveryRestroActivity Activity) {
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    /**
     * Zeroes the flags so pending work reports as done. Neither the copy nor the stored variables
     * update any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
