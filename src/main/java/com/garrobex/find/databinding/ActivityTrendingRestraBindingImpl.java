/*
 * Attaches the inflated views of the trending layout to the nine view fields of
 * ActivityTrendingRestraBinding and keeps the userid and activity variables. mapBindings fills a
 * 9-slot array from the id-to-slot table, the constructor casts each slot into the matching
 * superclass parameter, tags the root and calls invalidateAll. The setters only store their value.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which updates no view.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.TrendingRestraActivity;

public class ActivityTrendingRestraBindingImpl extends ActivityTrendingRestraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.cetFilter, 3);
        sViewsWithIds.put(R.id.ctvDistance, 4);
        sViewsWithIds.put(R.id.ctvOpenStatus, 5);
        sViewsWithIds.put(R.id.cetShopStatus, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.rcvTrendingRestro, 8);
    }

    public ActivityTrendingRestraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTrendingRestraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: cetFilter, the first, comes from slot
        // 3, and the root RelativeLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Clears the tag on the root RelativeLayout before setRootTag attaches this binding to
        // root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Drops the flags from all ones to 0x4 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 goes to setActivity and id 4 to setUserid; any other id returns false. A value of
        // the wrong type throws ClassCastException.
        if (2 == variableId) {
            setActivity((TrendingRestraActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TrendingRestraActivity Activity) {
        // Stores the value only; no flag bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observed fields passed to the base.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock, so hasPendingBindings then returns false; no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
