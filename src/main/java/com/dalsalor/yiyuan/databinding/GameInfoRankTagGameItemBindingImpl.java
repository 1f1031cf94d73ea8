/*
 * Binds one rank list game row. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings later reads and clears those bits and refreshes only the
 * views that depend on what changed. Bit 0x8 is set only by invalidateAll; it forces every view
 * update plus the one-time click listener and background setup. Clicks pass through mCallback1 to
 * _internalCallbackOnClick, which reads the current handler and rank entry at click time.
 * mDirtyFlags is always read and written under synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;


import viewstyle.ViewStateHelper;

import java.util.List;

public class GameInfoRankTagGameItemBindingImpl extends GameInfoRankTagGameItemBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 24 of the bindings array. Slots 0 to 12 hold the views that
     * receive data, and the constructor clears the tag on every one of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 13);
        sViewsWithIds.put(R.id.mid, 14);
        sViewsWithIds.put(R.id.tv_tag1, 15);
        sViewsWithIds.put(R.id.tag_division2, 16);
        sViewsWithIds.put(R.id.tv_tag2, 17);
        sViewsWithIds.put(R.id.tag_division3, 18);
        sViewsWithIds.put(R.id.rl_download_group, 19);
        sViewsWithIds.put(R.id.ll_sort_desc_root, 20);
        sViewsWithIds.put(R.id.iv_rank_icon, 21);
        sViewsWithIds.put(R.id.tv_sort_desc, 22);
        sViewsWithIds.put(R.id.num, 23);
        sViewsWithIds.put(R.id.iv_sort_desc, 24);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Single listener with source id 1, forwarding to _internalCallbackOnClick. It is attached
     * only in the 0x8 block of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Allocates 25 slots, one more than the highest index 24 in sViewsWithIds, so every mapped
     * view has a place in the array.
     */
    public GameInfoRankTagGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, so a view of another type at
     * that slot throws ClassCastException here. Zero local fields are passed because no bound
     * value is observed.
     */
    public GameInfoRankTagGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (com.dalsalor.yiyuan.main.download.DownloadButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[12]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[13]
            
        , (TextView) bindings[23]
        
        , (ImageView) bindings[24]
        );
        // Clears the tag on each view that receives data, once mapBindings has placed it in the
        // array.
        this.orderLayout.setTag(null);
        this.downloadButton.setTag(null);
        this.itemLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.checkedIcon.setTag(null);
        this.scoreIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.statusText.setTag(null);
        this.divisionView.setTag(null);
        this.lightGameView.setTag(null);
        this.gameName.setTag(null);
        this.playersNumText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the row view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with exactly 0x8 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits without loss, because 0x8
                // matches every mask tested in executeBindings: 0x8 & 0xa, 0x8 & 0xc and 0x8 & 0x8
                // are all non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by numeric id to the matching setter, using the same ids each setter passes
     * to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setClickHandler((GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setRankItem((com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, and no mask in executeBindings tests 0x1, so the scheduled rebind updates no
     * view; the new handler takes effect at the next click.
     */
    @Override
    public void setClickHandler(@Nullable GameClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which matches mask 0xa, so only checkedIcon and statusText are refreshed.
     */
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which matches mask 0xc, so every view fed from the rank entry is refreshed and the
     * selection views are left alone.
     */
    @Override
    public void setRankItem(@Nullable com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Returns false because nothing is observed; changes made inside a rank entry show only after
     * setRankItem is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock means a setter running during this
        // pass sets its bit again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankItemGameNamePrefix = null;
        boolean rankItemIsH5Game = false;
        List<GameTagListBean> rankItemGameTagList = null;
        java.lang.String rankItemPlayersNum = null;
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankItem = mRankItem;
        java.lang.String rankItemIconUrl = null;
        boolean rankItemShowPlayersNum = false;
        boolean rankItemIsNotH5Game = false;
        java.lang.String rankItemScoreDesc = null;
        boolean selectedValue = false;
        boolean selectedValueNot = false;
        java.lang.Boolean selected = mSelected;
        boolean rankItemCanShowDivision1 = false;
        boolean rankItemCanShowScore = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null selected value into false, so with no selection the check
            // icon hides and the status text shows.
            selectedValue = ViewDataBinding.safeUnbox(selected);
            selectedValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!selectedValue));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null entry the locals keep their defaults: the tag list and strings stay
                // null and every visibility flag stays false. isH5Game is false, so
                // rankItemIsNotH5Game becomes true and the download button stays visible.
                if (rankItem != null) {
                    rankItemShowPlayersNum = rankItem.showPlayersNum();
                    rankItemIconUrl = rankItem.getIconUrl();
                    rankItemCanShowDivision1 = rankItem.canShowDivision1();
                    rankItemGameTagList = rankItem.getGameTagList();
                    rankItemCanShowScore = rankItem.canShowScore();
                    rankItemScoreDesc = rankItem.getScoreDesc();
                    rankItemGameNamePrefix = rankItem.getGameNamePrefix();
                    rankItemPlayersNum = rankItem.getPlayersNum();
                    rankItemIsH5Game = rankItem.isH5Game();
                }
            rankItemIsNotH5Game = !rankItemIsH5Game;
        }
        // Same mask as the read block above, so all values are gathered before any view changes
        // and the two blocks always run together.
        if ((dirtyFlags & 0xcL) != 0) {
            GameTagBindingAdapter.getTagList(this.orderLayout, rankItemGameTagList, 2, false);
            ViewBindingAdapters.setSafeVisibility(this.downloadButton, rankItemIsNotH5Game);
            ImageBindingAdapter.imageUrl(this.gameIcon, rankItemIconUrl, null);
            ViewBindingAdapters.setSafeVisibility(this.scoreIcon, rankItemCanShowScore);
            // The score text and scoreIcon share canShowScore, so they show and hide as a pair.
            TextViewBindingAdapter.setText(this.mboundView7, rankItemScoreDesc);
            ViewBindingAdapters.setSafeVisibility(this.mboundView7, rankItemCanShowScore);
            ViewBindingAdapters.setSafeVisibility(this.divisionView, rankItemCanShowDivision1);
            ViewBindingAdapters.setSafeVisibility(this.lightGameView, rankItemIsH5Game);
            TextViewBindingAdapter.setText(this.gameName, rankItemGameNamePrefix);
            ViewBindingAdapters.setPlayCountWithViewStub(this.playersNumText, rankItemPlayersNum);
            ViewBindingAdapters.setSafeVisibility(this.playersNumText, rankItemShowPlayersNum);
        }
        // Runs only after invalidateAll, so the click listener and the score text background are
        // set once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
            ViewStateHelper.setBackgroundDrawableWithDarkMode(this.mboundView7, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setSafeVisibility(this.checkedIcon, selectedValue);
            ViewBindingAdapters.setSafeVisibility(this.statusText, selectedValueNot);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GameClickHandler clickHandler = mClickHandler;
        // Copying to locals lets the null checks and the call below see the same two objects even
        // if a setter runs in between.
        com.dalsalor.yiyuan.bean.main.RankListBean.DataPage.Result rankItem = mRankItem;
        boolean clickHandlerJavaLangObjectNull = false;
        boolean rankItemJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        rankItemJavaLangObjectNull = (rankItem) != (null);
        // A click does nothing unless both a handler and a rank entry are set; sourceId is ignored
        // because this row has only one callback.
        if (clickHandlerJavaLangObjectNull && rankItemJavaLangObjectNull) {
            clickHandler.onGameClick(rankItem.getGameId());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): selected
        flag 2 (0x4L): rankItem
        flag 3 (0x8L): null
    flag mapping end*/
}
