/*
 * Shows an H5GameBean as an icon and a name. executeBindings loads gameIcon into a RoundImageView
 * through ImageBindingAdapter.loadImage and sets gameName on a TextView. setH5Game and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings clears those bits
 * under the lock and updates both views when bit 0x1 or 0x2 was set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.H5GameBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.mixiyou.xunwang7.R;

public class LayoutH5GameBindingImpl extends LayoutH5GameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three views that carry no binding expression are mapped by id into slots 3, 4 and 5. The
   * constructor hands these to the superclass as rootLayout, openButton and divider.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_h5_game_root, 3);
    sViewsWithIds.put(R.id.open_h5_game, 4);
    sViewsWithIds.put(R.id.h5_game_divides, 5);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final RoundImageView mboundView1;

  @NonNull
  public final TextView mboundView2;

  public long mDirtyFlags = -1L;

  public LayoutH5GameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutH5GameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (LinearLayout) bindings[3]
        , (H5GameTextView) bindings[4]
        );
    // Slots 0 to 2 come from binding tags and hold the root LinearLayout, the icon view and the
    // name view. Each tag is cleared once its view is assigned.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 23 is the only variable this binding takes, and a call with any other id returns false.
    if (23 == variableId) {
      setH5Game((H5GameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setH5Game(@Nullable H5GameBean H5Game) {
    this.mH5Game = H5Game;
    synchronized(this) {
      // Bit 0x1 marks the game as changed, and a pending full invalidation (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    H5GameBean h5Game = mH5Game;
    java.lang.String h5GameGameName = null;
    java.lang.String h5GameGameIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null game both values stay null, so loadImage receives a null icon and the name
      // text is set to null.
      if (h5Game != null) {
        // read h5Game.gameName
        h5GameGameName = h5Game.getGameName();
        // read h5Game.gameIcon
        h5GameGameIcon = h5Game.getGameIcon();
      }
    }
    // Example: setH5Game on a fresh binding leaves mDirtyFlags at 0x3, which is 0x2 from the
    // constructor plus 0x1. The next pass stores 0 and updates both the icon and the name.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapter.loadImage(this.mboundView1, h5GameGameIcon, null);
      TextViewBindingAdapter.setText(this.mboundView2, h5GameGameName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): h5Game
      flag 1 (0x2L): null
    flag mapping end*/
}
