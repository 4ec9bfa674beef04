/*
 * Concrete binding for activity_add_post. The static table gives each view with an id a slot.
 * mapBindings fills a 15-slot array from the inflated hierarchy with the root at slot 0, and the
 * constructor hands the slots to the parent's fields. Dirty flags, guarded by this object, track
 * pending work: invalidateAll marks the binding dirty and asks for a rebind. executeBindings only
 * clears the flags, since no view here is bound to an expression.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.AddPostActivity;
import com.garrobex.find.custom.CustomButton;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public class ActivityAddPostBindingImpl extends ActivityAddPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. Slot 0 is left for the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.cropImageView, 3);
        sViewsWithIds.put(R.id.rcvPost, 4);
        sViewsWithIds.put(R.id.rlVideo, 5);
        sViewsWithIds.put(R.id.vv, 6);
        sViewsWithIds.put(R.id.ivRemoveVideo, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.cetTitle, 9);
        sViewsWithIds.put(R.id.cetDesc, 10);
        sViewsWithIds.put(R.id.v, 11);
        sViewsWithIds.put(R.id.footer, 12);
        sViewsWithIds.put(R.id.ctvLocation, 13);
        sViewsWithIds.put(R.id.cbPost, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 15 slots: the root plus the 14 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Slot 0, the root,
        // becomes relativeLayout.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[14]
            , (CustomEditText) bindings[10]
            , (CustomEditText) bindings[9]
            , (ImageView) bindings[3]
            , (CustomTextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (Spinner) bindings[8]
            , (CustomTextView) bindings[2]
            , (View) bindings[11]
            , (VideoView) bindings[6]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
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
        // Variable ids 2 and 4 go to the activity and user id setters. Any other id returns false,
        // which tells the caller the variable was not taken.
        if (2 == variableId) {
            setActivity((AddPostActivity) variable);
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
    public void setActivity(@Nullable AddPostActivity Activity) {
        // The setter only stores the value: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setUserid(@Nullable String Userid) {
        this.mUserid = Userid;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock. Nothing else runs, so hasPendingBindings
            // turns false after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
