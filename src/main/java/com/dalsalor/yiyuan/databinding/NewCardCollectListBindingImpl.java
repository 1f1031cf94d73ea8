/*
 * Fills the new card collect list views from one CardGameListBean. setCardGame stores the bean,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll, run by the constructor, sets bit
 * 0x2. executeBindings copies and clears the flags under the lock and reads every bean value once
 * when either bit is set. It then pushes text, score, visibility and the label image to the views
 * through the app's binding adapters. A selected state on the game name is applied only on full
 * refreshes.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class NewCardCollectListBindingImpl extends NewCardCollectListBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids take indexes 9 to 17; indexes 0 to 8 are the root and the views bound by
    // expression, which is why mapBindings is given 18 slots.
    sViewsWithIds.put(R.id.rl_card_root_item, 9);
    sViewsWithIds.put(R.id.fl_dkVideo, 10);
    sViewsWithIds.put(R.id.iv_item_picture, 11);
    sViewsWithIds.put(R.id.cl_new_actives_root, 12);
    sViewsWithIds.put(R.id.new_card_space, 13);
    sViewsWithIds.put(R.id.ll_game_type_root, 14);
    sViewsWithIds.put(R.id.tag_division, 15);
    sViewsWithIds.put(R.id.tv_tag2, 16);
    sViewsWithIds.put(R.id.top_item_tips, 17);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final TextView mboundView8;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public NewCardCollectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public NewCardCollectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not index order, so each
    // index must line up with its parameter's position.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[14]
        , (AlwaysMarqueeTextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (Space) bindings[13]
        , (TextView) bindings[5]
        , (QualityGameLabel) bindings[3]
        , (RelativeLayout) bindings[9]
        , (android.view.View) bindings[15]
        , (LinearLayout) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[16]
            , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    // The views cleared here are the ones that executeBindings writes to; the views reached only
    // by id are not touched.
    this.gameName.setTag(null);
    this.gameNameSuffix.setTag(null);
    this.gameBadge.setTag(null);
    this.scoreText.setTag(null);
    this.qualityLabel.setTag(null);
    this.descText.setTag(null);
    this.tagListText.setTag(null);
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
    // 218 is the generated id for cardGame; any other id returns false without throwing.
    if (218 == variableId) {
      setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardGame(
      @Nullable RecommendResultBean.CardGameListBean CardGame) {
    this.mCardGame = CardGame;
    synchronized(this) {
      // Bit 0x1 marks only the bean as changed and does not set 0x2, so the game name's selected
      // state is not reapplied.
      mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags inside the lock means a setter that runs during this pass
      // sets fresh bits and schedules another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String cardGameGetRecommendDesc = null;
    float cardGameGetScore = 0f;
    boolean cardGameHasChoicenessTagIcon = false;
    java.lang.String cardGameGetStatusDesc = null;
    java.lang.String cardGameGetChoicenessTagIcon = null;
    java.lang.String cardGameGetGameNamePrefix = null;
    boolean cardGameGetScoreFloat0F = false;
    java.lang.String cardGameGetGameNameSuffix = null;
    java.util.List<java.lang.String> cardGameGetTagList = null;
    // The field is read once, so the whole pass works from one bean even if setCardGame runs
    // meanwhile.
    com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = mCardGame;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean every value keeps its default above: null strings, a null tag list and a
      // score of 0f, so both visibility flags end up false.
      if (cardGame != null) {
        // read cardGame.recommendDesc
        cardGameGetRecommendDesc = cardGame.getRecommendDesc();
        // read cardGame.score
        cardGameGetScore = cardGame.getScore();
        // read cardGame.hasChoicenessTagIcon()
        cardGameHasChoicenessTagIcon = cardGame.hasChoicenessTagIcon();
        // read cardGame.statusDesc
        cardGameGetStatusDesc = cardGame.getStatusDesc();
        // read cardGame.choicenessTagIcon
        cardGameGetChoicenessTagIcon = cardGame.getChoicenessTagIcon();
        // read cardGame.gameNamePrefix
        cardGameGetGameNamePrefix = cardGame.getGameNamePrefix();
        // read cardGame.gameNameSuffix
        cardGameGetGameNameSuffix = cardGame.getGameNameSuffix();
        // read cardGame.tagList
        cardGameGetTagList = cardGame.getTagList();
      }


      // read cardGame.score != 0f
      cardGameGetScoreFloat0F = (cardGameGetScore) != (0f);
    }
    // Example: a score of 4.5f gives true for both the badge and the score text visibility, while
    // 0f gives false for both; scoreText still receives the raw score through setScoreText.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView8, cardGameGetStatusDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, cardGameGetGameNamePrefix);
      com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.gameNameSuffix, cardGameGetGameNameSuffix);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.gameBadge, cardGameGetScoreFloat0F);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.scoreText, cardGameGetScore);
      ViewBindingAdapters.setViewVisibility(this.scoreText, cardGameGetScoreFloat0F);
      this.qualityLabel.setUrlImage(cardGameGetChoicenessTagIcon);
      ViewBindingAdapters.setViewVisibility(this.qualityLabel, cardGameHasChoicenessTagIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, cardGameGetRecommendDesc);
      com.dalsalor.yiyuan.base.ViewBindingAdapters.setFirstGameType(this.tagListText, cardGameGetTagList);
    }
    // Bit 0x2 is set only by invalidateAll, so the name view is marked selected on the first bind
    // and after each full refresh, not on every setCardGame call.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewStateHelper.setSelected(this.gameName, Boolean.TRUE);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): cardGame
      flag 1 (0x2L): null
    flag mapping end*/
}
