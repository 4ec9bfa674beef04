/*
 * Implements the create account binding. The constructor has mapBindings walk the root once and
 * fill a fifteen-slot array, using the id-to-index table from the static block, with the root
 * RelativeLayout in slot 0. The single variable, the activity, is only stored by setVariable or
 * setActivity. executeBindings resets the dirty flags without touching any view, so all view
 * changes come from code using the public fields. mDirtyFlags is guarded by the instance lock in
 * every method that reads or writes it after construction.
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

import com.garrobex.find.R;
import com.garrobex.find.activity.CreateAccountActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the listed ids start at 1. The highest index, 14 for
        // ctvFinish, sets the array size of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.ctvFirstName, 4);
        sViewsWithIds.put(R.id.cetFirstName, 5);
        sViewsWithIds.put(R.id.ctvLastName, 6);
        sViewsWithIds.put(R.id.cetLastName, 7);
        sViewsWithIds.put(R.id.ctvEmail, 8);
        sViewsWithIds.put(R.id.cetEmail, 9);
        sViewsWithIds.put(R.id.ctvNumber, 10);
        sViewsWithIds.put(R.id.cetNumber, 11);
        sViewsWithIds.put(R.id.ctvAddress, 12);
        sViewsWithIds.put(R.id.cetAddress, 13);
        sViewsWithIds.put(R.id.ctvFinish, 14);
    }

    public ActivityCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If 15 were smaller than the highest table index plus one, mapBindings would have no slot
        // for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes follow the table, for example bindings[13] is cetAddress and
        // bindings[3] is the view named text. A local field count of 0 means no observable fields
        // are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[13]
            , (CustomEditText) bindings[9]
            , (CustomEditText) bindings[5]
            , (CustomEditText) bindings[7]
            , (CustomEditText) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[10]
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            );
        // Removes the layout tag from the root. setRootTag then records this binding on the root
        // so a lookup from that view returns this instance.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with one non-zero bit, which keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // 2 = activity
        if (2 == variableId) {
            setActivity((CreateAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CreateAccountActivity Activity) {
        // Stores the reference only; it neither marks the binding dirty nor schedules a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock, so hasPendingBindings turns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, so a fresh binding reports pending work until the constructor's
     * invalidateAll writes 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
