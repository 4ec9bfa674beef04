/*
 * Implements the second edit-profile binding. A static table gives each identified view a slot,
 * the public constructor collects 14 slots from the view tree, and the private one casts them into
 * the base fields. Activity and user id are stored as plain fields, and executeBindings only
 * resets the dirty flags, so setting them updates no view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityEditProfile2BindingImpl extends ActivityEditProfile2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.layoutProfile, 3);
        sViewsWithIds.put(R.id.ivUser, 4);
        sViewsWithIds.put(R.id.cbImageChange, 5);
        sViewsWithIds.put(R.id.cetFirstName, 6);
        sViewsWithIds.put(R.id.cetLastName, 7);
        sViewsWithIds.put(R.id.cetEmail, 8);
        sViewsWithIds.put(R.id.ctvNumberCode, 9);
        sViewsWithIds.put(R.id.cetMobile, 10);
        sViewsWithIds.put(R.id.cetAddress, 11);
        sViewsWithIds.put(R.id.cetbio, 12);
        sViewsWithIds.put(R.id.cbSave, 13);
    }

    public ActivityEditProfile2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13, so a new id given slot 14 would need this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfile2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: cbImageChange gets bindings[5] and cbSave gets bindings[13], as in the
        // table. Swapping two entries of the same type would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomButton) bindings[5]
            , (com.garrobex.find.custom.CustomButton) bindings[13]
            , (com.garrobex.find.custom.CustomEditText) bindings[11]
            , (com.garrobex.find.custom.CustomEditText) bindings[8]
            , (com.garrobex.find.custom.CustomEditText) bindings[6]
            , (com.garrobex.find.custom.CustomEditText) bindings[7]
            , (com.garrobex.find.custom.CustomEditText) bindings[10]
            , (com.garrobex.find.custom.CustomEditText) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Order matters: the root tag is cleared, then this binding is attached to root, then the
        // first rebind is requested.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also overwrites the all-ones starting value; hasPendingBindings stays true until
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
        boolean variableSet = true;
        // Id 2 sets the activity, id 4 the user id, and any other id returns false. A wrong object
        // type throws ClassCastException.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.EditProfile2Activity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.EditProfile2Activity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        // No flag or rebind follows, so a new user id is visible only through getUserid.
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock; the copied value is not used afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
