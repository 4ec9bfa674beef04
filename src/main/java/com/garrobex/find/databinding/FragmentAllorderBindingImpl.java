/*
 * Connects the fragment_allorder layout to FragmentAllorderBinding: a static table assigns each
 * identified view a slot, mapBindings fills a three-slot array from the view tree, and the private
 * constructor casts those slots into the view fields. The two variables can be set directly or by
 * id through setVariable, but nothing copies them into a view. mDirtyFlags is the only mutable
 * state, and each read and write of it after construction happens under the binding's lock.
 */
package com.garrobex.find.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrobex.find.R;

public class FragmentAllorderBindingImpl extends FragmentAllorderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots: 1 is swiperefresh and 2 is rcvAllOrder, while slot 0
   * holds the root relativeLayout, which gives the array size of 3 passed to mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swiperefresh, 1);
    sViewsWithIds.put(R.id.rcvAllOrder, 2);
  }

  /**
   * All bits are set, so hasPendingBindings reports true from the start; the constructor's
   * invalidateAll then narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentAllorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAllorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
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
    // Unknown ids return false; an object of the wrong class fails the cast with
    // ClassCastException.
    boolean variableSet = true;
    // 2 = activity, 4 = userid
    if (2 == variableId) {
      setActivity((com.garrobex.find.fragments.order.AllorderFragment) variable);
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
   * Only stores the value: no dirty bit is set and no rebind is requested.
   */
  public void setActivity(@Nullable com.garrobex.find.fragments.order.AllorderFragment Activity) {
    this.mActivity = Activity;
  }
  public void setUserid(@Nullable java.lang.String Userid) {
    this.mUserid = Userid;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registers zero observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock turns hasPendingBindings false; no view is written
        // afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
