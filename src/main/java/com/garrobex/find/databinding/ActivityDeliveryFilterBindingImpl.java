/*
 * Connects the delivery filter screen's views to typed fields and tracks whether a rebind is
 * pending. A static table gives each view id a slot, mapBindings fills a 29-slot array from the
 * root, and the private constructor casts each slot into the superclass fields. One long of dirty
 * flags, guarded by synchronized blocks, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings. The activity and user id are stored, but no view is written from
 * them.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityDeliveryFilterBindingImpl extends ActivityDeliveryFilterBinding  {
    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 28. Slot 0 is absent here and is read by the constructor as the root
     * RelativeLayout, so the count of 29 given to mapBindings covers slots 0 through 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.llSubCat, 4);
        sViewsWithIds.put(R.id.ctvCuisines, 5);
        sViewsWithIds.put(R.id.rcvCuisines, 6);
        sViewsWithIds.put(R.id.ctvPrice, 7);
        sViewsWithIds.put(R.id.ctvMin, 8);
        sViewsWithIds.put(R.id.rangeSeekbar, 9);
        sViewsWithIds.put(R.id.ctvMax, 10);
        sViewsWithIds.put(R.id.ctvShort, 11);
        sViewsWithIds.put(R.id.ctvLowToHigh, 12);
        sViewsWithIds.put(R.id.ctvHighToLow, 13);
        sViewsWithIds.put(R.id.ctvTrendingRestro, 14);
        sViewsWithIds.put(R.id.ctvNearToMe, 15);
        sViewsWithIds.put(R.id.ctvTrending, 16);
        sViewsWithIds.put(R.id.ctvShopStatus, 17);
        sViewsWithIds.put(R.id.ctvDistance, 18);
        sViewsWithIds.put(R.id.rlDistance, 19);
        sViewsWithIds.put(R.id.ctvMinDistance, 20);
        sViewsWithIds.put(R.id.rangeDistanceSeekbar, 21);
        sViewsWithIds.put(R.id.ctvMaxDistance, 22);
        sViewsWithIds.put(R.id.ctvRating, 23);
        sViewsWithIds.put(R.id.ctvFive, 24);
        sViewsWithIds.put(R.id.ctvFour, 25);
        sViewsWithIds.put(R.id.ctvThree, 26);
        sViewsWithIds.put(R.id.ctvTwo, 27);
        sViewsWithIds.put(R.id.ctvOne, 28);
    }

    public ActivityDeliveryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added with a slot above 28, the count of 29 must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast to the type the
        // superclass declares, in its parameter order, so a slot moved in the table must move here
        // too or the cast fails. For example, R.id.ctvCuisines maps to 5, so bindings[5] is the
        // first view passed.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[24]
            , (com.garrobex.find.custom.CustomTextView) bindings[25]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[28]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (com.garrobex.find.custom.CustomTextView) bindings[17]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[26]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[21]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on the root layout view, and setRootTag then attaches this binding to
        // root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites every flag with one bit instead of OR-ing it in, then asks the base class to
     * schedule executeBindings. The lock keeps this write apart from the read-and-clear.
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
     * Id 2 goes to setActivity and id 4 goes to setUserid. Any other id returns false, which tells
     * the caller this layout has no such variable. A value of the wrong type fails at the cast,
     * while null is passed on.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.DeliveryFilterActivity) variable);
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
     * Only stores the reference. It sets no dirty bit and requests no rebind, and the same holds
     * for setUserid.
     */
    public void setActivity(@Nullable com.garrobex.find.activity.DeliveryFilterActivity Activity) {
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    /**
     * Copies and zeroes the flags under the lock, so hasPendingBindings then reports false. No
     * view is updated from the copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Always false, because the constructor registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * This initializer runs after the superclass constructor but before the constructor body.
     * There invalidateAll replaces the all-ones value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
