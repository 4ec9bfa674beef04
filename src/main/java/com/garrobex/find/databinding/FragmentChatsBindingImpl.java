/*
 * Concrete binding for fragment_chats. A static table places three views with ids in slots 1 to 3,
 * mapBindings fills a four-slot array from the root, and the private constructor passes the slots
 * to the base fields. mDirtyFlags, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. The setters only store their values.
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
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.ChatsFragment;

public class FragmentChatsBindingImpl extends FragmentChatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no id entry and becomes relativeLayout. For example, R.id.recyclerView maps
        // to slot 3, which is passed on as recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentChatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of four is the highest slot, 3, plus one; the constructor reads up to index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Clears the tag on the slot 0 view once mapBindings has placed it.
        this.relativeLayout.setTag(null);
        // Ties this binding to the root, then marks everything pending so a first rebind is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero test is made on this value, so any nonzero value means pending.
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
        // 2 is the id of the "activity" variable, 4 the id of "userid"
        if (2 == variableId) {
            setActivity((ChatsFragment) variable);
        }
        else if (4 == variableId) {
            setUserid((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than 2 and 4; a wrongly typed value for those ids throws
            // ClassCastException.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatsFragment Activity) {
        // Stores only: no flag is marked and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, leaving hasPendingBindings false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is declined.
        return false;
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
