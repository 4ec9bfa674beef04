/*
 * Builds FragmentExploreBinding from an inflated fragment_explore tree: a static id-to-slot table
 * lets mapBindings fill a fifteen-entry array, and the private constructor casts each entry to its
 * field type and passes them on. After construction the root is tagged with this binding and
 * flagged dirty, so a rebind is requested. Variables enter through setActivity, setUserid or
 * setVariable and are only stored. mDirtyFlags, guarded by the object's lock, is the one piece of
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Fourteen ids map to slots 1 through 14, from headerLayoutALA at 1 to ivAddPost at 14; with
   * slot 0 for the root, that gives the 15 passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerLayoutALA, 1);
    sViewsWithIds.put(R.id.rlFilter, 2);
    sViewsWithIds.put(R.id.ctvFollowing, 3);
    sViewsWithIds.put(R.id.ctvForYou, 4);
    sViewsWithIds.put(R.id.ctvNearYou, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.rlSearch, 7);
    sViewsWithIds.put(R.id.cetSearch, 8);
    sViewsWithIds.put(R.id.ivCancel, 9);
    sViewsWithIds.put(R.id.ivUser, 10);
    sViewsWithIds.put(R.id.rcvliveStatus, 11);
    sViewsWithIds.put(R.id.swiperefresh, 12);
    sViewsWithIds.put(R.id.rcvPost, 13);
    sViewsWithIds.put(R.id.ivAddPost, 14);
  }

  /**
   * The initial value -1L means every flag is set, so a binding is pending from construction
   * onward.
   */
  private long mDirtyFlags = -1L;

  public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the id table, not argument order; for instance, cetSearch is
    // bindings[8], ivAddPost is bindings[14] and the root relativeLayout is bindings[0]. Each cast
    // assumes the view at that slot has the named class; otherwise construction fails with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.garrobex.find.custom.CustomEditText) bindings[8]
        , (com.garrobex.find.custom.CustomTextView) bindings[3]
        , (com.garrobex.find.custom.CustomTextView) bindings[4]
        , (com.garrobex.find.custom.CustomTextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
        , (im.ene.toro.widget.Container) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        );
    // Clears the root's view tag; setRootTag next records this binding on the root view.
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, the only bit this class sets.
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
    // A recognized id returns true even when variable is null, since null passes both casts.
    boolean variableSet = true;
    // 2 = activity, 4 = userid
    if (2 == variableId) {
      setActivity((com.garrobex.find.fragments.ExploreFragment) variable);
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
   * Plain assignment: the view tree is not refreshed when the fragment reference changes.
   */
  public void setActivity(@Nullable com.garrobex.find.fragments.ExploreFragment Activity) {
    this.mActivity = Activity;
  }
  public void setUserid(@Nullable java.lang.String Userid) {
    this.mUserid = Userid;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered; the constructor passes 0 local
    // fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags here is all a rebind does, and it makes hasPendingBindings false
        // again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
