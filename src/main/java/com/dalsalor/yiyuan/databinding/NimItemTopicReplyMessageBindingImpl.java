/*
 * Concrete binding for the topic reply message layout. It has no variables, so executeBindings
 * only clears the dirty flags. The constructor maps a single view, caches it as messageContainer
 * and calls invalidateAll, which sets bit 1 and requests a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NimItemTopicReplyMessageBindingImpl extends NimItemTopicReplyMessageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Begins at -1, is reset to 1 by the constructor and drops to 0 after the first executeBindings.
   * Any nonzero value makes hasPendingBindings report true.
   */
  public long mDirtyFlags = -1L;

  public NimItemTopicReplyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public NimItemTopicReplyMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root; its tag is cleared after the cast because mapBindings has already used
    // it to find the view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    this.messageContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Zeroed under the same lock invalidateAll and hasPendingBindings use, so a pending rebind is
    // no longer reported once this pass runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
