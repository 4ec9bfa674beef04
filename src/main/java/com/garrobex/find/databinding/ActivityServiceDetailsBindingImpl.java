/*
 * Binds the service-details screen layout. At construction it finds 66 views that carry ids, plus
 * the root CoordinatorLayout, in one pass. It casts each one to its widget type and hands them to
 * the superclass by position. The activity and user id variables are only stored, and no
 * observable fields are watched. Rebinds are driven only by invalidateAll, which sets mDirtyFlags,
 * and executeBindings, which clears it under the same lock. hasPendingBindings reports whatever
 * bits remain between those two calls.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrobex.find.R;
import com.garrobex.find.activity.ServiceDetailsActivity;
import com.garrobex.find.custom.CustomCheckbox;
import com.garrobex.find.custom.CustomTextView;

public class ActivityServiceDetailsBindingImpl extends ActivityServiceDetailsBinding  {

    /**
     * mapBindings gets no table of included layouts, so it fills slots only from sViewsWithIds and
     * the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 belongs to the root, so
     * mapped slots run from 1 to 66. For example, the view with id ratingBar lands in
     * bindings[12], and the private constructor later casts it to RatingBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance. Each number here must
        // match the index used for that view in the private constructor's casts, or the wrong view
        // reaches the wrong field.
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
        sViewsWithIds.put(R.id.ctvLocation, 10);
        sViewsWithIds.put(R.id.rlRating, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
        sViewsWithIds.put(R.id.ctvRating, 13);
        sViewsWithIds.put(R.id.ctvValidity, 14);
        sViewsWithIds.put(R.id.rlDetails, 15);
        sViewsWithIds.put(R.id.ctvPackageName, 16);
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.ctvPackageDiscountedPrice, 18);
        sViewsWithIds.put(R.id.ctvPackagePrice, 19);
        sViewsWithIds.put(R.id.ll2, 20);
        sViewsWithIds.put(R.id.ctvNumBought, 21);
        sViewsWithIds.put(R.id.ctvDiscount, 22);
        sViewsWithIds.put(R.id.ctvorderType, 23);
        sViewsWithIds.put(R.id.cbPick, 24);
        sViewsWithIds.put(R.id.cbDelivery, 25);
        sViewsWithIds.put(R.id.rcvPackages, 26);
        sViewsWithIds.put(R.id.llShop, 27);
        sViewsWithIds.put(R.id.ivShopImg, 28);
        sViewsWithIds.put(R.id.ctvShopName, 29);
        sViewsWithIds.put(R.id.ctvShopTitle, 30);
        sViewsWithIds.put(R.id.ctvShopDesc, 31);
        sViewsWithIds.put(R.id.llCuisine, 32);
        sViewsWithIds.put(R.id.ctvCuisine, 33);
        sViewsWithIds.put(R.id.rcvCuisine, 34);
        sViewsWithIds.put(R.id.llAmenities, 35);
        sViewsWithIds.put(R.id.ctvAmenities, 36);
        sViewsWithIds.put(R.id.rcvAmenities, 37);
        sViewsWithIds.put(R.id.llShopDetails, 38);
        sViewsWithIds.put(R.id.ctvShop, 39);
        sViewsWithIds.put(R.id.ctvShopOpenStatus, 40);
        sViewsWithIds.put(R.id.ctvShopCloseIn, 41);
        sViewsWithIds.put(R.id.ctvWorkingHours, 42);
        sViewsWithIds.put(R.id.ctvWorkingHoursTime, 43);
        sViewsWithIds.put(R.id.ivMap, 44);
        sViewsWithIds.put(R.id.ctvDistance, 45);
        sViewsWithIds.put(R.id.imgAddress, 46);
        sViewsWithIds.put(R.id.ctvShopAddress, 47);
        sViewsWithIds.put(R.id.ctvShopAddressDetail, 48);
        sViewsWithIds.put(R.id.imgReport, 49);
        sViewsWithIds.put(R.id.ctvReport, 50);
        sViewsWithIds.put(R.id.ctvReportDetail, 51);
        sViewsWithIds.put(R.id.ctvDirection, 52);
        sViewsWithIds.put(R.id.ctvMobile, 53);
        sViewsWithIds.put(R.id.llCustomerPhotos, 54);
        sViewsWithIds.put(R.id.ctvCustomerPhotos, 55);
        sViewsWithIds.put(R.id.ctvCustomerPhotosSeeAll, 56);
        sViewsWithIds.put(R.id.rcvCustomerPhotos, 57);
        sViewsWithIds.put(R.id.llReview, 58);
        sViewsWithIds.put(R.id.ctvReviews, 59);
        sViewsWithIds.put(R.id.ctvTotalReviews, 60);
        sViewsWithIds.put(R.id.ctvReviewsSeeAll, 61);
        sViewsWithIds.put(R.id.rcvReviews, 62);
        sViewsWithIds.put(R.id.rlBuy, 63);
        sViewsWithIds.put(R.id.ctvPrice, 64);
        sViewsWithIds.put(R.id.ctvDiscountedPrice, 65);
        sViewsWithIds.put(R.id.ctvBuy, 66);
    }
    /**
     * The root CoordinatorLayout, taken from bindings[0], the slot mapBindings keeps for the root
     * view.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns an array of 67 entries, which is the 66
     * mapped ids plus the root at index 0.
     */
    public ActivityServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes the views to the superclass strictly by position. Swapping
     * two casts of the same type compiles and silently wires each field to the other view. A
     * mismatched type also compiles, because the array holds Object, but throws ClassCastException
     * at inflation.
     */
    private ActivityServiceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no observable objects, which is
        // why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.garrobex.find.custom.CustomCheckbox) bindings[25]
            , (com.garrobex.find.custom.CustomCheckbox) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.garrobex.find.custom.CustomTextView) bindings[36]
            , (com.garrobex.find.custom.CustomTextView) bindings[66]
            , (com.garrobex.find.custom.CustomTextView) bindings[33]
            , (com.garrobex.find.custom.CustomTextView) bindings[55]
            , (com.garrobex.find.custom.CustomTextView) bindings[56]
            , (com.garrobex.find.custom.CustomTextView) bindings[52]
            , (com.garrobex.find.custom.CustomTextView) bindings[22]
            , (com.garrobex.find.custom.CustomTextView) bindings[65]
            , (com.garrobex.find.custom.CustomTextView) bindings[45]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[53]
            , (com.garrobex.find.custom.CustomTextView) bindings[21]
            , (com.garrobex.find.custom.CustomTextView) bindings[18]
            , (com.garrobex.find.custom.CustomTextView) bindings[16]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[64]
            , (com.garrobex.find.custom.CustomTextView) bindings[13]
            , (com.garrobex.find.custom.CustomTextView) bindings[50]
            , (com.garrobex.find.custom.CustomTextView) bindings[51]
            , (com.garrobex.find.custom.CustomTextView) bindings[59]
            , (com.garrobex.find.custom.CustomTextView) bindings[61]
            , (com.garrobex.find.custom.CustomTextView) bindings[39]
            , (com.garrobex.find.custom.CustomTextView) bindings[47]
            , (com.garrobex.find.custom.CustomTextView) bindings[48]
            , (com.garrobex.find.custom.CustomTextView) bindings[41]
            , (com.garrobex.find.custom.CustomTextView) bindings[31]
            , (com.garrobex.find.custom.CustomTextView) bindings[29]
            , (com.garrobex.find.custom.CustomTextView) bindings[40]
            , (com.garrobex.find.custom.CustomTextView) bindings[30]
            , (com.garrobex.find.custom.CustomTextView) bindings[9]
            , (com.garrobex.find.custom.CustomTextView) bindings[60]
            , (com.garrobex.find.custom.CustomTextView) bindings[14]
            , (com.garrobex.find.custom.CustomTextView) bindings[42]
            , (com.garrobex.find.custom.CustomTextView) bindings[43]
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RatingBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag, and setRootTag below then links root to this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled. It
        // leaves bit 0x4 set, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x4, replacing whatever was there, including the
                // all-ones starting value. Any non-zero mask counts as pending.
                mDirtyFlags = 0x4L;
        }
        // requestRebind lets ViewDataBinding schedule executeBindings for later instead of running
        // it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the long under the same monitor that invalidateAll and executeBindings use, so it
        // never sees a half-written value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled, which tells the caller this layout
        // declares no such variable. A value of the wrong class for a handled id throws
        // ClassCastException from the cast. Null passes the cast and is stored.
        boolean variableSet = true;
        // 2: activity, 4: userid
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.ServiceDetailsActivity) variable);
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
    public void setActivity(@Nullable com.garrobex.find.activity.ServiceDetailsActivity Activity) {
        // A plain assignment: it neither changes mDirtyFlags nor calls requestRebind.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        // Same as setActivity, a plain assignment with no rebind request.
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and resets it to 0 in one locked step. An invalidateAll racing with
        // this either lands before the snapshot or leaves a fresh bit for the next pass. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change ever triggers a rebind from
        // here.
        return false;
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll replaces this with 0x4 before the object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
