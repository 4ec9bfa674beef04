/*
 * Concrete binding for activity_filter that hands the inflated views to the base class fields and
 * tracks whether a rebind is pending. The constructor fills a 27-slot array from the view tree,
 * passes each slot to the superclass, tags the root and calls invalidateAll, which sets the dirty
 * flags and requests a rebind. executeBindings later reads and clears those flags under the same
 * lock that hasPendingBindings and invalidateAll use. The setters for the activity and the user id
 * only store their value.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id the slot it fills in the bindings array, with slot 0 kept for
        // the root layout; for example R.id.ctvFive goes to slot 22, which becomes the ctvFive
        // argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.llSubCat, 4);
        sViewsWithIds.put(R.id.ctvSubCat, 5);
        sViewsWithIds.put(R.id.rcvSubCat, 6);
        sViewsWithIds.put(R.id.ctvPrice, 7);
        sViewsWithIds.put(R.id.ctvMin, 8);
        sViewsWithIds.put(R.id.rangeSeekbar, 9);
        sViewsWithIds.put(R.id.ctvMax, 10);
        sViewsWithIds.put(R.id.ctvShort, 11);
        sViewsWithIds.put(R.id.ctvLowToHigh, 12);
        sViewsWithIds.put(R.id.ctvHighToLow, 13);
        sViewsWithIds.put(R.id.ctvTrending, 14);
        sViewsWithIds.put(R.id.ctvShopStatus, 15);
        sViewsWithIds.put(R.id.ctvDistance, 16);
        sViewsWithIds.put(R.id.rlDistance, 17);
        sViewsWithIds.put(R.id.ctvMinDistance, 18);
        sViewsWithIds.put(R.id.rangeDistanceSeekbar, 19);
        sViewsWithIds.put(R.id.ctvMaxDistance, 20);
        sViewsWithIds.put(R.id.ctvRating, 21);
        sViewsWithIds.put(R.id.ctvFive, 22);
        sViewsWithIds.put(R.id.ctvFour, 23);
        sViewsWithIds.put(R.id.ctvThree, 24);
        sViewsWithIds.put(R.id.ctvTwo, 25);
        sViewsWithIds.put(R.id.ctvOne, 26);
    }
    /**
     * Starts nonzero, so the binding reads as pending before the first executeBindings;
     * invalidateAll in the constructor overwrites it at once.
     */
    private long mDirtyFlags = -1L;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 27 is the root plus the 26 ids registered above; a new view id needs
        // both a map entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable field is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[8]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[26]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[21]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[24]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar) bindings[19]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag that the root layout view carries, then setRootTag stores this binding on
        // the root so it can later be found from that view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read inside the lock, so a write from invalidateAll on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = activity, 4 = userid
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than those listed above fall through to false, so the caller knows the value
        // was not taken.
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.FilterActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.garrobex.find.activity.FilterActivity Activity) {
        // Stores the value only; no dirty flag is set and no rebind is requested.
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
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
            // The copy and the reset happen in one lock, so after this hasPendingBindings returns
            // false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
