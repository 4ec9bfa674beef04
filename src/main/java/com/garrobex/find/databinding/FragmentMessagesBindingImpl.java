/*
 * Concrete binding for fragment_messages. A static table places nine views with ids in slots 1 to
 * 9, mapBindings fills a ten-slot array from the root, and the private constructor passes each
 * slot to the matching base field. mDirtyFlags, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. The two setters store their values without marking anything.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.fragments.ChatsFragment;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no id entry and becomes relativeLayout. For example,
        // R.id.swipy_refresh_layout maps to slot 5 and R.id.fab_dialogs_new_chat maps to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.swiperefresh, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.swipy_refresh_layout, 5);
        sViewsWithIds.put(R.id.list_dialogs_chats, 6);
        sViewsWithIds.put(R.id.layout_chat_empty, 7);
        sViewsWithIds.put(R.id.progress_dialogs, 8);
        sViewsWithIds.put(R.id.fab_dialogs_new_chat, 9);
    }

    public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of ten is the highest slot, 9, plus one; the constructor reads up to index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the base constructor's parameter order, so slot 9 comes first as
        // fabDialogsNewChat and slot 0 seventh as relativeLayout. A view whose type differs from
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[9]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[7]
            , (CoordinatorLayout) bindings[4]
            , (ListView) bindings[6]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[3]
            , (SwipyRefreshLayout) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Clears the tag of the slot 0 view once mapBindings has placed it.
        this.relativeLayout.setTag(null);
        // Ties the binding to the root so later lookups from that view find it, then marks
        // everything pending so a first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero test is made on this value; the write happens under the lock
                // shared with executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Hands the scheduling of executeBindings to the base class.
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
            // Returns false for any id other than 2 or 4; a wrongly typed value for those ids
            // throws ClassCastException.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatsFragment Activity) {
        // Stores only: nothing is marked dirty and no rebind is requested.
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
            // Read and reset together under the lock; hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, in line with the zero local fields passed to the base constructor.
        return false;
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll then sets 0x4, and both values
     * count as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
