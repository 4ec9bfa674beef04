/*
 * Finds the OTP screen's views in one walk of the tree, hands them to the parent constructor and
 * keeps a dirty-flag word under its own lock. Construction ends with invalidateAll, so a rebind
 * stays pending until executeBindings takes and clears the flags. setVariable routes ids 2 and 4
 * to the two setters, which only store the value.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table fills slots 1 to 8, and slot 0 is the root, hence the array of 9 in
        // mapBindings.
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.ctvNumber, 4);
        sViewsWithIds.put(R.id.oetOtp, 5);
        sViewsWithIds.put(R.id.ctvResend, 6);
        sViewsWithIds.put(R.id.ctvRquest, 7);
        sViewsWithIds.put(R.id.ctvContinue, 8);
    }

    public ActivityOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots to match the parent's parameter order: ctvContinue is slot 8 and comes
        // first, and the root RelativeLayout is bindings[0]. A view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.broooapps.otpedittext2.OtpEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        this.relativeLayout.setTag(null);
        // Attaches this binding to the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes the flags under the lock before requestRebind schedules executeBindings. Any nonzero
     * value counts as pending.
     */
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

    /**
     * Returns false and changes nothing for any id but 2 and 4. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.OtpVerificationActivity) variable);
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
     * Only stores the value; the flags are not touched, so no rebind follows.
     */
    public void setActivity(@Nullable com.garrobex.find.activity.OtpVerificationActivity Activity) {
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, which ends the pending state that hasPendingBindings
     * reports. No view is updated from the variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
