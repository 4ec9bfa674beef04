/*
 * Attaches the inflated views of the terms-and-conditions screen to the view fields of
 * ActivityTermsConditionBinding and holds its two bindable variables. The constructor turns the
 * layout into an array of views, passes them up, tags the root and marks the binding dirty.
 * setVariable hands values to setActivity or setUserid, which only store them. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings clears the flags without writing to any view.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrobex.find.R;
import com.garrobex.find.activity.TermsConditionActivity;

public class ActivityTermsConditionBindingImpl extends ActivityTermsConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these 7 ids need the 8 slots asked for in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.ivPrivacy, 3);
        sViewsWithIds.put(R.id.ctvTitle, 4);
        sViewsWithIds.put(R.id.ctvTableContent, 5);
        sViewsWithIds.put(R.id.ctvContent, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }

    public ActivityTermsConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTermsConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: the first,
        // ctvContent, comes from slot 6, and the root RelativeLayout comes from slot 0.
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomTextView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flags, which start as all ones, drop to the single bit 0x4 and a
        // rebind is requested.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 2 or 4 returns false and stores nothing; a value of the wrong type
        // fails the cast with ClassCastException, while null passes through.
        if (2 == variableId) {
            setActivity((TermsConditionActivity) variable);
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
    public void setActivity(@Nullable TermsConditionActivity Activity) {
        // Stores the value only; the flags are not touched and no rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock, so hasPendingBindings returns false
            // afterwards; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
