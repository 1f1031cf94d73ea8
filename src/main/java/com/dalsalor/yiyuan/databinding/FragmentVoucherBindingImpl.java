/*
 * Concrete voucher binding. mapBindings fills a three-slot array, and the constructor casts slot 0
 * to the root FrameLayout, slot 1 to the list and slot 2 to the empty view before requesting a
 * first pass. With no bound expressions, executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public class FragmentVoucherBindingImpl extends FragmentVoucherBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.list maps to slot 1 and R.id.empty to slot 2, matching the casts in the constructor;
    // changing either slot number means changing the matching cast too.
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.empty, 2);
  }

  public FragmentVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (LoadRecyclerView) bindings[1]
        );
    // Removes the tag left on the root during mapping, then registers this binding on root with
    // setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x1 rather than OR-ing, so hasPendingBindings reports true
        // until executeBindings resets them.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initializer runs before the constructor body, and the constructor's invalidateAll then
   * replaces the all-ones value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
