/*
 * Binds the bottom discover item: the runtime maps the inflated tree into a five-slot array, and
 * the constructor hands those views to the parent's fields and requests a full rebind. setText
 * stores the title, sets a dirty bit and schedules another pass. executeBindings takes the dirty
 * bits under the object lock, writes the title when the text bit or the full-rebind bit is set,
 * and applies bold only on a full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverBottomItemBindingImpl extends LayoutDiscoverBottomItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists only slots 2 to 4, which are found by view id; slot 0 (root) and slot 1 (title) are read
   * from the same array in the constructor.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_bottom_goto_pager, 2);
    sViewsWithIds.put(R.id.tv_bottom_goto_pager, 3);
    sViewsWithIds.put(R.id.rv_bottom_game_type, 4);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutDiscoverBottomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 5 must exceed the highest slot in use, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public LayoutDiscoverBottomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBottomTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending text bit is replaced; this is harmless because the
        // 0x3 mask in executeBindings also covers the full-rebind bit.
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
    // Only id 28 is handled; any other id returns false so the caller can tell the variable does
    // not belong to this layout.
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
      // Copying and clearing under the lock means a setText that arrives during the pass sets its
      // bit on the fresh zero and is applied on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;

    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title
    // is written, with null text if setText was never called.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomTitle, text);
    }
    // Bold does not depend on any variable, so it is applied once per full rebind rather than on
    // every text change.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewStateHelper.setBoldStyle(this.tvBottomTitle, Boolean.TRUE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): full rebind
  */
}
