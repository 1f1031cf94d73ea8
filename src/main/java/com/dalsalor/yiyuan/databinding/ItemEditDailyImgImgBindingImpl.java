/*
 * Concrete binding for the daily-image item. It finds the root ConstraintLayout and two image
 * views by resource id and keeps one dirty flag. Because there are no variables, a rebind only
 * clears that flag, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemEditDailyImgImgBindingImpl extends ItemEditDailyImgImgBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds iv_img and slot 2 holds btn_delete. Slot 0 is the root, which is why
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.iv_img, 1);
    sViewsWithIds.put(R.id.btn_delete, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ItemEditDailyImgImgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemEditDailyImgImgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slot 2 first because the parent constructor expects btnDelete before ivImg.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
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
}
