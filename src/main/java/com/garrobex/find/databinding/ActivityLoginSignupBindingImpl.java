/*
 * Implements the login/signup binding by locating its views and tracking which bindings are
 * pending. The public constructor has mapBindings walk the view tree into a 13-slot array, using
 * sViewsWithIds to place each view by its id. The private constructor then casts those slots into
 * the base class fields. The methods share the mDirtyFlags bit set: invalidateAll and onChangeUser
 * set bits, hasPendingBindings reports whether any are set, and executeBindings clears them.
 * setVariable routes variable ids to setUser or setActivity.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityLoginSignupBindingImpl extends ActivityLoginSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // 12 ids plus the root give the count of 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.rlNumber, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.ctvTroubleLogin, 7);
        sViewsWithIds.put(R.id.ctvOr, 8);
        sViewsWithIds.put(R.id.rlWeChat, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.ctvtext, 11);
        sViewsWithIds.put(R.id.ctvContinue, 12);
    }

    public ActivityLoginSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed slot 0 that
        // onFieldChange handles. For example, ccp comes from bindings[5] because R.id.ccp was put
        // at 5.
        super(bindingComponent, root, 1
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[3]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // The root RelativeLayout sits in bindings[0]. Its plain tag is cleared once mapping is
        // done, and setRootTag then attaches this binding to the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks bindings as pending right away, so a first rebind is requested without any setter
        // being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so any earlier bit is dropped and
                // only 0x4 remains. The lock keeps this write from interleaving with
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x4 right after invalidateAll, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = user, 2 = activity
        if (5 == variableId) {
            setUser((com.garrobex.find.models.User) variable);
        }
        else if (2 == variableId) {
            setActivity((com.garrobex.find.activity.LoginSignupActivity) variable);
        }
        else {
            // An unknown id leaves both variables untouched and returns false, so the caller
            // learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.garrobex.find.models.User User) {
        this.mUser = User;
    }
    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.LoginSignupActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0, the User, is handled. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.garrobex.find.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.garrobex.find.models.User User, int fieldId) {
        // Field id 0 means the whole object changed: it sets bit 0x1 and returns true. Any other
        // field id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a bit set by another thread afterwards
        // waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. This initializer runs when super() returns, and the constructor's
     * invalidateAll then narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
