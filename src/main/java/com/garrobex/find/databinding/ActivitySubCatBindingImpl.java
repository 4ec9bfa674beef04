/*
 * Concrete binding for the sub-category screen. A static table assigns 18 view ids to slots 1 to
 * 18, and mapBindings fills a 19-slot array with the root in slot 0. The private constructor casts
 * each slot and passes the views to the superclass in that class's parameter order. It stores the
 * activity and user id when set, and tracks pending work in one dirty-flag word guarded by the
 * instance monitor, which executeBindings clears without writing to any view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivitySubCatBindingImpl extends ActivitySubCatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below 19, the size passed to mapBindings, so that each
        // view gets its own array entry.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.rcvSubCat, 12);
        sViewsWithIds.put(R.id.cetTrending, 13);
        sViewsWithIds.put(R.id.cetTrendingSeeAll, 14);
        sViewsWithIds.put(R.id.rcvRestro, 15);
        sViewsWithIds.put(R.id.ctvSubCat, 16);
        sViewsWithIds.put(R.id.rcvService, 17);
        sViewsWithIds.put(R.id.ctvNoData, 18);
    }
    /**
     * All bits start set, so a pass is pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are the root at index 0 plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table. For example, cetFilter is slot 6, cetPrice slot 8 and
        // cetSearch slot 3, so the first three arguments are bindings[6], bindings[8] and
        // bindings[3]. A view whose actual type differs from its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomEditText) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value under the lock, so hasPendingBindings reports true until
                // executeBindings resets it.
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
        // Only ids 2 and 4 are accepted, and each value is cast to its setter's type. Any other id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.SubCatActivity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.SubCatActivity Activity) {
        // Stores the reference only. No flag changes and no rebind is scheduled.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the monitor. Resetting to zero ends the pending
        // state, and no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to observe and the result is
        // always false.
        return false;
    }
}
