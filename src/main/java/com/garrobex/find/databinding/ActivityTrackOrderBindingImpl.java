/*
 * Attaches the inflated views of the track-order layout to the twenty-four view fields of
 * ActivityTrackOrderBinding and keeps the userid and activity variables. The static table maps
 * view ids to slots, mapBindings fills a 24-slot array from the root, and the private constructor
 * casts each slot into the matching superclass parameter. Setting a variable stores the value
 * only. The flags in mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, are set on construction and cleared on the first execution, with no
 * view being updated.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.TrackOrderActivity;

public class ActivityTrackOrderBindingImpl extends ActivityTrackOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the 23 views with ids; slot 0 holds the root, which gives the array
        // size of 24 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.ll1, 3);
        sViewsWithIds.put(R.id.ctvtime1, 4);
        sViewsWithIds.put(R.id.ctvtime, 5);
        sViewsWithIds.put(R.id.rivProfile, 6);
        sViewsWithIds.put(R.id.rivCall, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.ctvName, 9);
        sViewsWithIds.put(R.id.ctvNumber, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.ctvStatus, 12);
        sViewsWithIds.put(R.id.llTrack, 13);
        sViewsWithIds.put(R.id.ctvPending, 14);
        sViewsWithIds.put(R.id.v1, 15);
        sViewsWithIds.put(R.id.ctvPreparing, 16);
        sViewsWithIds.put(R.id.v2, 17);
        sViewsWithIds.put(R.id.ctvDispatch, 18);
        sViewsWithIds.put(R.id.v3, 19);
        sViewsWithIds.put(R.id.ctvDelivery, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.ctvReach, 22);
        // The highest slot, 23, is the last index of the 24-slot array, so the map view reaches
        // the super call as bindings[23].
        sViewsWithIds.put(R.id.map, 23);
    }

    public ActivityTrackOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTrackOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: ctvDelivery, the first,
        // comes from slot 20, ctvDispatch from 18, and the root RelativeLayout from slot 0. A new
        // id added to the table needs its slot placed at the matching parameter here.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.amap.api.maps2d.MapView) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            );
        // Clears the tag on the root RelativeLayout, which is slot 0, before setRootTag attaches
        // this binding to root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // The last step of construction: flags drop from all ones to 0x4 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, so hasPendingBindings reports true until executeBindings
                // runs.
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
        // Id 2 goes to setActivity and id 4 to setUserid; any other id returns false with nothing
        // stored.
        if (2 == variableId) {
            setActivity((TrackOrderActivity) variable);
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
    public void setActivity(@Nullable TrackOrderActivity Activity) {
        // Assigns the field only; no flag bit is set and no rebind is requested, so
        // executeBindings is not scheduled by this call.
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, which matches the zero observed fields passed to
        // the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock; the copy is not read afterwards and no
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
