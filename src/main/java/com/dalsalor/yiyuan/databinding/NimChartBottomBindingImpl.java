/*
 * Concrete binding for the bottom-panel layout, whose root frame includes the kit and emoji
 * layouts. The include table tells mapBindings to place those child bindings in slots 1 and 2. The
 * constructor then registers both children, so invalidation, pending checks, execution and the
 * lifecycle owner all cascade to them. The view model set here goes only to the emoji child, and a
 * change reported by either child sets that child's own dirty bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

public class NimChartBottomBindingImpl extends NimChartBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root frame, 1 the kit include and 2 the emoji include.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The includes sit inside the view at slot 0. The layout names, slot numbers and layout ids
    // are paired by position.
    sIncludes.setIncludes(0, 
        new String[] {"nim_chart_kit", "nim_chart_emoji"},
        new int[] {1, 2},
        new int[] {R.layout.nim_chart_kit, R.layout.nim_chart_emoji});
    sViewsWithIds = null;
  }

  public long mDirtyFlags = -1L;

  public NimChartBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public NimChartBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers the child bindings: local field 0 is emoji and 1 is kit,
    // matching onFieldChange.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (NimChartEmojiBinding) bindings[2]
        , (NimChartKitBinding) bindings[1]
        );
    this.bottomFrame.setTag(null);
    // Registers each child with this binding as its container, so a child's rebind requests go
    // through this binding.
    setContainedBinding(this.emojiBinding);
    setContainedBinding(this.kitBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 marks a full invalidation. Emoji and kit changes set 0x1 and 0x2 instead.
        mDirtyFlags = 0x8L;
    }
    kitBinding.invalidateAll();
    emojiBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is pending if its own flags or either child still have work.
    if (kitBinding.hasPendingBindings()) {
      return true;
    }
    if (emojiBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 218 is the same variable id this binding forwards to the emoji child in setViewModel. Any
    // other id is reported as not set.
    if (218 == variableId) {
      setViewModel((ChartRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the model and passes it to the included emoji layout; no dirty bit or rebind is set
   * here, because this layout's own expressions do not read it.
   */
  public void setViewModel(@Nullable ChartRoomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    emojiBinding.setVariable(218, ViewModel);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the emoji child and 1 is the kit child. Any other id returns false.
      case 0 :
        return onEmojiBindingChanged((NimChartEmojiBinding) object, fieldId);
      case 1 :
        return onKitBindingChanged((NimChartKitBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onEmojiBindingChanged(NimChartEmojiBinding EmojiBinding, int fieldId) {
    // fieldId 0 is a whole-object change. Changes to specific properties are ignored and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onKitBindingChanged(NimChartKitBinding KitBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so any change that arrives during execution
      // marks a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the kit child first and then the emoji child, each executing only its own pending
    // bindings.
    executeBindingsOn(kitBinding);
    executeBindingsOn(emojiBinding);
  }

  /**
   * Set the lifecycleOwner.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Both children need the owner too, so any lifecycle-aware observation they set up follows the
    // same owner.
    super.setLifecycleOwner(lifecycleOwner);
    kitBinding.setLifecycleOwner(lifecycleOwner);
    emojiBinding.setLifecycleOwner(lifecycleOwner);
  }
}
