/*
 * Concrete binding for the coupon detail layout. It finds the root and 22 views with ids in one
 * pass, casts each slot to its declared view type, and hands them to the parent constructor. It
 * keeps one dirty-flag word shared by invalidateAll, hasPendingBindings and executeBindings,
 * guarded by the binding's own monitor. The two setters store their values without touching that
 * word, and executeBindings clears it without writing to any view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityCouponDetailBindingImpl extends ActivityCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 22 come from the ids below and slot 0 holds the root, giving 23 in all. For
     * example, R.id.map at 17 yields bindings[17], which is cast to MapView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.ivCoupon, 3);
        sViewsWithIds.put(R.id.ctvTitle, 4);
        sViewsWithIds.put(R.id.ctvLocation, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.ctvKm, 7);
        sViewsWithIds.put(R.id.ctvPrice, 8);
        sViewsWithIds.put(R.id.ctvName, 9);
        sViewsWithIds.put(R.id.ctvTitleName, 10);
        sViewsWithIds.put(R.id.ctvDate, 11);
        sViewsWithIds.put(R.id.ctvDateTime, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.ctvExpire, 14);
        sViewsWithIds.put(R.id.ctvBookingId, 15);
        sViewsWithIds.put(R.id.ctvReach, 16);
        sViewsWithIds.put(R.id.map, 17);
        sViewsWithIds.put(R.id.llDirection, 18);
        sViewsWithIds.put(R.id.ctvDirection, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.llMobile, 21);
        sViewsWithIds.put(R.id.ctvMobile, 22);
    }

    public ActivityCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 matches the slot count, 0 through 22; mapBindings fills the array before the private
        // constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump:
        // ctvBookingId takes bindings[15] first, then ctvDate takes bindings[11]. If a slot holds
        // a view of another class, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (com.amap.api.maps2d.MapView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            );
        // Clears the root's tag, then setRootTag records this binding there so it can be found
        // from the root view later.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding ever sets; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so a flag written by invalidateAll on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 2 to setActivity and 4 to setUserid, and returns false for other ids. A
        // non-null value of the wrong class throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.CouponDetailActivity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.CouponDetailActivity Activity) {
        // Assignment only; neither setter sets a dirty bit, so hasPendingBindings is unaffected.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observed field exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after construction the word is 0x4. This copies it and resets it to 0,
            // after which hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
