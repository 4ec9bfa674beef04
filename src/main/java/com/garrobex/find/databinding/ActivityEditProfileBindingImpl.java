/*
 * Implements the first edit-profile binding. A static table gives each identified view a slot, the
 * public constructor collects 16 slots from the inflated tree, and the private one casts them into
 * the base fields. The activity is kept in a plain field, and executeBindings only resets the
 * dirty flags, so setting it leaves every view unchanged.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.profileImg, 3);
        sViewsWithIds.put(R.id.editProfileImg, 4);
        sViewsWithIds.put(R.id.inputFirstName, 5);
        sViewsWithIds.put(R.id.cetFirstName, 6);
        sViewsWithIds.put(R.id.inputLastName, 7);
        sViewsWithIds.put(R.id.cetLastName, 8);
        sViewsWithIds.put(R.id.inputEmail, 9);
        sViewsWithIds.put(R.id.cetEmail, 10);
        sViewsWithIds.put(R.id.inputNumber, 11);
        sViewsWithIds.put(R.id.cetNumber, 12);
        sViewsWithIds.put(R.id.inputAddress, 13);
        sViewsWithIds.put(R.id.cetAddress, 14);
        sViewsWithIds.put(R.id.ctvDone, 15);
    }

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15, the highest being ctvDone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional, in the parent's field order: cetAddress gets bindings[14] and ctvDone gets
        // bindings[15]. A slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomEditText) bindings[14]
            , (com.garrobex.find.custom.CustomEditText) bindings[10]
            , (com.garrobex.find.custom.CustomEditText) bindings[6]
            , (com.garrobex.find.custom.CustomEditText) bindings[8]
            , (com.garrobex.find.custom.CustomEditText) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Clears the root tag so that setRootTag can attach this binding to root before the first
        // rebind is requested.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters, because executeBindings tests no bit;
                // hasPendingBindings reports true until then.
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
        // Only id 2 is accepted. Id 4, which the other bindings map to a user id, returns false
        // here.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.EditProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.EditProfileActivity Activity) {
        // Stores the reference without setting a flag or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the same lock as invalidateAll; the copied value is not used
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and no change needs handling.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
