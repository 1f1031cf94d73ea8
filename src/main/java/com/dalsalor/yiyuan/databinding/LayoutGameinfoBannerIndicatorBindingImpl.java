/*
 * Binds a GameInfoIndicatorBean to one TextView. Its title becomes the text, and its selected flag
 * picks R.color.white or R.color.color_80FFFFFF as the text colour. Setting the indicator or
 * invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and, if bit 0x1 or 0x2 was set, reads the bean and writes both
 * view properties.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.game.GameInfoIndicatorBean;
import com.mixiyou.xunwang7.R;

public class LayoutGameinfoBannerIndicatorBindingImpl extends LayoutGameinfoBannerIndicatorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds views only by their binding tags, filling a two-slot array with the
   * root at 0 and the TextView at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final TextView mboundView1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public LayoutGameinfoBannerIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutGameinfoBannerIndicatorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    this.mboundView1 = (TextView) bindings[1];
    // The tags were only needed by mapBindings to locate these views, so they are cleared once the
    // fields hold the views.
    this.mboundView1.setTag(null);
    this.root.setTag(null);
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
    // Only variable id 24 is accepted, and the value is cast to GameInfoIndicatorBean, so a
    // non-null value of another type throws ClassCastException.
    if (24 == variableId) {
      setIndicator((GameInfoIndicatorBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndicator(@Nullable GameInfoIndicatorBean Indicator) {
    this.mIndicator = Indicator;
    synchronized(this) {
      // Bit 0x1 marks the indicator as changed, and OR-ing keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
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
    GameInfoIndicatorBean indicator = mIndicator;
    boolean indicatorSelected = false;
    java.lang.String indicatorTitle = null;
    int textViewAndroidTextColorColorWhiteTextViewAndroidTextColorColor80FFFFFF = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null indicator, selected stays false and title stays null, so the view gets a null
      // text in the 80FFFFFF colour.
      if (indicator != null) {
        // read indicator.selected
        indicatorSelected = indicator.getSelected();
        // read indicator.title
        indicatorTitle = indicator.getTitle();
      }
    if((dirtyFlags & 0x3L) != 0) {
      if(indicatorSelected) {
            dirtyFlags |= 0x8L;
      }
      else {
            dirtyFlags |= 0x4L;
      }
    }


        // read indicator.selected ? @color/white : @color/color_80FFFFFF
        textViewAndroidTextColorColorWhiteTextViewAndroidTextColorColor80FFFFFF = indicatorSelected ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.color_80FFFFFF);
    }
    // Example: after construction mDirtyFlags is 0x2, and setIndicator makes it 0x3.
    // executeBindings clears it to 0 and, since 0x3 & 0x3 is nonzero, an indicator with selected
    // true and title "A" yields white text "A".
    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setTextColor(textViewAndroidTextColorColorWhiteTextViewAndroidTextColorColor80FFFFFF);
      TextViewBindingAdapter.setText(this.mboundView1, indicatorTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): indicator
      flag 1 (0x2L): null
      flag 2 (0x4L): indicator.selected ? @color/white : @color/color_80FFFFFF
      flag 3 (0x8L): indicator.selected ? @color/white : @color/color_80FFFFFF
    flag mapping end*/
}
