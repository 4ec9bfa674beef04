/*
 * Concrete binding for activity_all_customer_photos. mapBindings fills a 4-slot array, with the
 * root at slot 0 and the three views with ids at slots 1 to 3. The constructor passes these slots
 * to the parent. Dirty flags, held under this object's lock, mark pending work. executeBindings
 * only clears them, since nothing in the layout is bound to an expression.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.AllCustomerPhotosActivity;
import com.garrobex.find.custom.CustomTextView;

public class ActivityAllCustomerPhotosBindingImpl extends ActivityAllCustomerPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the numbered views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.rcvGallery, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityAllCustomerPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 slots is the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAllCustomerPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // relativeLayout is the root from slot 0. Its tag is cleared, and setRootTag records this
        // binding on the root.
        this.relativeLayout.setTag(null);
        setRootTag(root);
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
        // Ids 2 and 4 select the activity and the user id; any other id is rejected by returning
        // false.
        if (2 == variableId) {
            setActivity((AllCustomerPhotosActivity) variable);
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
    public void setActivity(@Nullable AllCustomerPhotosActivity Activity) {
        // Stores the reference only; the views are not refreshed.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
