/*
 * Binds the topic header. setCompact sets dirty bit 0x1, setTopic sets 0x2 and invalidateAll sets
 * 0x4. executeBindings recomputes the root's bottom padding when bit 0x1 or 0x4 is set. It
 * recomputes the visibility of the three video views when bit 0x2 or 0x4 is set, and reports the
 * player's visibility change to the GrowingIO agent. The four views found by id sit in slots 4 to
 * 7 and are not touched after construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

public class ItemGameTopicHeaderBindingImpl extends ItemGameTopicHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.ll_video, 5);
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.overlay_view, 7);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemGameTopicHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged video views and 4 to 7 come
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemGameTopicHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (YiYuanPlayerView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (View) bindings[7]
        );
    this.videoPlayer.setTag(null);
    this.videoWindowBack.setTag(null);
    this.videoWindowSmall.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 182 routes to setCompact and id 218 routes to setTopic. The value for 182 is cast to
    // Boolean and unboxed.
    if (182 == variableId) {
      setCompact((Boolean) variable);
    }
    else if (218 == variableId) {
      setTopic((GameTopicBean.DataBeanX) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompact(boolean compact) {
    this.mCompact = compact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(182);
    super.requestRebind();
  }

  @Override
  public void setTopic(@Nullable GameTopicBean.DataBeanX topic) {
    this.mTopic = topic;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean compact = mCompact;
    GameTopicBean.DataBeanX topic = mTopic;
    // Bit 0x1 (compact changed) or bit 0x4 (full rebind) triggers the padding work.
    long compactDirty = dirtyFlags & 0x5L;
    float paddingBottom;
    if (compactDirty != 0) {
      if (compactDirty != 0) {
        dirtyFlags |= compact ? 0x400L : 0x200L;
      }
      Resources resources;
      int dimenId;
      // Example: compact true reads R.dimen.dp_0 from the app's resources, while false reads dp_10
      // from the com.chad.library R class. In both cases getDimension converts the value to
      // pixels.
      if (compact) {
        resources = mboundView0.getResources();
        dimenId = R.dimen.dp_0;
      } else {
        resources = mboundView0.getResources();
        dimenId = com.chad.library.R.dimen.dp_10;
      }
      paddingBottom = resources.getDimension(dimenId);
    } else {
      paddingBottom = 0f;
    }
    // Starts at 0, the value of View.VISIBLE, but is overwritten before it is used. Both the
    // assignment and the write below depend on bit 0x2 or 0x4.
    int videoPlayerVisibility = 0;
    long topicDirty = dirtyFlags & 0x6L;
    int videoWindowBackVisibility;
    int videoWindowSmallVisibility;
    if (topicDirty != 0) {
      boolean topicLoadFinish;
      int topicSpreadType;
      // A null topic counts as spread type 0 and not yet loaded.
      if (topic != null) {
        topicLoadFinish = topic.isLoadFinish();
        topicSpreadType = topic.getSpreadType();
      } else {
        topicSpreadType = 0;
        topicLoadFinish = false;
      }
      // Only spread type 2 shows the player.
      boolean topicSpreadTypeInt2 = topicSpreadType == 2;
      if (topicDirty != 0) {
        dirtyFlags |= topicLoadFinish ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (topicSpreadTypeInt2) {
          dirtyFlags |= 0x40L | 0x100L;
        } else {
          dirtyFlags |= 0x20L | 0x80L;
        }
      }
      // Example: spreadType 2 with loadFinish true gives player VISIBLE, back GONE and small GONE.
      // spreadType 1 with loadFinish false gives player GONE, back VISIBLE and small VISIBLE.
      videoWindowSmallVisibility = topicLoadFinish ? View.GONE : View.VISIBLE;
      videoPlayerVisibility = topicSpreadTypeInt2 ? View.VISIBLE : View.GONE;
      videoWindowBackVisibility = topicSpreadTypeInt2 ? View.GONE : View.VISIBLE;
    } else {
      videoWindowBackVisibility = 0;
      videoWindowSmallVisibility = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      View player = this.videoPlayer;
      player.setVisibility(videoPlayerVisibility);
      // lets GrowingIO track the visibility change
      VdsAgent.onSetViewVisibility(player, videoPlayerVisibility);
      this.videoWindowBack.setVisibility(videoWindowBackVisibility);
      this.videoWindowSmall.setVisibility(videoWindowSmallVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Padding is applied only when the compact flag or a full rebind marked it dirty, so a topic
      // change alone leaves the padding as it is.
      ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
    }
  }
}
