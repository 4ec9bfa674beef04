/*
 * Concrete binding for the trending detail layout. At construction it walks the inflated view tree
 * once and collects the views whose ids appear in a static id-to-slot table into an array. It
 * hands those views to the parent constructor in field order, tags the root with this binding and
 * schedules a first rebind through invalidateAll. A dirty-flag long guarded by synchronized(this)
 * tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings reads and clears it. The two bindable variables are stored by plain setters and
 * reach them either directly or through setVariable.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivityTrendingRestraDeatailBindingImpl extends ActivityTrendingRestraDeatailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has nothing to resolve for
     * them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so these slots run from 1 to 31. For example, R.id.SliderDots maps to 8, so bindings[8]
        // is what the private constructor passes as the SliderDots view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ctvPage, 5);
        sViewsWithIds.put(R.id.anim_toolbar, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.SliderDots, 8);
        sViewsWithIds.put(R.id.ctvTitle, 9);
        sViewsWithIds.put(R.id.imgCall, 10);
        sViewsWithIds.put(R.id.rlRating, 11);
        sViewsWithIds.put(R.id.ctvRating, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.ctvReview, 14);
        sViewsWithIds.put(R.id.rlDetails, 15);
        sViewsWithIds.put(R.id.ctvAddress, 16);
        sViewsWithIds.put(R.id.ll2, 17);
        sViewsWithIds.put(R.id.ctvShopStatus, 18);
        sViewsWithIds.put(R.id.ctvShopTimeStatus, 19);
        sViewsWithIds.put(R.id.ctvShopTiming, 20);
        sViewsWithIds.put(R.id.ll, 21);
        sViewsWithIds.put(R.id.ctvPackageDiscountedPrice, 22);
        sViewsWithIds.put(R.id.rcvAmenities, 23);
        sViewsWithIds.put(R.id.tabLayout1, 24);
        sViewsWithIds.put(R.id.rcvProducts, 25);
        sViewsWithIds.put(R.id.llCart, 26);
        sViewsWithIds.put(R.id.rlBuy, 27);
        sViewsWithIds.put(R.id.ivCartBox, 28);
        sViewsWithIds.put(R.id.ctvPrice, 29);
        sViewsWithIds.put(R.id.ctvTotalPrice, 30);
        sViewsWithIds.put(R.id.ctvBuy, 31);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTrendingRestraDeatailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 32 slots: one for the root at index 0 plus the 31 ids in the table.
        // This count must grow along with the table, or a new slot index would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTrendingRestraDeatailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, matching onFieldChange, which tracks nothing. Each cast reads
        // the slot the table assigned to that view, in the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[31]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[29]
            , (com.garrobex.find.custom.CustomTextView) bindings[12]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[20]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RatingBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the ones in hasPendingBindings and executeBindings, so this write
        // cannot interleave with their read and clear.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because both the initial
        // all-ones value and the 0x4 set by invalidateAll are nonzero.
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
        // variable ids: 2 is activity, 4 is userid
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.TrendingRestraDeatailActivity) variable);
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
     * Only stores the reference. It sets no dirty bit and requests no rebind, so
     * hasPendingBindings is unchanged.
     */
    public void setActivity(@Nullable com.garrobex.find.activity.TrendingRestraDeatailActivity Activity) {
        this.mActivity = Activity;
    }
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a concurrent invalidateAll lands
        // wholly before or after the reset. Afterwards hasPendingBindings returns false until the
        // next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
