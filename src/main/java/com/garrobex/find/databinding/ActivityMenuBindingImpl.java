/*
 * Binds the menu screen's inflated view tree to typed view fields and runs the data-binding
 * dirty-flag cycle for it. The public constructor collects views into a 24-slot array with
 * mapBindings, using the static id table. The private constructor then casts each slot into the
 * base class's view parameters. A MenuActivity and a user id string can be stored through
 * setVariable or their setters, but executeBindings only clears the dirty flags and writes nothing
 * to any view.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding  {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings
     * builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // is found by its binding tag, not by id; for example the view with id ctvCart lands in
        // slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.rlHdr, 3);
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.ivUser, 5);
        sViewsWithIds.put(R.id.ctvFullName, 6);
        sViewsWithIds.put(R.id.ctvEmail, 7);
        sViewsWithIds.put(R.id.ctvNumPosts, 8);
        sViewsWithIds.put(R.id.ctvPosts, 9);
        sViewsWithIds.put(R.id.ctvNumFollowing, 10);
        sViewsWithIds.put(R.id.ctvFolloing, 11);
        sViewsWithIds.put(R.id.ctvNumFollowers, 12);
        sViewsWithIds.put(R.id.ctvFollowers, 13);
        sViewsWithIds.put(R.id.ctvOrder, 14);
        sViewsWithIds.put(R.id.ctvCart, 15);
        sViewsWithIds.put(R.id.ctvCoupons, 16);
        sViewsWithIds.put(R.id.ctvNotifications, 17);
        sViewsWithIds.put(R.id.ctvChangeLanguage, 18);
        sViewsWithIds.put(R.id.ctvCustomerSupport, 19);
        sViewsWithIds.put(R.id.ctvSettings, 20);
        sViewsWithIds.put(R.id.rlShare, 21);
        sViewsWithIds.put(R.id.ctvShare, 22);
        sViewsWithIds.put(R.id.imgQr, 23);
    }

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 id-mapped views in slots 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must go to the matching base constructor
        // parameter; reordering either side hands a view to the wrong field or throws
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[17]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find slot 0, then setRootTag stores this
        // binding on the root so it can be looked up from the view later.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1 or 4, telling the caller the variable does not
        // belong to this layout. The setters only store the value and raise no dirty flag, so
        // setting a variable schedules no rebind.
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((com.garrobex.find.activity.MenuActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.garrobex.find.activity.MenuActivity Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setUserid(@Nullable String Userid) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
