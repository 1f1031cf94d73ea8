/*
 * Binds the discover head section: the runtime maps the inflated tree into an eight-slot array,
 * and the constructor hands those views to the parent's fields, clears the tags on the root and
 * title, and requests a full rebind. setText stores the title, marks it dirty and schedules a
 * pass. executeBindings then writes the title whenever the text bit or the full-rebind bit is set,
 * and applies bold only on a full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverHeadItemBindingImpl extends LayoutDiscoverHeadItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 7 are found by view id; slot 0 (root) and slot 1 (title) are read separately from
   * the same array.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_goto_type_pager, 2);
    sViewsWithIds.put(R.id.tv_goto_tips, 3);
    sViewsWithIds.put(R.id.rv_game_list, 4);
    sViewsWithIds.put(R.id.jump_other_tips, 5);
    sViewsWithIds.put(R.id.iv_jump_other_pager, 6);
    sViewsWithIds.put(R.id.tv_jump_tips, 7);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutDiscoverHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 8 must exceed the highest slot in use, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LayoutDiscoverHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes tvTitle, the only view that receives a bound value.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with the full-rebind bit; no pending text update is lost,
        // because the 0x3 mask in executeBindings also matches 0x2.
        mDirtyFlags = 0x2L;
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
    // Only id 28 is recognised; other ids return false so the caller knows this layout has no such
    // variable, and a non-String value throws ClassCastException.
    if (28 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    // The field is set before the dirty bit and the rebind request, so the next pass reads the new
    // title.
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setText during the pass marks a fresh
      // bit and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // Example: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is
    // written, with null if no text has been set yet.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
    }
    // Bold does not depend on any variable, so it is applied only when a full rebind is pending,
    // not on each title change.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewStateHelper.setBoldStyle(this.tvTitle, Boolean.TRUE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): full rebind
  */
}
