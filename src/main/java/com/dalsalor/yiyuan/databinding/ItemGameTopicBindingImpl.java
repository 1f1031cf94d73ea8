/*
 * Binds one topic row item to its views and forwards clicks on clickRoot. Three dirty bits drive
 * updates: 0x1 from setClickHandler, 0x2 from setTopicData and 0x4 from invalidateAll.
 * executeBindings reads the item only when bit 0x2 or 0x4 is set, then pushes all of its fields to
 * the views through the app's binding adapters. The click listener is attached only on a full
 * rebind. Clicks reach _internalCallbackOnClick through mCallback5, which reads the handler and
 * the item at click time.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

import java.util.List;

public class ItemGameTopicBindingImpl extends ItemGameTopicBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids of views that are found by id rather than by binding tag, placed in slots 11 to 16 of
    // the view array. None of these views is written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 11);
    sViewsWithIds.put(R.id.tv_tag, 12);
    sViewsWithIds.put(R.id.fl_group, 13);
    sViewsWithIds.put(R.id.btn_download, 14);
    sViewsWithIds.put(R.id.topic_game_entry_game, 15);
    sViewsWithIds.put(R.id.tv_game_info, 16);
  }
  @NonNull
  public final Space mboundView10;
  @Nullable
  public final View.OnClickListener mCallback5;

  /**
   * Holds 0x4 after construction. The setters OR in their bits, and executeBindings resets the
   * value to zero.
   */
  public long mDirtyFlags = -1L;

  public ItemGameTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: 0 to 10 come from tagged views and 11 to 16 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ItemGameTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (OrderLayout) bindings[9]
        , (DownloadButton) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (FrameLayout) bindings[13]
        , (RoundImageView) bindings[2]
        , (LinearLayout) bindings[11]
        , (H5GameTextView) bindings[15]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (AlwaysMarqueeTextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (View) bindings[6]
            , (android.widget.TextView) bindings[16]
        );
    // Only the views that carried binding tags have those tags cleared here.
    this.orderLayout.setTag(null);
    this.clickRoot.setTag(null);
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
    this.cover.setTag(null);
    this.mboundView10 = (Space) bindings[10];
    this.mboundView10.setTag(null);
    this.headName.setTag(null);
    this.zkName.setTag(null);
    this.openServerTime.setTag(null);
    this.score.setTag(null);
    this.spaceScore.setTag(null);
    setRootTag(root);
    // Routes clicks back into _internalCallbackOnClick with source id 1.
    mCallback5 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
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
    // Ids 99 and 23 select the two setters. Any other id returns false.
    if (99 == variableId) {
      setClickHandler((GameClickHandler) variable);
    }
    else if (23 == variableId) {
      setTopicData((GameTopicBean.DataBeanX.ContentListBean.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable GameClickHandler clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      // Bit 0x1 is outside both the 0x6 mask and the 0x4 mask in executeBindings, so a new handler
      // causes no view writes. The click callback reads the field directly instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  public void setTopicData(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean topicData) {
    this.mTopicData = topicData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GameTopicBean.DataBeanX.ContentListBean.DataBean topicData = mTopicData;
    // Combines bit 0x2 (new item) and bit 0x4 (full rebind). A pass caused only by setClickHandler
    // skips every item read.
    long topicDataDirty = dirtyFlags & 0x6L;
    String topicDataGameIcon;
    String topicDataGameNameSuffix;
    boolean topicDataIsShowBg;
    boolean openServerFirstInt1;
    boolean scoreGreaterThanZero;
    float topicDataScore;
    String topicDataGameNamePrefix;
    String topicDataOpenServerTimeStr;
    boolean topicDataIsShowBottomSpace;
    if (topicDataDirty != 0) {
      int topicDataOpenServerFirst;
      if (topicData != null) {
        topicDataGameIcon = topicData.getGameIcon();
        topicDataGameNameSuffix = topicData.getGameNameSuffix();
        topicDataScore = topicData.getScore();
        topicDataOpenServerFirst = topicData.getOpenServerFirst();
        topicDataGameNamePrefix = topicData.getGameNamePrefix();
        topicDataOpenServerTimeStr = topicData.getOpenServerTimeStr();
        topicDataIsShowBg = topicData.isShowBg();
        topicDataIsShowBottomSpace = topicData.isShowBottomSpace();
      } else {
        // A null item leaves every value at its empty default: the icon, score and bottom space
        // are hidden and the texts are set to null.
        topicDataGameIcon = null;
        topicDataGameNameSuffix = null;
        topicDataOpenServerFirst = 0;
        topicDataScore = 0f;
        topicDataGameNamePrefix = null;
        topicDataOpenServerTimeStr = null;
        topicDataIsShowBg = false;
        topicDataIsShowBottomSpace = false;
      }
      if (topicDataDirty != 0) {
        // 0x10L marks that the tag list has to be read
        if (topicDataIsShowBg) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // Example: a score of 4.5 makes this true and shows both score and spaceScore. A score of 0
      // or below hides both.
      scoreGreaterThanZero = topicDataScore > 0f;
      // Only the exact value 1 shows the icon. Values such as 0 or 2 hide it.
      openServerFirstInt1 = topicDataOpenServerFirst == 1;
    } else {
      topicDataGameIcon = null;
      topicDataGameNameSuffix = null;
      scoreGreaterThanZero = false;
      topicDataScore = 0f;
      openServerFirstInt1 = false;
      topicDataIsShowBg = false;
      topicDataGameNamePrefix = null;
      topicDataOpenServerTimeStr = null;
      topicDataIsShowBottomSpace = false;
    }
    // The list is fetched only when the item asks for a background, because bit 0x10 is set only
    // in that case.
    List topicDataGameTagList = (dirtyFlags & 0x10L) != 0 && topicData != null ? topicData.getGameTagList() : null;
    long bindingDirty = dirtyFlags & 0x6L;
    // Forces a null tag list whenever the item does not ask for a background. As a result,
    // setGameTags receives a list only for items whose isShowBg is true.
    if (bindingDirty == 0 || !topicDataIsShowBg) {
      topicDataGameTagList = null;
    }
    // Every view write sits under this single check. A new item or a full rebind therefore
    // rewrites all fields, including those whose values did not change.
    if (bindingDirty != 0) {
      GameTagBindingAdapter.setGameTags(this.orderLayout, topicDataGameTagList, 0, false);
      ViewBindingAdapters.setViewVisibility(this.icon, openServerFirstInt1);
      ImageBindingAdapter.loadImage(this.cover, topicDataGameIcon, null);
      ViewBindingAdapters.setViewVisibility(this.mboundView10, topicDataIsShowBottomSpace);
      TextViewBindingAdapter.setText(this.headName, topicDataGameNamePrefix);
      GameSuffixBindingAdapter.hideGameSuffix(this.zkName, topicDataGameNameSuffix);
      TextViewBindingAdapter.setText(this.openServerTime, topicDataOpenServerTimeStr);
      ViewBindingAdapters.setViewVisibility(this.score, scoreGreaterThanZero);
      ViewBindingAdapters.setScoreText(this.score, topicDataScore);
      ViewBindingAdapters.setViewVisibility(this.spaceScore, scoreGreaterThanZero);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only on a full rebind, which the constructor triggers. Setting a new item does
      // not reattach the listener.
      this.clickRoot.setOnClickListener(mCallback5);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Both fields are read at click time, so a tap uses whichever handler and item are bound at
    // that moment, not the ones from the last binding pass.
    GameClickHandler clickHandler = mClickHandler;
    GameTopicBean.DataBeanX.ContentListBean.DataBean topicData = mTopicData;
    // forwards the click only when both the handler and the item are bound
    if (clickHandler != null && topicData != null) {
      clickHandler.onGameClick(topicData.getGameId());
    }
  }
}
