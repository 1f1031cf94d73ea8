/*
 * Fills the reserved-game item from a MyReserveGamesResult and sends taps on contentLayout to a
 * GameClickHandler. Setters store their variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the result once and pushes
 * tags, icon, name, suffix, score and visibility into the views. The download button and the H5
 * label are shown in turn, never both, and the score text and divider share one rule; the click
 * listener is attached only on a full invalidation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

/**
 * Implements ClickCallback so com.dalsalor.yiyuan.generated.callback.OnClickListener can route taps on contentLayout back here.
 */
public class ItemReserveGamesBindingImpl extends ItemReserveGamesBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // maps view ids to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression take indices 9 to 12, after the nine bound
        // views at 0 to 8, which gives the array size 13 passed to mapBindings.
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.tv_tag, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.tv_download, 12);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ItemReserveGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemReserveGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes contentLayout and receives taps; topLayout, bottomLayout,
        // downloadText and tagText come from the id map and get no bindings below.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.yiyuan.custom.H5GameTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[4]
            );
        this.contentLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.suffixText.setTag(null);
        this.h5Text.setTag(null);
        this.scoreText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick but is not checked there; created
        // before invalidateAll so the first pass can attach it.
        mCallback3 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone covers both the 0x6 and 0x4 masks, so every view is rebound
                // and the click listener attached.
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
        // 23 and 99 match the ids this class passes to notifyPropertyChanged for gameResult and
        // clickListener; any other id returns false.
        if (23 == variableId) {
            setGameResult((com.dalsalor.yiyuan.bean.game.MyReserveGamesResult) variable);
        }
        else if (99 == variableId) {
            setClickListener((GameClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameResult(@Nullable com.dalsalor.yiyuan.bean.game.MyReserveGamesResult GameResult) {
        this.mGameResult = GameResult;
        synchronized(this) {
            // 0x2 falls in the 0x6 mask, so the next pass rebinds all view content but leaves the
            // click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable GameClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1; the new handler takes effect because the
            // click callback reads mClickListener at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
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
            // Taking and zeroing the flags in one locked step lets a setter that runs during this
            // pass queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameResultGameNameSuffix = null;
        java.lang.String gameResultGameIcon = null;
        float gameResultScore = 0;
        java.lang.String gameResultGameNamePrefix = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameResultGameTagList = null;
        boolean gameResultCanShowH5Icon = false;
        boolean gameResultScorePositive = false;
        boolean downloadButtonVisible = false;
        // Read once so every view in this pass is bound from the same object; a null result leaves
        // all the defaults above in place.
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult gameResult = mGameResult;

        if ((dirtyFlags & 0x6L) != 0) {

                if (gameResult != null) {
                    // read gameResult.gameTagList
                    gameResultGameTagList = gameResult.getGameTagList();
                    // read gameResult.canShowH5Icon()
                    gameResultCanShowH5Icon = gameResult.canShowH5Icon();
                    // read gameResult.gameIcon
                    gameResultGameIcon = gameResult.getGameIcon();
                    // read gameResult.gameNameSuffix
                    gameResultGameNameSuffix = gameResult.getGameNameSuffix();
                    // read gameResult.score
                    gameResultScore = gameResult.getScore();
                    // read gameResult.gameNamePrefix
                    gameResultGameNamePrefix = gameResult.getGameNamePrefix();
                }

                // the download button is shown only when the H5 icon is not
                downloadButtonVisible = !gameResultCanShowH5Icon;

                // read gameResult.score > 0
                gameResultScorePositive = (gameResultScore) > (0f);
        }
        // For example, canShowH5Icon() true hides downloadButton and shows h5Text; a score of 8.5
        // shows scoreText and dividerView, while a score of 0 or below hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            // The tag list is passed on as read, null included, with 0 and false as the adapter's
            // last two arguments.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, gameResultGameTagList, 0, false);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.downloadButton, downloadButtonVisible);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage, gameResultGameIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameResultGameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.suffixText, gameResultGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.h5Text, gameResultCanShowH5Icon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scoreText, gameResultScorePositive);
            // setScoreText runs after the visibility call and even when the score is hidden, so
            // the view still holds the current value.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.scoreText, gameResultScore);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.dividerView, gameResultScorePositive);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation attaches the listener; later setter calls keep the one
            // already attached.
            this.contentLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at tap time, so the latest handler and result are used even before
        // a rebind runs.
        GameClickHandler clickListener = mClickListener;
        com.dalsalor.yiyuan.bean.game.MyReserveGamesResult gameResult = mGameResult;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null && gameResult != null
        boolean clickListenerJavaLangObjectNullGameResultJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        clickListenerJavaLangObjectNullGameResultJavaLangObjectNull = (clickListenerJavaLangObjectNull) && ((gameResult) != (null));
        // Taps before both values are set are ignored; the result's game id is the only value
        // passed, and sourceId and the clicked view are unused.
        if (clickListenerJavaLangObjectNullGameResultJavaLangObjectNull) {
            clickListener.onGameClick(gameResult.getGameId());
        }
    }
    // pending rebind flags: 0x1 click listener, 0x2 game result, 0x4 whole layout
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
