/*
 * Concrete binding for activity_order_detail. On construction it maps the inflated tree into a
 * 33-slot array, using a fixed table from view id to slot, and passes each slot, cast to its view
 * type, to the abstract parent constructor. It then stores itself on the root view and schedules a
 * first binding pass. Dirty flags guarded by this object's lock record whether a pass is pending.
 * The setters and setVariable store the two bindable values, and executeBindings clears the flags
 * without writing anything into the views.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Table from view id to slot in the bindings array. Slot 0 is reserved for the root, so the 32
     * ids fill slots 1 to 32, and mapBindings needs 33 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.rcvOrderDetail, 3);
        sViewsWithIds.put(R.id.ctvSummery, 4);
        sViewsWithIds.put(R.id.ctvCancelOrder, 5);
        sViewsWithIds.put(R.id.ctvDeliveryType, 6);
        sViewsWithIds.put(R.id.ctvDelivery, 7);
        sViewsWithIds.put(R.id.ctvPriceTitle, 8);
        sViewsWithIds.put(R.id.ctvPrice, 9);
        sViewsWithIds.put(R.id.rlDeliveryCharge, 10);
        sViewsWithIds.put(R.id.ctvDelivCharge, 11);
        sViewsWithIds.put(R.id.ctvDeliveryCharge, 12);
        sViewsWithIds.put(R.id.ctvSavingTitle, 13);
        sViewsWithIds.put(R.id.ctvSavingPrice, 14);
        sViewsWithIds.put(R.id.ctvTotalPriceTitle, 15);
        sViewsWithIds.put(R.id.ctvTotalPrice, 16);
        sViewsWithIds.put(R.id.ctvTrack, 17);
        sViewsWithIds.put(R.id.ctvName, 18);
        sViewsWithIds.put(R.id.ctvTitleName, 19);
        sViewsWithIds.put(R.id.ctvDate, 20);
        sViewsWithIds.put(R.id.ctvDateTime, 21);
        sViewsWithIds.put(R.id.rlDash, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.ctvOTP, 24);
        sViewsWithIds.put(R.id.ctvBookingId, 25);
        sViewsWithIds.put(R.id.ctvReach, 26);
        sViewsWithIds.put(R.id.map, 27);
        sViewsWithIds.put(R.id.llDirection, 28);
        sViewsWithIds.put(R.id.ctvDirection, 29);
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.llMobile, 31);
        sViewsWithIds.put(R.id.ctvMobile, 32);
    }
    /**
     * Starts with every bit set so the binding reads as pending from the start. The constructor
     * then replaces this value through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array by the table, with root itself
        // in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameter order. For example, slot 25
        // holds ctvBookingId, the first view parameter, and slot 0, the root, becomes
        // relativeLayout. Zero local fields are passed because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[25]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[21]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[29]
            , (com.garrobex.find.custom.CustomTextView) bindings[32]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[24]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[26]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (com.amap.api.maps2d.MapView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[30]
            );
        // relativeLayout is the root view. Its layout tag is cleared before setRootTag stores this
        // binding on root, so the binding can later be found from the view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags against executeBindings clearing it at the same
        // time.
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which drops any earlier bits.
                // The result is nonzero, and that is all hasPendingBindings checks.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flags are 0x4, so this returns true. After
            // executeBindings they are 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 4 select the activity and the user id. A wrong object type makes the
        // cast throw ClassCastException.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.OrderDetailActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            // Any other id does not belong to this layout. Returning false tells the caller that
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.OrderDetailActivity Activity) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings writes no view from it.
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        // Stores the string in the same way, without scheduling a pass.
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no field change
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a concurrent invalidateAll either
        // lands before the snapshot or stays pending afterwards. No view is written after the
        // snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
