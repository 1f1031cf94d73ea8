/*
 * Implements the notice item binding with a two-bit dirty mask. setNotice sets bit 0x1 and
 * invalidateAll sets 0x2, and either one leads to an executeBindings pass. That pass reads the
 * notice's icon and title once and pushes them into the image and text views. No included layouts
 * or observed fields take part.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemCommunityNoticeBindingImpl extends ItemCommunityNoticeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no extra id lookups, so mapBindings fills the three slots
    // from the layout alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * 0x1 means the notice changed and 0x2 means a full refresh. The value starts at -1 until the
   * constructor's invalidateAll sets it.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;

  public ItemCommunityNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemCommunityNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields, so onFieldChange has nothing to handle and always returns false.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is matched by the 0x3 mask in executeBindings, so both views are reapplied.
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
    // Only the id that setNotice also notifies with is accepted; any other id returns false.
    if (23 == variableId) {
      setNotice((com.dalsalor.yiyuan.bean.chart.community.CommunityNotice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setNotice(@Nullable com.dalsalor.yiyuan.bean.chart.community.CommunityNotice Notice) {
        this.notice = Notice;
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
      // Reads and clears the pending bits in one locked step, so changes made during the pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalsalor.yiyuan.bean.chart.community.CommunityNotice notice = this.notice;
    java.lang.String noticeGetIcon = null;
    java.lang.String noticeGetTitle = null;

    // 0x3 matches either bit. With a null notice both strings stay null and are still passed to
    // the adapters below, so the previous icon and title are not left in place by this code.
    if ((dirtyFlags & 0x3L) != 0) {



                if (notice != null) {
                    // read notice.getIcon()
                    noticeGetIcon = notice.getIcon();
                    // read notice.getTitle()
                    noticeGetTitle = notice.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Icon and title are applied together, so a change to either field of the notice needs
            // a new setNotice call to reach the views.
            ImageBindingAdapter.setImage(this.mboundView1, noticeGetIcon, null);
            TextViewBindingAdapter.setText(this.mboundView2, noticeGetTitle);
    }
  }
}
