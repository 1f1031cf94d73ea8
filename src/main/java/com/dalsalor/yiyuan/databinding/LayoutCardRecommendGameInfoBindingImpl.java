/*
 * Binds one ranked game entry of a recommendation card to its views through the data binding
 * dirty-flag cycle. setGameInfo and invalidateAll record in mDirtyFlags what changed and request a
 * rebind. executeBindings later takes and clears those flags under the object lock, reads the
 * game's fields once, works out which parts to show, and then sets images, text and visibility
 * together. Whether the score, player count, quality label and divider views are visible depends
 * on which of the game's fields are set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import java.util.List;

import viewstyle.ViewStateHelper;

public class LayoutCardRecommendGameInfoBindingImpl extends LayoutCardRecommendGameInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 12 to 15; mapBindings fills
        // the lower slots from the layout's binding tags, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 12);
        sViewsWithIds.put(R.id.space_margin_top, 13);
        sViewsWithIds.put(R.id.iv_icon, 14);
        sViewsWithIds.put(R.id.ol_tag, 15);
    }

    public LayoutCardRecommendGameInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot per indexed view, matching the highest index of 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutCardRecommendGameInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[14]
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[6]
            , (OrderLayout) bindings[15]
            , (QualityGameLabel) bindings[4]
            , (Space) bindings[5]
            , (Space) bindings[13]
            , (Space) bindings[12]
            , (AlwaysMarqueeTextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[8]
            );
        // mapBindings has already read the binding tags, so each one is cleared to leave the
        // view's tag free.
        this.rootLayout.setTag(null);
        this.rankBadge.setTag(null);
        this.coverImage.setTag(null);
        this.qualityLabel.setTag(null);
        this.dividerView.setTag(null);
        this.nameText.setTag(null);
        this.downloadCountText.setTag(null);
        this.sizeText.setTag(null);
        this.spaceTop.setTag(null);
        this.tagText.setTag(null);
        this.ratingText.setTag(null);
        this.lineView.setTag(null);
        // The constructor ends with a full invalidation, so the views get a defined state even if
        // setGameInfo is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigned, not ORed: bit 0x2 alone still passes the 0x3 checks in executeBindings, so
        // every expression is recomputed.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        // 66 is the binding id of the game info variable
        if (66 == variableId) {
            setGameInfo((RecommendResultBean.RankCardChartsInfo.RankCardGameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable RecommendResultBean.RankCardChartsInfo.RankCardGameInfo GameInfo) {
        // The field is written before the flag, and executeBindings reads mGameInfo only after
        // taking the flags, so the bind that this requestRebind schedules sees the new object.
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so changes
        // inside a RankCardGameInfo do not trigger a rebind; setGameInfo must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setGameInfo that arrives during
        // binding sets a fresh bit and triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendResultBean.RankCardChartsInfo.RankCardGameInfo gameInfo = mGameInfo;
        // These defaults stay in place when gameInfo is null: null strings and list, a score of 0
        // and no choiceness icon.
        String gameInfoGameIcon = null;
        String gameInfoChoicenessTagIcon = null;
        String gameInfoPlayersNum = null;
        String gameInfoGameNamePrefix = null;
        String gameInfoGameNameSuffix = null;
        List<String> gameInfoTagList = null;
        float gameInfoScore = 0f;
        boolean gameInfoHasChoicenessTagIcon = false;
        boolean hasScore = false;
        boolean hasPlayers = false;
        boolean hasTagsOrScore = false;
        boolean showInfoSpace = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (gameInfo != null) {
                    gameInfoScore = gameInfo.getScore();
                    gameInfoGameNamePrefix = gameInfo.getGameNamePrefix();
                    gameInfoHasChoicenessTagIcon = gameInfo.hasChoicenessTagIcon();
                    gameInfoGameIcon = gameInfo.getGameIcon();
                    gameInfoChoicenessTagIcon = gameInfo.getChoicenessTagIcon();
                    gameInfoPlayersNum = gameInfo.getPlayersNum();
                    gameInfoGameNameSuffix = gameInfo.getGameNameSuffix();
                    gameInfoTagList = gameInfo.getTagList();
                }

                // Exactly 0f counts as no score: 4.5f shows sizeText, rankBadge and lineView,
                // while 0f hides them and sets bit 0x10.
                hasScore = gameInfoScore != 0f;

                if((dirtyFlags & 0x3L) != 0) {
                    if(hasScore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // With a null gameInfo the ternary gives false, so hasPlayers becomes true;
                // otherwise it is true when stringIsEmpty returns false for the player count.
                hasPlayers = !((gameInfo != null) ? gameInfo.stringIsEmpty(gameInfoPlayersNum) : false);
        }

        // the tag list is only checked when there is no score
        if ((dirtyFlags & 0x10L) != 0) {
                // This is also true for a null gameInfo, by the same ternary as hasPlayers.
                hasTagsOrScore = !((gameInfo != null) ? gameInfo.isTagEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                if (hasScore) {
                    hasTagsOrScore = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasTagsOrScore) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Equivalent to hasTagsOrScore || hasPlayers: a score of 0 with no tags and a
                // non-empty player count still gives true, which keeps dividerView visible.
                showInfoSpace = hasTagsOrScore ? true : hasPlayers;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Setters for data and visibility run together, so a view is never left visible with
            // data from an earlier game. The game icon goes to the round image (coverImage) and
            // the score icon is rankBadge; gameIcon (iv_icon) holds the rank medal the view holder sets.
            ImageBindingAdapter.loadImage(this.coverImage, gameInfoGameIcon, null);
                ViewBindingAdapters.setViewVisibility(this.rankBadge, hasScore);
            this.qualityLabel.setUrlImage(gameInfoChoicenessTagIcon);
                ViewBindingAdapters.setViewVisibility(this.qualityLabel, gameInfoHasChoicenessTagIcon);
                ViewBindingAdapters.setViewVisibility(this.dividerView, showInfoSpace);
            TextViewBindingAdapter.setText(this.nameText, gameInfoGameNamePrefix);
                ViewBindingAdapters.setPlayerCount(this.downloadCountText, gameInfoPlayersNum);
                ViewBindingAdapters.setViewVisibility(this.downloadCountText, hasPlayers);
                ViewBindingAdapters.setScoreText(this.sizeText, gameInfoScore);
                ViewBindingAdapters.setViewVisibility(this.sizeText, hasScore);
                GameSuffixBindingAdapter.hideGameSuffix(this.spaceTop, gameInfoGameNameSuffix);
                ViewBindingAdapters.setFirstGameType(this.tagText, gameInfoTagList);
                ViewBindingAdapters.setViewVisibility(this.ratingText, hasPlayers);
                ViewBindingAdapters.setViewVisibility(this.lineView, hasScore);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Bit 0x2 comes only from invalidateAll, so this style is applied on the first
                // bind and on every full rebind, but not after setGameInfo alone.
                ViewStateHelper.applyStyle(this.sizeText, Boolean.TRUE);
        }
    }
    // dirty flag: 0x1 gameInfo changed, 0x2 full rebind
    public long mDirtyFlags = -1L;
}
