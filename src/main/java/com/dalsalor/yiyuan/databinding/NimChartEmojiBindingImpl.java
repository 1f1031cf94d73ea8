/*
 * Concrete binding for the emoji panel, whose only expression shows or hides subscribeGameView
 * based on the view model's subscribe-game flag. setViewModel and a change in the observed flag
 * each set a dirty bit and request a rebind. executeBindings then reads the flag, moves the
 * observer onto the current field, and applies visibility through ViewBindingAdapters. The id
 * table gives slots to the remaining views, which have no expressions.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

public class NimChartEmojiBindingImpl extends NimChartEmojiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 and 1, the root and subscribeGameView, have no entry here. mapBindings finds them
    // through the tags that the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_emoji, 2);
    sViewsWithIds.put(R.id.view_split, 3);
    sViewsWithIds.put(R.id.ll_tab, 4);
    sViewsWithIds.put(R.id.jump_to_network_emoji, 5);
    sViewsWithIds.put(R.id.iv_network_heat, 6);
    sViewsWithIds.put(R.id.bg_emoji_view, 7);
    sViewsWithIds.put(R.id.jump_sub_emoji, 8);
    sViewsWithIds.put(R.id.iv_system_emoji_icon, 9);
    sViewsWithIds.put(R.id.jump_collection_emoji, 10);
    sViewsWithIds.put(R.id.iv_collect_emoji_icon, 11);
    sViewsWithIds.put(R.id.ll_control_icon_root, 12);
    sViewsWithIds.put(R.id.emoji_control_icon, 13);
  }

  public long mDirtyFlags = -1L;

  public NimChartEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public NimChartEmojiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 allows one observed field: the view model's subscribe-game flag, at
    // local index 0.
    super(bindingComponent, root, 1
        , (View) bindings[7]
        , (ImageView) bindings[13]
        , (ImageView) bindings[11]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (View) bindings[1]
        , (View) bindings[3]
        , (ViewPager) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.subscribeGameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full invalidation, 0x1 a flag change and 0x2 a new view model.
        // executeBindings tests all three with the mask 0x7.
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
    boolean variableSet = true;
    if (218 == variableId) {
      setViewModel((ChartRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChartRoomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners on this binding and then schedules a rebind so the new model's
    // flag is read.
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlagChanged((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onFlagChanged(ObservableField<Boolean> flag, int fieldId) {
    // fieldId 0 is the whole-field change that ObservableField.set reports. Any other id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during evaluation
      // sets new bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubscribeGameVisibleGet = null;
    boolean safeUnbox1 = false;

    // Any of the three bits triggers a re-read. For example, a new model (0x2) and an invalidation
    // (0x4) both lead to the same evaluation.
    if ((dirtyFlags & 0x7L) != 0) {
            java.lang.Boolean viewModelSubscribeGameVisibleInverseBindingAdapterGetBooleanFalse = null;
            // read viewModel
            ChartRoomViewModel viewModel1 = mViewModel;
            if (viewModel1 != null) {
              // read viewModel.getSubscribeGameVisible()
              viewModelSubscribeGameVisibleGet = viewModel1.getSubscribeGameVisible();
            }

            // Moves the listener on local field 0 to the current field, or drops it when the field
            // is null. Swapping view models therefore stops observation of the old flag.
            updateRegistration(0, viewModelSubscribeGameVisibleGet);

            if (viewModelSubscribeGameVisibleGet != null) {
              // read viewModel.getSubscribeGameVisible().get()
              viewModelSubscribeGameVisibleInverseBindingAdapterGetBooleanFalse = viewModelSubscribeGameVisibleGet.get();
            }

            // read safeUnbox(viewModel.getSubscribeGameVisible().get())
            safeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubscribeGameVisibleInverseBindingAdapterGetBooleanFalse);
    }
    // The same mask as above, so visibility is reapplied on every pass that evaluated the flag.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapters.setViewVisibility(this.subscribeGameView, safeUnbox1);
    }
  }
}
