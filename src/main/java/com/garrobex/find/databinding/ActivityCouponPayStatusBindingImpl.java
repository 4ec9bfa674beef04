/*
 * Implements the coupon pay status binding. The constructor walks the root view once with
 * mapBindings and collects nine views into an array. Each view's slot comes from the id-to-index
 * table built in the static block, and slot 0 holds the root RelativeLayout. Values passed to
 * setVariable or the typed setters are only stored. executeBindings just resets the dirty flags
 * without writing to any view, so the screen's views change only through code that uses the public
 * fields. mDirtyFlags is read and written under the instance lock.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.PaymentSuccessActivity;
import com.garrobex.find.custom.CustomTextView;

public class ActivityCouponPayStatusBindingImpl extends ActivityCouponPayStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because
        // mapBindings puts the root there. The eight entries plus the root give the nine slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.llImgStatus, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.ctvPrice, 5);
        sViewsWithIds.put(R.id.ctvStatus, 6);
        sViewsWithIds.put(R.id.ctvId, 7);
        sViewsWithIds.put(R.id.ctvViewCoupon, 8);
    }

    public ActivityCouponPayStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest index in sViewsWithIds plus one, or mapBindings would
        // have no slot for ctvViewCoupon at index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCouponPayStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows the table, for example bindings[7] is ctvId and bindings[0] the
        // root. A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[8]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Clears the layout tag left on the root. setRootTag then stores this binding on the root
        // view, so a later lookup of the binding for that view finds this instance.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a single non-zero bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 = activity, 4 = userid
        if (2 == variableId) {
            setActivity((PaymentSuccessActivity) variable);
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
    public void setActivity(@Nullable PaymentSuccessActivity Activity) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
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
            // Resets the flags under the same lock as invalidateAll and hasPendingBindings, so
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction until
     * invalidateAll replaces the value with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
