/*
 * Binds a GameImageCardListBean to the image-style game card. The constructor collects fourteen
 * views, resets the tags of the bound ones and marks everything dirty; executeBindings later
 * copies the card's values into those views. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): bit 0x1 means the card was replaced and bit 0x2 means a full invalidation.
 * setGameImageCard and invalidateAll set bits and call requestRebind. executeBindings takes and
 * clears the bits together before reading the card, so a change made during a pass marks a new
 * pass instead of being lost.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameImageCardListBean;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ItemOneGameAllImageBindingImpl extends ItemOneGameAllImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to slots 10 to 13 of the bindings
        // array: the act image, game group, score row and type row. Slots 0 to 9 are filled from
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_img, 10);
        sViewsWithIds.put(R.id.game_group, 11);
        sViewsWithIds.put(R.id.ll_game_score_root, 12);
        sViewsWithIds.put(R.id.ll_game_type_root, 13);
    }
    // views
    @NonNull
    public final View mboundView6;

    public ItemOneGameAllImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 14-slot array indexed as above. The
        // next constructor casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemOneGameAllImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root. The zero local field count matches onFieldChange, which
        // never asks for a rebind. Slot 6 has no field in the parent and is kept here as
        // mboundView6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only views located by binding tag are reset. The id-mapped views from sViewsWithIds keep
        // their tags.
        this.choicenessContainer.setTag(null);
        this.gameTitle.setTag(null);
        this.gameScore.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.cardRoot.setTag(null);
        this.qualityLabel.setTag(null);
        this.gameNameText.setTag(null);
        this.tagsText.setTag(null);
        this.playersText.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings finds all views ready.
        // It replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit, which is harmless because
                // 0x2 alone passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 218 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied, and a value of another type under 218 makes the cast
        // throw ClassCastException.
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
        // The reference is stored before the flag is set, so the rebind that follows reads this
        // card.
        this.mGameImageCard = GameImageCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's property id 218 are notified before the view update is
        // scheduled.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside an existing card reach the views
        // only through setGameImageCard or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running at the same time sets bits
        // for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String gameImageCardTitle = null;
        String gameImageCardGameScore = null;
        boolean gameImageCardHasChoicenessGameIcon = false;
        String gameImageCardPlayersNum = null;
        // The field is read once into a local, so every value below comes from the same card even
        // if the field is replaced mid-pass.
        GameImageCardListBean gameImageCard = mGameImageCard;
        List<String> gameImageCardTagList = null;
        String gameImageCardGameName = null;
        String gameImageCardChoicenessTagIcon = null;
        boolean gameImageCardTitleIsEmpty = false;
        boolean gameImageCardGameScoreIsEmpty = false;
        boolean gameImageCardPlayersNumIsEmpty = false;

        // Bits 0x1 and 0x2 both lead to the same full read, because the card is the only input.
        if ((dirtyFlags & 0x3L) != 0) {
                if (gameImageCard != null) {
                    // read gameImageCard.title
                    gameImageCardTitle = gameImageCard.getTitle();
                    // read gameImageCard.gameScore
                    gameImageCardGameScore = gameImageCard.getGameScore();
                    // read gameImageCard.hasChoicenessGameIcon
                    gameImageCardHasChoicenessGameIcon = gameImageCard.hasChoicenessGameIcon();
                    // read gameImageCard.playersNum
                    gameImageCardPlayersNum = gameImageCard.getPlayersNum();
                    // read gameImageCard.tagList
                    gameImageCardTagList = gameImageCard.getTagList();
                    // read gameImageCard.gameName
                    gameImageCardGameName = gameImageCard.getGameName();
                    // read gameImageCard.choicenessTagIcon
                    gameImageCardChoicenessTagIcon = gameImageCard.getChoicenessTagIcon();
                }
            // Emptiness is judged by the card's own stringIsEmpty on the values just read. With a
            // null card these flags stay false, so the score views and the players row get true
            // for visibility while their texts are set to null.
            if (gameImageCard != null) {
                // read gameImageCard.stringIsEmpty(gameImageCard.title)
                gameImageCardTitleIsEmpty = gameImageCard.stringIsEmpty(gameImageCardTitle);
                // read gameImageCard.stringIsEmpty(gameImageCard.gameScore)
                gameImageCardGameScoreIsEmpty = gameImageCard.stringIsEmpty(gameImageCardGameScore);
                // read gameImageCard.stringIsEmpty(gameImageCard.playersNum)
                gameImageCardPlayersNumIsEmpty = gameImageCard.stringIsEmpty(gameImageCardPlayersNum);
            }
        }
        // Any dirty bit redraws every view. Note that gameName goes to gameTitle and title goes to
        // gameNameText.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.choicenessContainer, gameImageCardHasChoicenessGameIcon);
            TextViewBindingAdapter.setText(this.gameTitle, gameImageCardGameName);
            TextViewBindingAdapter.setText(this.gameScore, gameImageCardGameScore);
            // The score text and its icon share one inverted flag, so they show and hide together.
            ViewBindingAdapters.setViewVisibility(this.gameScore, !gameImageCardGameScoreIsEmpty);
            ViewBindingAdapters.setViewVisibility(this.scoreIcon, !gameImageCardGameScoreIsEmpty);
            ViewBindingAdapters.setViewVisibility(this.mboundView6, !gameImageCardPlayersNumIsEmpty);
            // The icon URL is passed straight to the label, including null when no card is set.
            this.qualityLabel.setUrlImage(gameImageCardChoicenessTagIcon);
            TextViewBindingAdapter.setText(this.gameNameText, gameImageCardTitle);
            ViewBindingAdapters.setViewVisibility(this.gameNameText, !gameImageCardTitleIsEmpty);
            // The raw tag list and player number are handed to the adapters, which decide the
            // displayed text. mboundView6's visibility comes from the same player number above.
            ViewBindingAdapters.setFirstGameType(this.tagsText, gameImageCardTagList);
            ViewBindingAdapters.setPlayerCount(this.playersText, gameImageCardPlayersNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
