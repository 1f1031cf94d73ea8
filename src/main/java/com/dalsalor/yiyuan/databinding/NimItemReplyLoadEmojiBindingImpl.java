/*
 * Concrete binding for the reply emoji layout, which has no variables, so executeBindings only
 * clears the dirty state. The constructor maps one view, caches it as emojiContainer, and calls
 * invalidateAll so a rebind pass is requested once.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NimItemReplyLoadEmojiBindingImpl extends NimItemReplyLoadEmojiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, then the constructor's invalidateAll narrows it to 1. Any nonzero
   * value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  public NimItemReplyLoadEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps one view slot; both lookup tables are null because the root is the only view bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public NimItemReplyLoadEmojiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    // Clears the layout tag that mapBindings used to find the view; setRootTag then records this
    // binding on the root.
    this.emojiContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on the same object as hasPendingBindings and executeBindings, so the flag write is
    // seen by both.
    synchronized(this) {
        mDirtyFlags = 1L;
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
}
