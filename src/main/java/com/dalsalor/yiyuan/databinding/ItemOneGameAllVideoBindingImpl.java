/*
 * Binds a GameImageCardListBean to the video-style game card. The constructor gathers seventeen
 * views, resets the tags of the bound ones and starts with a full invalidation. executeBindings
 * then snapshots the dirty bits, reads the card once and pushes its values into texts,
 * visibilities, the quality label and the tag layout. setGameImageCard and invalidateAll set bits
 * in mDirtyFlags under synchronized(this) and request a rebind, so the bits accumulate until the
 * next pass. Unlike the image card, the title goes to the tips text and the name is split into a
 * prefix and a suffix.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ItemOneGameAllVideoBindingImpl extends ItemOneGameAllVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 16 hold views reached only by id: the video view and the info, score, type
        // and label containers. Slots 0 to 11 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.cl_game_info_root, 13);
        sViewsWithIds.put(R.id.ll_game_score_root, 14);
        sViewsWithIds.put(R.id.ll_game_type_root, 15);
        sViewsWithIds.put(R.id.ll_label_root, 16);
    }
    // views
    @NonNull
    public final Space mboundView10;
    @NonNull
    public final View mboundView8;

    public ItemOneGameAllVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seventeen slots: 0 to 11 for tagged views and 12 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemOneGameAllVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root. Slots 8 and 10, a plain View and a Space, have no field in
        // the parent and are kept below as mboundView8 and mboundView10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dalsalor.common.view.OrderLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView) bindings[12]
            );
        // Only tagged views are reset. The id-mapped containers and the video view keep their
        // tags.
        this.gameTitle.setTag(null);
        this.gameNameSuffix.setTag(null);
        this.gameScore.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView10 = (android.widget.Space) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tagListLayout.setTag(null);
        this.cardRoot.setTag(null);
        this.qualityLabel.setTag(null);
        this.tipsText.setTag(null);
        this.tagsText.setTag(null);
        this.playersText.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and overwrites any pending 0x1, which the 0x3 mask in executeBindings
                // treats the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 218. Any other id returns false and leaves the card unchanged.
        if (218 == variableId) {
            setGameImageCard((com.dalsalor.yiyuan.bean.details.GameImageCardListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameImageCard(@Nullable com.dalsalor.yiyuan.bean.details.GameImageCardListBean GameImageCard) {
        // Stored before the flag so the pass triggered below reads this card.
        this.mGameImageCard = GameImageCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own property are notified before the views are updated.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the card is not observed field by field. Changes inside an existing
        // card appear only after setGameImageCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set by a concurrent setter survive for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameImageCardGameTagShow = null;
        String gameImageCardTitle = null;
        List<GameTagListBean> gameImageCardGameTagList = null;
        String gameImageCardGameScore = null;
        boolean gameImageCardHasChoicenessGameIcon = false;
        String gameImageCardGameNamePrefix = null;
        String gameImageCardPlayersNum = null;
        List<String> gameImageCardTagList = null;
        String gameImageCardGameNameSuffix = null;
        String gameImageCardChoicenessTagIcon = null;
        // A single read of the field keeps all derived values consistent for this pass.
        GameImageCardListBean gameImageCard = mGameImageCard;
        boolean gameImageCardTitleIsEmpty = false;
        boolean gameImageCardGameTipsIsShow = false;
        boolean gameImageCardGameScoreIsEmpty = false;
        boolean gameImageCardPlayersNumIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Ten getters fill the locals. A null card leaves strings and lists null and
                // booleans false.
                if (gameImageCard != null) {
                    // read gameImageCard.gameTagShow
                    gameImageCardGameTagShow = gameImageCard.getGameTagShow();
                    // read gameImageCard.title
                    gameImageCardTitle = gameImageCard.getTitle();
                    // read gameImageCard.gameTagList
                    gameImageCardGameTagList = gameImageCard.getGameTagList();
                    // read gameImageCard.gameScore
                    gameImageCardGameScore = gameImageCard.getGameScore();
                    // read gameImageCard.hasChoicenessGameIcon
                    gameImageCardHasChoicenessGameIcon = gameImageCard.hasChoicenessGameIcon();
                    // read gameImageCard.gameNamePrefix
                    gameImageCardGameNamePrefix = gameImageCard.getGameNamePrefix();
                    // read gameImageCard.playersNum
                    gameImageCardPlayersNum = gameImageCard.getPlayersNum();
                    // read gameImageCard.tagList
                    gameImageCardTagList = gameImageCard.getTagList();
                    // read gameImageCard.gameNameSuffix
                    gameImageCardGameNameSuffix = gameImageCard.getGameNameSuffix();
                    // read gameImageCard.choicenessTagIcon
                    gameImageCardChoicenessTagIcon = gameImageCard.getChoicenessTagIcon();
                }


                // Derived flags use the card's own helpers on the values just read. gameTipsIsShow
                // combines gameTagShow with gameTagList, and its result drives both the Space view
                // and the tag layout. With a null card every flag stays false: the tag layout and
                // Space get false, while the score views and players row get true.
                if (gameImageCard != null) {
                    // read gameImageCard.stringIsEmpty(gameImageCard.title)
                    gameImageCardTitleIsEmpty = gameImageCard.stringIsEmpty(gameImageCardTitle);
                    // read gameImageCard.gameTipsIsShow(gameImageCard.gameTagShow, gameImageCard.gameTagList)
                    gameImageCardGameTipsIsShow = gameImageCard.gameTipsIsShow(gameImageCardGameTagShow, gameImageCardGameTagList);
                    // read gameImageCard.stringIsEmpty(gameImageCard.gameScore)
                    gameImageCardGameScoreIsEmpty = gameImageCard.stringIsEmpty(gameImageCardGameScore);
                    // read gameImageCard.stringIsEmpty(gameImageCard.playersNum)
                    gameImageCardPlayersNumIsEmpty = gameImageCard.stringIsEmpty(gameImageCardPlayersNum);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name prefix fills gameTitle, while the raw suffix, including null, is handed to
            // hideGameSuffix with its view.
            TextViewBindingAdapter.setText(this.gameTitle, gameImageCardGameNamePrefix);
            GameSuffixBindingAdapter.hideGameSuffix(this.gameNameSuffix, gameImageCardGameNameSuffix);
            TextViewBindingAdapter.setText(this.gameScore, gameImageCardGameScore);
            // The score text and score icon share the inverted empty flag, so they appear or
            // disappear together.
            ViewBindingAdapters.setViewVisibility(this.gameScore, !gameImageCardGameScoreIsEmpty);
            ViewBindingAdapters.setViewVisibility(this.scoreIcon, !gameImageCardGameScoreIsEmpty);
            ViewBindingAdapters.setViewVisibility(this.mboundView10, gameImageCardGameTipsIsShow);
            ViewBindingAdapters.setViewVisibility(this.mboundView8, !gameImageCardPlayersNumIsEmpty);
            // Visibility is set before setGameTags refills the layout, and the tag call also
            // receives the choiceness flag.
            ViewBindingAdapters.setViewVisibility(this.tagListLayout, gameImageCardGameTipsIsShow);
            GameTagBindingAdapter.setGameTags(this.tagListLayout, gameImageCardGameTagList, gameImageCardHasChoicenessGameIcon);
            this.qualityLabel.setUrlImage(gameImageCardChoicenessTagIcon);
            // The label's image URL is set even when the choiceness flag hides the label.
            ViewBindingAdapters.setViewVisibility(this.qualityLabel, gameImageCardHasChoicenessGameIcon);
            // The card's title goes to tipsText, not to the title view, and is hidden when
            // stringIsEmpty reports it empty.
            TextViewBindingAdapter.setText(this.tipsText, gameImageCardTitle);
            ViewBindingAdapters.setViewVisibility(this.tipsText, !gameImageCardTitleIsEmpty);
            ViewBindingAdapters.setFirstGameType(this.tagsText, gameImageCardTagList);
            // The raw player number goes to the adapter, while the row view mboundView8 was
            // already shown or hidden from the same value above.
            ViewBindingAdapters.setPlayerCount(this.playersText, gameImageCardPlayersNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
