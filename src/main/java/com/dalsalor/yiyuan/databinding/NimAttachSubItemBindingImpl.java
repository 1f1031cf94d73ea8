/*
 * Concrete binding for a sub-item layout that has no variables or expressions. The static id table
 * assigns each view to a slot in the array that mapBindings fills, and the constructor hands those
 * slots to the base class. The dirty-flag methods only record and clear a single pending bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mixiyou.xunwang7.R;

public class NimAttachSubItemBindingImpl extends NimAttachSubItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 match the bindings indices read in the constructor. Slot 0 is the root, which
    // is why mapBindings is sized 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.view_split, 3);
    sViewsWithIds.put(R.id.iv_app, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts as -1, with all bits set, until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public NimAttachSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots,
        mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  public NimAttachSubItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[4]
        , (com.dalsalor.common.view.RoundImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reports every variableId as set without storing anything, because this binding has no
    // variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so executing the bindings only clears the pending bit.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
