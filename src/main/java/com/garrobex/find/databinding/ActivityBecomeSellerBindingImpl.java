/*
 * Concrete binding for the become-seller layout. A static table assigns sixteen view ids to slots
 * 1 to 16, and mapBindings fills a 17-slot array from the inflated root, with the root
 * RelativeLayout at slot 0. The private constructor casts each slot into the superclass view
 * fields. Pending state lives in mDirtyFlags under this object's monitor: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings tests it and executeBindings clears it. The single
 * activity variable is only stored, so no view changes in response to it.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityBecomeSellerBindingImpl extends ActivityBecomeSellerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot must agree with the index cast at the matching constructor argument; ccp, for
        // instance, is slot 12 and becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.inputFirstName, 3);
        sViewsWithIds.put(R.id.cetFirstName, 4);
        sViewsWithIds.put(R.id.inputLastName, 5);
        sViewsWithIds.put(R.id.cetLastName, 6);
        sViewsWithIds.put(R.id.inputEmail, 7);
        sViewsWithIds.put(R.id.cetEmail, 8);
        sViewsWithIds.put(R.id.inputShop, 9);
        sViewsWithIds.put(R.id.cetShop, 10);
        sViewsWithIds.put(R.id.rlNumber, 11);
        sViewsWithIds.put(R.id.ccp, 12);
        sViewsWithIds.put(R.id.etPhone, 13);
        sViewsWithIds.put(R.id.inputAddress, 14);
        sViewsWithIds.put(R.id.cetAddress, 15);
        sViewsWithIds.put(R.id.ctvSubmit, 16);
    }

    /**
     * All bits are set, so the object counts as dirty before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityBecomeSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: sixteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBecomeSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (com.garrobex.find.custom.CustomEditText) bindings[15]
            , (com.garrobex.find.custom.CustomEditText) bindings[8]
            , (com.garrobex.find.custom.CustomEditText) bindings[4]
            , (com.garrobex.find.custom.CustomEditText) bindings[6]
            , (com.garrobex.find.custom.CustomEditText) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomEditText) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        this.relativeLayout.setTag(null);
        // relativeLayout is slot 0, the root: its tag was cleared just above, and setRootTag now
        // tags the root with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; the assignment discards earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Called after leaving the synchronized block, so the monitor is not held while the rebind
        // is requested.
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
        // Only id 2 is accepted; any other id returns false, and a value of another type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.BecomeSellerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.BecomeSellerActivity Activity) {
        // No dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and no fields are observed, so every change notification returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock; the copy is never used, so this pass
            // only clears pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
