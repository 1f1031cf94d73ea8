/*
 * Binds the selected flag of the network emoji item to the background colour of one view that has
 * no id. setSelected stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * lock. If either bit is set, it picks one of two colours and applies it as a background drawable.
 * The dirty flags are the only state shared between the setters and the rebind pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class NetworkEmojiItemBindingImpl extends NetworkEmojiItemBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 2 to 4 are the views found by id and passed to the parent constructor; indexes 0 and
    // 1 are the root and the view without an id that this class keeps itself, hence the 5 slots
    // given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_network_emoji, 2);
    sViewsWithIds.put(R.id.tv_network_emoji_add, 3);
    sViewsWithIds.put(R.id.network_emoji_margin, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final android.view.View mboundView1;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public NetworkEmojiItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public NetworkEmojiItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    // The tags are cleared once mapBindings has used them to locate the two views this class
    // holds.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bit 0x2 alone satisfies the 0x3 mask in executeBindings, so a
        // full refresh re-reads mSelected whatever else is pending.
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
    // 135 is the generated id for selected; casting a null variable to boolean here throws
    // NullPointerException, and any other id returns false without throwing.
    if (135 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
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
    boolean selected = mSelected;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanFalseColorTransparentColor80FFFFFF = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      if((dirtyFlags & 0x3L) != 0) {
        if(selected) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read selected ? @color/color_80FFFFFF : @color/transparent
        androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanFalseColorTransparentColor80FFFFFF = ((selected) ? (getColorFromResource(mboundView1, R.color.color_80FFFFFF)) : (getColorFromResource(mboundView1, R.color.transparent)));
    }
    // Example: setSelected(true) sets bit 0x1, the mask matches, and the view gets a
    // color_80FFFFFF background; setSelected(false) takes the other branch and gives a transparent
    // one.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxSelectedBooleanFalseColorTransparentColor80FFFFFF));
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): selected
      flag 1 (0x2L): null
      flag 2 (0x4L): selected == false
      flag 3 (0x8L): selected == true
    flag mapping end*/
}
