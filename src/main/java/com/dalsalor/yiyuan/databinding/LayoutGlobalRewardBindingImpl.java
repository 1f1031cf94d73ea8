/*
 * Fills the global reward layout from a RedEnvelopeMsgBean. The author name and title go to two
 * TextViews, and showForecast drives a third TextView through
 * ViewBindingAdapters.setViewVisibility. setRedEnvelope and invalidateAll set dirty bits and
 * request a rebind. executeBindings swaps mDirtyFlags to zero under the lock and writes all three
 * views whenever bit 0x1 or 0x2 was pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public class LayoutGlobalRewardBindingImpl extends LayoutGlobalRewardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression are found by id, placing ivAuthor in slot 4 and btnEnter in
   * slot 5 of the six-slot array passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivAuthor, 4);
    sViewsWithIds.put(R.id.btnEnter, 5);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Slot 3 has no field in the base class; it is the view whose visibility follows showForecast.
   */
  @NonNull
  public final TextView mboundView3;

  public long mDirtyFlags = -1L;

  public LayoutGlobalRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutGlobalRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ShapeableImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // authorText and titleText came from slots 2 and 1 through the superclass, so their tags are
    // cleared here as well. ivAuthor and btnEnter, found by id, are left alone.
    this.authorText.setTag(null);
    this.titleText.setTag(null);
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
    // Variable id 23 selects the red envelope, while any other id leaves the binding untouched and
    // returns false.
    if (23 == variableId) {
      setRedEnvelope((RedEnvelopeMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRedEnvelope(@Nullable RedEnvelopeMsgBean RedEnvelope) {
    this.mRedEnvelope = RedEnvelope;
    // Bit 0x1 records the new bean, and OR-ing preserves a pending 0x2.
    synchronized(this) {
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
    RedEnvelopeMsgBean redEnvelope = mRedEnvelope;
    java.lang.String redEnvelopeAuthorName = null;
    java.lang.String redEnvelopeTitle = null;
    boolean redEnvelopeShowForecast = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null bean leaves both strings null and showForecast false, so both texts are set to null
      // and setViewVisibility receives false.
      if (redEnvelope != null) {
        // read redEnvelope.author_name
        redEnvelopeAuthorName = redEnvelope.getAuthor_name();
        // read redEnvelope.title
        redEnvelopeTitle = redEnvelope.getTitle();
        // read redEnvelope.showForecast
        redEnvelopeShowForecast = redEnvelope.getShowForecast();
      }
    }
    // Example: if only setRedEnvelope ran since the last pass, dirtyFlags is 0x1. Because 0x1 &
    // 0x3 is nonzero, all three views are rewritten even when only one bean field changed.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setViewVisibility(this.mboundView3, redEnvelopeShowForecast);
      TextViewBindingAdapter.setText(this.authorText, redEnvelopeAuthorName);
      TextViewBindingAdapter.setText(this.titleText, redEnvelopeTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): redEnvelope
      flag 1 (0x2L): null
    flag mapping end*/
}
