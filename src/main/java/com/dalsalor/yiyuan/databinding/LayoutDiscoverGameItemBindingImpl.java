/*
 * Binds one game row in the discover list: setShowBadge and setGameInfo each store a value, set a
 * dirty bit and schedule a rebind, and executeBindings turns a snapshot of those bits into view
 * updates. The badge flag hides the tag layout and allows the open-server-time text to show, while
 * the game bean feeds the icon, name, score, tags, quality label and gap view. Two more bits, set
 * only on the local copy inside executeBindings, record which way the badge flag went so that the
 * open-server-time visibility is worked out in the same pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import java.util.ArrayList;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverGameItemBindingImpl extends LayoutDiscoverGameItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 10 to 15 are found by view id; slots 0 to 9 (the root and the views with bound values)
   * are read from the same array in the constructor.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.game_info_desc_root, 10);
    sViewsWithIds.put(R.id.view_gap_2, 11);
    sViewsWithIds.put(R.id.tv_play_num, 12);
    sViewsWithIds.put(R.id.rl_down_load_bt_root, 13);
    sViewsWithIds.put(R.id.bt_download, 14);
    sViewsWithIds.put(R.id.tv_entry_game, 15);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView3;

  @NonNull
  public final android.widget.TextView mboundView4;

  @NonNull
  public final android.view.View mboundView5;

  @NonNull
  public final android.widget.TextView mboundView6;

  @NonNull
  public final android.widget.TextView mboundView8;

  public LayoutDiscoverGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 16 must exceed the highest slot in use, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public LayoutDiscoverGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[15], found by R.id.tv_entry_game, is passed as the lightGameView argument, so
    // lightGameView and tvEntryGame both end up on that view.
    super(bindingComponent, root, 0
        , (com.dalsalor.common.view.OrderLayout) bindings[7]
        , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.dalsalor.common.view.RoundImageView) bindings[1]
        , (com.dalsalor.yiyuan.custom.LightGameView) bindings[15]
        , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[11]
        );
    this.orderLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.qualityLabel.setTag(null);
    this.gameIcon.setTag(null);
    this.gameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x8, which is part of every mask in executeBindings except 0x20, so the first
        // pass writes every view.
        mDirtyFlags = 0x8L;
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
      // Only ids 167, 24 and 15 are handled; each cast throws ClassCastException if the value has
      // the wrong type.
      if (167 == variableId) {
      setShowBadge((java.lang.Boolean) variable);
    } else if (24 == variableId) {
      setGameInfo((com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean) variable);
    } else if (15 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowBadge(@Nullable java.lang.Boolean ShowBadge) {
    this.mShowBadge = ShowBadge;
    synchronized(this) {
      // Bit 0x1 reaches the branches masked by 0xb and 0x9 but not the 0xa branch, so a badge
      // change does not reload the game fields.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  @Override
  public void setGameInfo(@Nullable com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean GameInfo) {
    this.mGameInfo = GameInfo;
    synchronized(this) {
      // Bit 0x2 also falls inside mask 0xb, so the badge value is read again and the
      // open-server-time visibility is recomputed against the new bean.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  // Not used by the layout, so it only stores the value.
  @Override
  public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a setter that runs during the pass sets
      // its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields once so the whole pass works on one pair of values; every derived local
    // keeps its false or null default for any branch not taken.
    Boolean showBadge = mShowBadge;
    DiscoverGameBean gameInfo = mGameInfo;
    boolean showBadgeValue = false;
    boolean orderLayoutVisible = false;
    String gameNamePrefix = null;
    boolean gameInfoGameScoreVisibility = false;
    String score = null;
    ArrayList<GameTagListBean> gameInfoGameTagList = null;
    String gameInfoGameTag = null;
    String gameInfoOpenServerTimeStr = null;
    String gameInfoGameIcon = null;
    String gameInfoChoicenessTagIcon = null;
    boolean gameInfoVisibilityGap01 = false;
    boolean gameInfoGameTagNotEmpty = false;
    boolean showBadgeOpenServerTimeVal = false;

    if ((dirtyFlags & 0xbL) != 0) {
      // safeUnbox turns a null flag into false.
      showBadgeValue = ViewDataBinding.safeUnbox(showBadge);
      // Marks 0x20 or 0x10 only on the local copy, never on mDirtyFlags. Example: with showBadge
      // TRUE and only gameInfo changed, 0x2 becomes 0x22.
      if (showBadgeValue) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
      // A gameInfo-only change (0x2 & 0x9 == 0) leaves the tag layout's visibility as it was.
      if ((dirtyFlags & 0x9L) != 0) {
        orderLayoutVisible = !showBadgeValue;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // With a null bean every field keeps its default, so the views get null text and false
      // visibility.
      if (gameInfo != null) {
        gameNamePrefix = gameInfo.getGameNamePrefix();
        gameInfoGameScoreVisibility = gameInfo.gameScoreVisibility();
        score = gameInfo.getScore();
        gameInfoGameTagList = gameInfo.getGameTagList();
        gameInfoGameTag = gameInfo.getGameTag();
        gameInfoOpenServerTimeStr = gameInfo.getOpenServerTimeStr();
        gameInfoGameIcon = gameInfo.getGameIcon();
        gameInfoChoicenessTagIcon = gameInfo.getChoicenessTagIcon();
        gameInfoVisibilityGap01 = gameInfo.visibilityGap01();
      }
      // Computed outside the null check, so a null bean yields false here.
      gameInfoGameTagNotEmpty = !TextUtils.isEmpty(gameInfoGameTag);
    }
    // Runs whenever the badge is true in this pass. It reads the time again because the 0xa branch
    // is skipped when only showBadge changed: 0x1 becomes 0x21, and without this read the value
    // would stay null.
    if ((dirtyFlags & 0x20L) != 0) {
      if (gameInfo != null) {
        gameInfoOpenServerTimeStr = gameInfo.getOpenServerTimeStr();
      }
      showBadgeOpenServerTimeVal = !TextUtils.isEmpty(gameInfoOpenServerTimeStr);
    }
    // the open server time is only shown while showBadge is true
    if ((dirtyFlags & 0xbL) == 0 || !showBadgeValue) {
      showBadgeOpenServerTimeVal = false;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingAdapters.setViewVisibility(this.orderLayout, orderLayoutVisible);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The tags are rebuilt on every gameInfo change, even while the badge flag keeps the layout
      // hidden.
      GameTagBindingAdapter.setGameTagList(this.orderLayout, gameInfoGameTagList, 2, false);
      ViewBindingAdapters.setViewVisibility(this.mboundView3, gameInfoGameScoreVisibility);
      TextViewBindingAdapter.setText(this.mboundView4, score);
      ViewBindingAdapters.setViewVisibility(this.mboundView4, gameInfoGameScoreVisibility);
      ViewBindingAdapters.setViewVisibility(this.mboundView5, gameInfoVisibilityGap01);
      TextViewBindingAdapter.setText(this.mboundView6, gameInfoGameTag);
      ViewBindingAdapters.setViewVisibility(this.mboundView6, gameInfoGameTagNotEmpty);
      // The text follows the bean here, while the visibility of the same view is decided further
      // down from the badge flag and this text.
      TextViewBindingAdapter.setText(this.mboundView8, gameInfoOpenServerTimeStr);
      this.qualityLabel.setUrlImage(gameInfoChoicenessTagIcon);
      ImageBindingAdapter.loadImage(this.gameIcon, gameInfoGameIcon, null);
      TextViewBindingAdapter.setText(this.gameName, gameNamePrefix);
    }
    // The text style does not depend on any variable, so it is applied only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewStateHelper.applyTextStyle(this.mboundView4, Boolean.TRUE);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The 0xb mask includes 0x2, so a gameInfo-only change also re-evaluates this visibility
      // against the new open-server time.
      ViewBindingAdapters.setViewVisibility(this.mboundView8, showBadgeOpenServerTimeVal);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showBadge
      flag 1 (0x2L): gameInfo
      flag 3 (0x8L): full rebind
      flag 4 (0x10L): showBadge is false
      flag 5 (0x20L): showBadge is true
  */
}
