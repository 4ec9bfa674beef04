/*
 * Binds the settings screen layout to its views and holds two bindable values, an activity and a
 * user id. A static table assigns 35 view ids to slots 1 to 35, mapBindings fills a 36-slot array
 * with the root in slot 0, and the private constructor passes each slot, cast to its view type, to
 * the superclass. One dirty-flag word, read and written only under the instance monitor, tracks
 * pending work: invalidateAll raises it, hasPendingBindings reads it, and executeBindings clears
 * it without writing to any view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and only looks up plain
     * views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots must stay unique
        // and below 36, the size passed to mapBindings, or a view would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rlNoti, 4);
        sViewsWithIds.put(R.id.ivNoti, 5);
        sViewsWithIds.put(R.id.ivNotiDetail, 6);
        sViewsWithIds.put(R.id.ctvNoti, 7);
        sViewsWithIds.put(R.id.rlSeller, 8);
        sViewsWithIds.put(R.id.ivSeller, 9);
        sViewsWithIds.put(R.id.ivSellerDetail, 10);
        sViewsWithIds.put(R.id.ctvSeller, 11);
        sViewsWithIds.put(R.id.rlFaq, 12);
        sViewsWithIds.put(R.id.ivFaq, 13);
        sViewsWithIds.put(R.id.ivFaqDetail, 14);
        sViewsWithIds.put(R.id.ctvFaq, 15);
        sViewsWithIds.put(R.id.rlPrivacy, 16);
        sViewsWithIds.put(R.id.ivPrivacy, 17);
        sViewsWithIds.put(R.id.ivPrivacyDetail, 18);
        sViewsWithIds.put(R.id.ctvPrivacy, 19);
        sViewsWithIds.put(R.id.rlBlog, 20);
        sViewsWithIds.put(R.id.ivBlog, 21);
        sViewsWithIds.put(R.id.ivBlogDetail, 22);
        sViewsWithIds.put(R.id.ctvBlog, 23);
        sViewsWithIds.put(R.id.rlCareer, 24);
        sViewsWithIds.put(R.id.ivCareer, 25);
        sViewsWithIds.put(R.id.ivCareerDetail, 26);
        sViewsWithIds.put(R.id.ctvCareer, 27);
        sViewsWithIds.put(R.id.rlTermsCondition, 28);
        sViewsWithIds.put(R.id.ivTermsCondition, 29);
        sViewsWithIds.put(R.id.ivTermsConditionDetail, 30);
        sViewsWithIds.put(R.id.ctvTermsCondition, 31);
        sViewsWithIds.put(R.id.rlLogout, 32);
        sViewsWithIds.put(R.id.ivlogout, 33);
        sViewsWithIds.put(R.id.ivLogoutDetail, 34);
        sViewsWithIds.put(R.id.ctvLogout, 35);
    }
    /**
     * Starts with every bit set, so a pass already counts as pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots are the root at index 0 plus the 35 ids in the table, which use indexes 1 to
        // 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass fixes the argument order, and each index follows the table, so
        // bindings[23] is the view under ctvBlog and bindings[1] is the toolbar headerLayoutALA.
        // If two views of the same type are swapped, they bind to the wrong fields without any
        // error. Slot 6 (ivNotiDetail) is cast to Switch, so the layout must hold a Switch under
        // that id or construction throws ClassCastException. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[23]
            , (com.garrobex.find.custom.CustomTextView) bindings[27]
            , (com.garrobex.find.custom.CustomTextView) bindings[15]
            , (com.garrobex.find.custom.CustomTextView) bindings[35]
            , (com.garrobex.find.custom.CustomTextView) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[19]
            , (com.garrobex.find.custom.CustomTextView) bindings[11]
            , (com.garrobex.find.custom.CustomTextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root RelativeLayout's tag before setRootTag stores this binding on the root,
        // so later lookups from that view return this instance.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first pass, which is why hasPendingBindings is
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the monitor, so it cannot interleave with the snapshot-and-reset
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and both the 0x4 from invalidateAll and the
            // initial -1 qualify.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 2 and 4 are accepted. Each casts the value to its setter's type, so a wrong
        // type throws ClassCastException, while null passes through and is stored.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.garrobex.find.activity.SettingActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((java.lang.String) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.garrobex.find.activity.SettingActivity Activity) {
        // Stores the reference only. No dirty bit is raised and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags to zero under the lock. No view is written, so the only effect is that
        // hasPendingBindings turns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and every call
        // reports no change.
        return false;
    }
}
