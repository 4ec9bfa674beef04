/*
 * Concrete binding for activity_chat_detail. A static table maps view ids to slots, mapBindings
 * fills a nine-slot array from the root, and the private constructor hands those slots to the base
 * fields. Pending work is tracked in mDirtyFlags under the instance lock: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it. The two
 * setters only store their values, so they neither mark flags nor request a rebind.
 */
package com.garrobex.find.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrobex.find.R;
import com.garrobex.find.activity.ChatDetailActivity;
import com.garrobex.find.custom.CustomEditText;
import com.garrobex.find.custom.CustomTextView;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 1 to 8, while slot 0 has no entry and becomes relativeLayout.
        // For example, R.id.button_chat_attachment maps to slot 4, which the constructor passes on
        // as buttonChatAttachment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayoutALA, 1);
        sViewsWithIds.put(R.id.textHeaderALA, 2);
        sViewsWithIds.put(R.id.llFooter, 3);
        sViewsWithIds.put(R.id.button_chat_attachment, 4);
        sViewsWithIds.put(R.id.edit_chat_message, 5);
        sViewsWithIds.put(R.id.button_chat_send, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.list_chat_messages, 8);
    }

    public ActivityChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the highest slot, 8, plus one, and the private constructor reads
        // indexes up to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared because no observable field is watched. Each cast must
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[6]
            , (CustomEditText) bindings[5]
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (CustomTextView) bindings[2]
            , (View) bindings[7]
            );
        // Clears the tag on the view in slot 0 once mapBindings has placed it.
        this.relativeLayout.setTag(null);
        // Links this binding to the root so later lookups from that view find this instance.
        setRootTag(root);
        // Marks everything pending so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, because hasPendingBindings only tests
                // against zero.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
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
        // 2 is the id of the "activity" variable, 4 the id of "userid"
        if (2 == variableId) {
            setActivity((ChatDetailActivity) variable);
        }
        else if (4 == variableId) {
            setUserid((String) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id matches neither variable; a wrongly typed value for id
            // 2 or 4 throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatDetailActivity Activity) {
        // Only stores the value: no flag is set and no rebind is requested.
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
            // Read and reset under the lock, so hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, in line with the zero local fields given to the base
        // constructor.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4, and
     * both values count as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
