/*
 * Concrete binding for the followed-game row: it copies fields of the bound game into the row's
 * views and forwards taps to the follow handler. Setters record which input changed in a bit mask
 * and request a rebind. executeBindings later takes and clears that mask under the object lock and
 * updates only the views whose inputs are covered by the set bits. One click listener, created
 * once in the constructor, is attached to the info area on a full rebind. When tapped, it reads
 * the current handler and game and reports the game id.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

import java.util.List;

public class ItemMyFollowGamesBindingImpl extends ItemMyFollowGamesBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by resource id and placed at fixed slots 9
        // to 11 of the bindings array. The remaining slots, 0 to 8, come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.follow_wiki_tx1, 10);
        sViewsWithIds.put(R.id.follow_wiki_tx2, 11);
    }

    // bit 0 (0x1L): followListener, bit 1 (0x2L): game, bit 2 (0x4L): click listener setup
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Single listener instance kept for the life of the binding; it calls back into
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public ItemMyFollowGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, one slot for each referenced view at indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMyFollowGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange never reacting to observable
        // changes. Each index must match the slot mapBindings filled; for example, index 0 becomes
        // infoLayout and index 7 becomes orderLayout.
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RoundImageView) bindings[1]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        // Clears the tags that were used to locate the views during mapping. setRootTag then
        // attaches the binding to the root view instead.
        this.orderLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.wikiLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameNamePrefixText.setTag(null);
        this.gameNameSuffixText.setTag(null);
        this.scoreText.setTag(null);
        this.categoryText.setTag(null);
        this.split.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first bind, driven by flag 0x4, has a non-null
        // listener to attach.
        clickListener = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 4L. The first executeBindings therefore fills
        // the game views (4 & 6 is non-zero) and attaches the click listener (4 & 4 is non-zero).
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a generic caller can tell this layout does not declare
        // them. Ids 23 and 99 are the same ids these setters pass to notifyPropertyChanged.
        if (23 == variableId) {
            setGame((MyFollowGamesResult) variable);
        }
        else if (99 == variableId) {
            setFollowListener((GameClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable MyFollowGamesResult Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new game refreshes every game view on the
            // next bind without reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setFollowListener(@Nullable GameClickHandler FollowListener) {
        this.mFollowListener = FollowListener;
        synchronized(this) {
            // Bit 0x1 lies outside every mask tested in executeBindings, so changing only the
            // handler updates no views. The callback still sees the new handler because it reads
            // mFollowListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no observable change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during the
            // bind marks fresh work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<GameTagListBean> gameTagList = null;
        boolean gameGameStatus = false;
        MyFollowGamesResult game = mGame;
        String gameGameIcon = null;
        String gameGameNameSuffix = null;
        float gameGameScore = 0f;
        String gameGameNamePrefix = null;
        String gameGameCategory = null;
        boolean gameIsShowGameScore = false;
        int gameWikiStatus = 0;

        // Example: after only setGame, dirtyFlags is 0x2, and 0x2 & 0x6 is 2, so this block runs.
        // If that game is null, every local keeps its default: score stays 0f, so score and
        // divider are hidden, and the wiki block stays hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (game != null) {
                    gameTagList = game.getGameTagList();
                    gameWikiStatus = game.getWikiStatus();
                    gameGameIcon = game.getGameIcon();
                    gameGameNameSuffix = game.getGameNameSuffix();
                    gameGameScore = game.getScore();
                    gameGameNamePrefix = game.getGameNamePrefix();
                    gameGameCategory = game.getCategoryName();
                }

                // score and divider are only shown for a positive score
                gameIsShowGameScore = gameGameScore > 0.0F;
                // The game decides wiki visibility from its own wiki status; a null game leaves it
                // false.
                if (game != null) {
                    gameGameStatus = game.showWikiVisible(gameWikiStatus);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            GameTagBindingAdapter.setGameTags(this.orderLayout, gameTagList, 0, false);
            ViewBindingAdapters.setViewVisibility(this.wikiLayout, gameGameStatus);
            ImageBindingAdapter.loadImage(this.gameIcon, gameGameIcon, null);
            TextViewBindingAdapter.setText(this.gameNamePrefixText, gameGameNamePrefix);
            GameSuffixBindingAdapter.hideGameSuffix(this.gameNameSuffixText, gameGameNameSuffix);
            // scoreText takes both its visibility and its text from the same score. split follows
            // the same flag, so the divider and the score are shown or hidden together.
            ViewBindingAdapters.setViewVisibility(this.scoreText, gameIsShowGameScore);
            ViewBindingAdapters.setScoreText(this.scoreText, gameGameScore);
            TextViewBindingAdapter.setText(this.categoryText, gameGameCategory);
            ViewBindingAdapters.setViewVisibility(this.split, gameIsShowGameScore);
        }
        // Runs only on a full invalidate, because clickListener is final and attaching it once per
        // invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.infoLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // followListener != null
        boolean followListenerJavaLangObjectNull = false;
        // The handler and the game are read when the tap happens, so the most recently set values
        // are used.
        GameClickHandler followListener = mFollowListener;
        // game != null
        boolean gameJavaLangObjectNull = false;
        MyFollowGamesResult game = mGame;

        followListenerJavaLangObjectNull = (followListener) != (null);
        gameJavaLangObjectNull = (game) != (null);
        // Nothing happens if either the handler or the game is null; otherwise the handler
        // receives just the game id. sourceId is not consulted because this binding has a single
        // callback.
        if (followListenerJavaLangObjectNull) {
            if (gameJavaLangObjectNull) {
                followListener.onGameClick(game.getGameId());
            }
        }
    }
}
