/*
 * Binds the order review screen's views to fields in one pass and keeps a dirty-flag word for
 * pending rebinds. The static table gives each view id a slot in an array of 34 entries. The
 * public constructor fills that array by walking the root view, and the private one casts each
 * slot into the parent constructor. Construction ends with invalidateAll, so a rebind stays
 * pending until executeBindings clears the flags. setVariable routes ids 2 and 4 to setActivity
 * and setUserid, which only store the value.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class ActivityOrderReviewBindingImpl extends ActivityOrderReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slot 0 is not in this table because it holds the root RelativeLayout. The numbered views
        // take slots 1 through 33, which is why mapBindings is asked for 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.rcvCartItem, 3);
        sViewsWithIds.put(R.id.ctvApplyCoupon, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.btn2, 7);
        sViewsWithIds.put(R.id.ctvDeliveryType, 8);
        sViewsWithIds.put(R.id.ctvDelivery, 9);
        sViewsWithIds.put(R.id.ctvPriceTitle, 10);
        sViewsWithIds.put(R.id.ctvPrice, 11);
        sViewsWithIds.put(R.id.rlDeliveryCharge, 12);
        sViewsWithIds.put(R.id.ctvDelivCharge, 13);
        sViewsWithIds.put(R.id.ctvDeliveryCharge, 14);
        sViewsWithIds.put(R.id.ctvSavingTitle, 15);
        sViewsWithIds.put(R.id.ctvSavingPrice, 16);
        sViewsWithIds.put(R.id.rlTotal, 17);
        sViewsWithIds.put(R.id.ctvTotalTitle, 18);
        sViewsWithIds.put(R.id.ctvTotal, 19);
        sViewsWithIds.put(R.id.rlCoupon, 20);
        sViewsWithIds.put(R.id.ctvCouponTitle, 21);
        sViewsWithIds.put(R.id.ctvCouponPrice, 22);
        sViewsWithIds.put(R.id.ctvTotalPriceTitle, 23);
        sViewsWithIds.put(R.id.ctvTotalPrice, 24);
        sViewsWithIds.put(R.id.addressTitle, 25);
        sViewsWithIds.put(R.id.cb, 26);
        sViewsWithIds.put(R.id.rb, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.changeAddress, 29);
        sViewsWithIds.put(R.id.btnAliPay, 30);
        sViewsWithIds.put(R.id.weChatPay, 31);
        sViewsWithIds.put(R.id.tvTerms, 32);
        sViewsWithIds.put(R.id.ctvPayment, 33);
    }

    public ActivityOrderReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds
        // into the slot given there. For example, R.id.btn lands in bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast picks its
        // slot by index: address is slot 28 but comes first, and the root is bindings[0]. A view
        // of another type throws ClassCastException here. The 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[28]
            , (com.garrobex.find.custom.CustomTextView) bindings[25]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.garrobex.find.custom.CustomTextView) bindings[29]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[21]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[33]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[24]
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RadioButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (com.garrobex.find.custom.CustomTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Resets the root layout's plain tag. setRootTag then attaches this binding to the same
        // view, so a later bind on the root can return it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a new binding starts with pending work.
        invalidateAll();
    }

    /**
     * Writes the flags under the binding's lock, then requestRebind schedules executeBindings. Any
     * nonzero value makes hasPendingBindings report true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use.
     */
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
     * Returns true only for ids 2 and 4; any other id leaves both fields untouched and returns
     * false. A value of the wrong type throws ClassCastException from the cast, while null passes
     * through and clears the field.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.OrderReviewActivity) variable);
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
     * Stores the activity without touching mDirtyFlags, so setting it requests no rebind.
     */
    public void setActivity(@Nullable com.garrobex.find.activity.OrderReviewActivity Activity) {
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    /**
     * With zero observed local fields no id matches, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so hasPendingBindings returns false until
     * invalidateAll sets them again. No view is written from the variables.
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
