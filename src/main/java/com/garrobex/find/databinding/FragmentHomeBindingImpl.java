/*
 * Connects the home layout to its fourteen views. The static table gives each of thirteen ids a
 * slot, and mapBindings fills a fourteen slot array with those views and the root. The private
 * constructor then casts each slot to the type the base expects. The fragment and user id
 * variables are only stored, and executeBindings clears the flag set by invalidateAll under the
 * object lock without updating any view.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 must match the constructor casts. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // The base constructor takes its views in alphabetical field order, not slot order. For
        // example, the toolbar in slot 1 is its sixth argument, and bindings[0], the root, is its
        // eleventh. Adding a view means a new id here, a larger slot count and a cast in the
        // matching argument position.
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.ctvCity, 3);
        sViewsWithIds.put(R.id.ctvUserName, 4);
        sViewsWithIds.put(R.id.cetSearch, 5);
        sViewsWithIds.put(R.id.ctvMicrophone, 6);
        sViewsWithIds.put(R.id.swiperefresh, 7);
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.ctvPage, 10);
        sViewsWithIds.put(R.id.rcvCat, 11);
        sViewsWithIds.put(R.id.rcvService, 12);
        sViewsWithIds.put(R.id.rcvSearch, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root plus 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrobex.find.custom.CustomEditText) bindings[5]
            , (com.garrobex.find.custom.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.garrobex.find.custom.CustomTextView) bindings[10]
            , (com.garrobex.find.custom.CustomTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.garrobex.find.custom.CustomTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The root is the RelativeLayout in slot 0. Its tag is cleared once mapped, and setRootTag
        // then stores this binding on the root view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pass as pending for hasPendingBindings; requestRebind runs after
                // the lock is released.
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
        // A wrong type for id 2 or 4 throws ClassCastException from the cast; null is stored as
        // is.
        if (2 == variableId) {
            setActivity((com.garrobex.find.fragments.HomeFragment) variable);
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
    public void setActivity(@Nullable com.garrobex.find.fragments.HomeFragment Activity) {
        // Stores the reference only, with no dirty bit and no rebind, so the views do not react to
        // it.
        this.mActivity = Activity;
    }

    @Override
    public void setUserid(@Nullable java.lang.String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
