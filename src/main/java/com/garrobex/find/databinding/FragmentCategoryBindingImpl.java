/*
 * Implements FragmentCategoryBinding by resolving its views from an eight-slot array that
 * mapBindings builds from the root view, using a static table of view ids to slot numbers. The
 * private constructor hands the cast slots to the base class, tags the root with this binding and
 * marks it dirty. setActivity, setUserid and setVariable only store values, and executeBindings
 * just clears mDirtyFlags. The binding therefore keeps view references and variables without
 * pushing data into views.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is left for the root relativeLayout, so seven ids plus the root give the 8 passed to
   * mapBindings; for example, headerLayoutALA lands in bindings[1] and rcvCat in bindings[7].
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerLayoutALA, 1);
    sViewsWithIds.put(R.id.textHeaderALA, 2);
    sViewsWithIds.put(R.id.cetSearch, 3);
    sViewsWithIds.put(R.id.ivVoice, 4);
    sViewsWithIds.put(R.id.rcvSearch, 5);
    sViewsWithIds.put(R.id.swiperefresh, 6);
    sViewsWithIds.put(R.id.rcvCat, 7);
  }

  /**
   * -1L sets all 64 bits, marking everything dirty until the first invalidateAll or
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are taken in the base constructor's parameter order, not slot order: cetSearch comes
    // first from bindings[3], and the root comes sixth from bindings[0].
    super(bindingComponent, root, 0
        , (com.garrobex.find.custom.CustomEditText) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.garrobex.find.custom.CustomTextView) bindings[2]
        );
    this.relativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with the single bit 0x4 and then asks for a rebind, which
        // hasPendingBindings reports until executeBindings runs.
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
    // Starts as true and flips to false only when neither known id matches.
    boolean variableSet = true;
    // 2 = activity, 4 = userid
    if (2 == variableId) {
      setActivity((com.garrobex.find.fragments.CategoryFragment) variable);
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
   * Stores the reference without marking anything dirty, so no rebind follows a change.
   */
  public void setActivity(@Nullable com.garrobex.find.fragments.CategoryFragment Activity) {
    this.mActivity = Activity;
  }
  public void setUserid(@Nullable java.lang.String Userid) {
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
        // Snapshot and clear happen together under the lock, so a concurrent invalidateAll cannot
        // interleave with the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
