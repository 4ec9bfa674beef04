/*
 * Wraps the search-order layout's views for data binding: view ids map to slots 1 to 4 of the
 * array that mapBindings fills, the root takes slot 0, and the constructor casts each slot into
 * the superclass. The activity and userid variables are stored through setVariable or the setters.
 * A dirty-flag word, guarded by this object's lock, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.SearchOrderActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the mapBindings call below asks for 5 slots: one root
        // plus these four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.cetSearch, 3);
        sViewsWithIds.put(R.id.rcvSearch, 4);
    }

    public ActivitySearchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each slot holds that view type, and the argument order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[3]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by this single bit.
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
        // 2 = activity, 4 = userid
        if (2 == variableId) {
            setActivity((SearchOrderActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((String) variable);
        }
        else {
            // Any id other than 2 or 4 is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchOrderActivity Activity) {
        // Stores the value only; mDirtyFlags is left alone and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a concurrent invalidateAll cannot be
        // half-seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x4L, so
     * hasPendingBindings is true until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
