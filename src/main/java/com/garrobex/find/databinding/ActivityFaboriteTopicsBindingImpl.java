/*
 * Concrete binding for activity_faborite_topics that hands the inflated views to the base class
 * fields and tracks whether a rebind is pending. The constructor fills a seven-slot array from the
 * view tree, passes the slots to the superclass, tags the root and calls invalidateAll, which sets
 * the dirty flags and asks for a rebind. executeBindings later reads and clears those flags under
 * the same lock that hasPendingBindings and invalidateAll use. The two setters only store their
 * value and request no rebind.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityFaboriteTopicsBindingImpl extends ActivityFaboriteTopicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slot 0 kept for the
        // root; for example R.id.done goes to bindings[6], which is passed on as done.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.textUserName, 3);
        sViewsWithIds.put(R.id.textUserBio, 4);
        sViewsWithIds.put(R.id.rcvRecyclerView, 5);
        sViewsWithIds.put(R.id.done, 6);
    }
    /**
     * Starts nonzero, so the binding counts as pending before the first executeBindings; the
     * constructor then overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityFaboriteTopicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views into an array of 7 slots: the root plus the six ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFaboriteTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[3]
            );
        // Clears the tag on the root layout view, then setRootTag stores this binding on the root
        // so it can later be found from that view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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

    // variable ids: 2 = activity, 4 = userid
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than those listed above returns false, so the caller can tell the variable
        // is not one of this binding's.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.FaboriteTopicsActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.garrobex.find.activity.FaboriteTopicsActivity Activity) {
        // Stores the value only; nothing here marks the binding dirty or schedules a rebind.
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
