/*
 * Binds one sub-card item to a single game bean. The constructor maps the layout's views into
 * slots. Setting the bean marks it dirty and asks for a rebind. executeBindings then reads every
 * needed value from the bean once, derives score, official and player-count visibility flags, and
 * pushes icons, texts, score, tags, player count and visibilities to the views through shared
 * adapter helpers. A separate full-rebind bit, set only by invalidateAll, also applies a fixed
 * state to the game name view. That step runs on the first pass and after later invalidations, but
 * not on ordinary bean updates.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemNewGameSubCardBindingImpl extends ItemNewGameSubCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_game, 11);
        sViewsWithIds.put(R.id.cv_img, 12);
        sViewsWithIds.put(R.id.ll_game_type_root, 13);
        sViewsWithIds.put(R.id.ol_tag, 14);
        sViewsWithIds.put(R.id.card_video, 15);
        sViewsWithIds.put(R.id.fl_img, 16);
        sViewsWithIds.put(R.id.cl_loading, 17);
        sViewsWithIds.put(R.id.iv_loading, 18);
        sViewsWithIds.put(R.id.rl_title, 19);
        sViewsWithIds.put(R.id.tv_bg_title, 20);
    }

    public ItemNewGameSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index used, 20 for tv_bg_title, so 21 covers
        // indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemNewGameSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.OrderLayout) bindings[14]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The tags used to locate the bound views are reset to null once the views are held in
        // fields.
        this.ivGameIcon.setTag(null);
        this.ivLabelSmall.setTag(null);
        this.ivCornerIcon.setTag(null);
        this.mboundView0.setTag(null);
        this.tvGameSuffix.setTag(null);
        this.qualityLabel.setTag(null);
        this.viewBottomMask.setTag(null);
        this.tvGameName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTags.setTag(null);
        this.tvPlayers.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x4 before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and 0x4 masks in executeBindings, so every view is
                // rewritten on the next pass.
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
            if (81 == variableId) {
                setVisibleFlag((boolean) variable);
            }
            else if (218 == variableId) {
                setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVisibleFlag(boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
    }
    @Override
    public void setCardGame(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean CardGame) {
        this.mCardGame = CardGame;
        synchronized(this) {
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
            // Copying and resetting under one lock means a setCardGame during this pass sets its
            // bit again for a later pass instead of being wiped by this one.
            mDirtyFlags = 0;
        }
        java.lang.String cardGameGetLabelSmallIcon = null;
        java.util.List<java.lang.String> cardGameGetTagList = null;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean cardGame = mCardGame;
        java.lang.String cardGameGetPlayersNum = null;
        java.lang.String cardGameGetGameIcon = null;
        java.lang.String cardGameGetGameNameSuffix = null;
        java.lang.String cardGameGetChoicenessTagIcon = null;
        float cardGameGetScore = 0f;
        java.lang.String cardGameGetGameNamePrefix = null;
        boolean cardGameHasChoicenessTagIcon = false;
        boolean cardGameStringIsEmptyGetPlayersNum = false;
        boolean scoreVisible = false;
        boolean officialVisible = false;
        boolean playersNumVisible = false;
        int cardGameIsOfficial = 0;

        // Mask 0x5 is the bean bit plus the full-rebind bit. After construction the flags are 0x4,
        // and a following setCardGame makes them 0x5, so one pass runs both this block and the 0x4
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean every read is skipped and the defaults stand: score 0 and
                // isOfficial 0 hide the score and official views, while stringIsEmpty stays false,
                // so playersNumVisible comes out true.
                if (cardGame != null) {
                // read cardGame.isOfficial
                cardGameIsOfficial = cardGame.getIsOfficial();
                // read cardGame.getLabelSmallIcon()
                cardGameGetLabelSmallIcon = cardGame.getLabelSmallIcon();
                // read cardGame.hasChoicenessTagIcon()
                cardGameHasChoicenessTagIcon = cardGame.hasChoicenessTagIcon();
                // read cardGame.getGameIcon()
                cardGameGetGameIcon = cardGame.getGameIcon();
                // read cardGame.getGameNameSuffix()
                cardGameGetGameNameSuffix = cardGame.getGameNameSuffix();
                // read cardGame.getChoicenessTagIcon()
                cardGameGetChoicenessTagIcon = cardGame.getChoicenessTagIcon();
                // read cardGame.getScore()
                cardGameGetScore = cardGame.getScore();
                // read cardGame.getGameNamePrefix()
                cardGameGetGameNamePrefix = cardGame.getGameNamePrefix();
                // read cardGame.getPlayersNum()
                cardGameGetPlayersNum = cardGame.getPlayersNum();
                // read cardGame.getTagList()
                cardGameGetTagList = cardGame.getTagList();
                // read cardGame.stringIsEmpty(cardGame.getPlayersNum())
                cardGameStringIsEmptyGetPlayersNum = cardGame.stringIsEmpty(cardGameGetPlayersNum);
            }

                // Worked case: a score of 4.5 and isOfficial of 1 make scoreVisible and
                // officialVisible true; playersNumVisible is true unless the bean's stringIsEmpty
                // reports the players string as empty.
                scoreVisible = cardGameGetScore != 0f;
                officialVisible = cardGameIsOfficial != 0;
                playersNumVisible = !cardGameStringIsEmptyGetPlayersNum;
        }
        // Same mask as the block above, so each value used here was either read in this pass or
        // left at its default.
        if ((dirtyFlags & 0x5L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivGameIcon, cardGameGetGameIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivLabelSmall, officialVisible);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivLabelSmall, cardGameGetLabelSmallIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivCornerIcon, scoreVisible);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.tvGameSuffix, cardGameGetGameNameSuffix);
            // The label gets its image URL first, then its visibility from hasChoicenessTagIcon,
            // which is read separately from the URL.
            this.qualityLabel.setUrlImage(cardGameGetChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.qualityLabel, cardGameHasChoicenessTagIcon);
            // The bottom mask and the player count share playersNumVisible, so they appear and
            // disappear together.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewBottomMask, playersNumVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, cardGameGetGameNamePrefix);
            // Visibility and text come from the same float, so a score of exactly 0 hides the
            // score view and the corner icon.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvScore, scoreVisible);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.tvScore, cardGameGetScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setFirstGameType(this.tvTags, cardGameGetTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.tvPlayers, cardGameGetPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvPlayers, playersNumVisible);
        }
        // Only invalidateAll sets 0x4, so this state call is not repeated when just the bean
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            viewstyle.ViewStateHelper.setState(this.tvGameName, true);
        }
    }
    // dirty flags: 0x1 cardGame, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
