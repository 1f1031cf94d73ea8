/*
 * Binds the video sub-card item to one game bean, as the plain sub-card binding does, but the bean
 * also drives the root layout's background and top padding. setCardGame stores the bean, sets bit
 * 0x1 under the lock and requests a rebind. executeBindings takes and clears the flags in one
 * locked step, reads the needed bean values once, derives the score, official and player-count
 * visibilities, and pushes everything through shared adapters. The full-rebind bit 0x2, set only
 * by invalidateAll, also applies a fixed state to the game name view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemNewGameVideoSubCardBindingImpl extends ItemNewGameVideoSubCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Referenced-only views go to slots 11 to 16; slots 0 to 10 are the bound views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ll_root, 11);
        sViewsWithIds.put(R.id.cv_img, 12);
        sViewsWithIds.put(R.id.ll_game_type_root, 13);
        sViewsWithIds.put(R.id.ol_tag, 14);
        sViewsWithIds.put(R.id.card_video, 15);
        sViewsWithIds.put(R.id.fl_dkVideo, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewGameVideoSubCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index used, 16 for fl_dkVideo, so 17 covers
        // indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemNewGameVideoSubCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.custom.card.RadiusCardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.dalsalor.common.view.OrderLayout) bindings[14]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
            , (android.view.View) bindings[9]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.ivGameIcon.setTag(null);
        this.ivLabelSmall.setTag(null);
        this.ivCornerIcon.setTag(null);
        // The root is not among the base class's fields, so this subclass keeps its own reference
        // from slot 0 to set its background and padding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGameSuffix.setTag(null);
        this.qualityLabel.setTag(null);
        this.viewBottomMask.setTag(null);
        this.tvGameName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTags.setTag(null);
        this.tvPlayers.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this overwrites the all-ones start value with
        // 0x2 before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the 0x3 and 0x2 masks, so the next pass rewrites every view,
                // including the root's background and padding.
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
            if (218 == variableId) {
                setCardGame((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardGameListBean) variable);
            }
            else {
                // Only id 218 is handled; any other id leaves the value unused and reports false.
                variableSet = false;
            }
            return variableSet;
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
        float cardGameGetPaddingTop = 0f;
        android.graphics.drawable.Drawable cardGameGetBackGround = null;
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

        // Mask 0x3 is the bean bit plus the full-rebind bit; a bean change alone gives 0x1, which
        // runs this block but not the 0x2 block.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the background stays null and padding top stays 0, score and
                // official views end up hidden, and playersNumVisible is still true because
                // stringIsEmpty keeps its false default.
                if (cardGame != null) {
                // read cardGame.isOfficial
                cardGameIsOfficial = cardGame.getIsOfficial();
                // read cardGame.getLabelSmallIcon()
                cardGameGetLabelSmallIcon = cardGame.getLabelSmallIcon();
                // read cardGame.hasChoicenessTagIcon()
                cardGameHasChoicenessTagIcon = cardGame.hasChoicenessTagIcon();
                // read cardGame.getGameIcon()
                cardGameGetGameIcon = cardGame.getGameIcon();
                // read cardGame.getBackGround()
                cardGameGetBackGround = cardGame.getBackGround();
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
                // read cardGame.getPaddingTop()
                cardGameGetPaddingTop = cardGame.getPaddingTop();
                // read cardGame.stringIsEmpty(cardGame.getPlayersNum())
                cardGameStringIsEmptyGetPlayersNum = cardGame.stringIsEmpty(cardGameGetPlayersNum);
            }

                // Worked case: a score of 3.8 makes scoreVisible true, while a score of 0 hides
                // the corner icon and the score view together.
                scoreVisible = cardGameGetScore != 0f;
                officialVisible = cardGameIsOfficial != 0;
                playersNumVisible = !cardGameStringIsEmptyGetPlayersNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivGameIcon, cardGameGetGameIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivLabelSmall, officialVisible);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivLabelSmall, cardGameGetLabelSmallIcon, null);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivCornerIcon, scoreVisible);
            // Background and top padding are applied on every bean update, not only on the first
            // pass, so they always follow the current bean.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, cardGameGetBackGround);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, cardGameGetPaddingTop);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.tvGameSuffix, cardGameGetGameNameSuffix);
            // The label gets its image URL first, then its visibility from hasChoicenessTagIcon,
            // which is read separately from the URL.
            this.qualityLabel.setUrlImage(cardGameGetChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.qualityLabel, cardGameHasChoicenessTagIcon);
            // The bottom mask and the player count share playersNumVisible, so they appear and
            // disappear together.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewBottomMask, playersNumVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, cardGameGetGameNamePrefix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvScore, scoreVisible);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.tvScore, cardGameGetScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setFirstGameType(this.tvTags, cardGameGetTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.tvPlayers, cardGameGetPlayersNum);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvPlayers, playersNumVisible);
        }
        // Only invalidateAll sets 0x2, so this state call is not repeated when just the bean
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            viewstyle.ViewStateHelper.setState(this.tvGameName, true);
        }
    }
    // dirty flags: 0x1 cardGame, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
