/*
 * Binds one ranked-game list row from three variables: a click handler, a highlight flag and a
 * rank item. Each setter records a dirty bit and requests a rebind. executeBindings later copies
 * and clears those bits and updates only the view groups whose inputs changed: highlight switches
 * tvScore against ivRank; the rank item fills tags, icon, texts and player count and sets the
 * visibility of the download, score, divider and H5 views; the initial bit wires the click
 * listener and score style. Clicks on playLayout come back through the generated callback to
 * _internalCallbackOnClick, which passes the item's game id to the handler. The bit field is
 * shared state, guarded by synchronizing on the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;
import viewstyle.ViewStateHelper;

import java.util.List;

public class ItemRankGameBindingImpl extends ItemRankGameBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // so mapBindings can place them; for example the view with id view_bg lands in slot 13 and
        // num in slot 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.num, 24);
        sViewsWithIds.put(R.id.view_bg, 13);
        sViewsWithIds.put(R.id.mid, 14);
        sViewsWithIds.put(R.id.tv_tag1, 15);
        sViewsWithIds.put(R.id.tag_division2, 16);
        sViewsWithIds.put(R.id.tv_tag2, 17);
        sViewsWithIds.put(R.id.tag_division3, 18);
        sViewsWithIds.put(R.id.rl_download_group, 19);
        sViewsWithIds.put(R.id.ll_sort_desc_root, 20);
        sViewsWithIds.put(R.id.iv_sort_desc, 21);
        sViewsWithIds.put(R.id.tv_sort_desc, 22);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final android.widget.TextView scoreText;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemRankGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 32 slots; the size must exceed the
        // highest slot the constructor reads, here 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the base class as a typed view, so a slot holding a view of another type
     * fails here with ClassCastException. It then clears the tags of the bound views, tags the
     * root with this binding, creates the click callback and marks everything dirty.
     */
    public ItemRankGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (com.dalsalor.yiyuan.custom.LightGameView) bindings[12]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        this.tvDownloadCount.setTag(null);
        this.ivTop.setTag(null);
        this.playLayoutTopLine.setTag(null);
        this.btnDownload.setTag(null);
        this.labelImage.setTag(null);
        this.gameIcon.setTag(null);
        this.tvBrief.setTag(null);
        this.ivRank.setTag(null);
        this.tvScore.setTag(null);
        this.layoutContent.setTag(null);
        // cardRoot and scoreText come from slots 0 and 7 and are held only by this subclass.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[7];
        this.scoreText.setTag(null);
        this.playLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }



    /**
     * Each setter stores the value, ORs in its own dirty bit, notifies observers with the
     * variable's id and requests a rebind; several setter calls before a pass merge their bits
     * into one executeBindings run.
     */
    @Override
    public void setIsHighLight(@Nullable Boolean Highlighted) {
        this.mIsHighLight = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GameClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setRankItem(@Nullable RankListBean.DataPage.Result RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the initial-binding bit alone; every guard in
            // executeBindings includes 0x8, so the next pass refreshes all views and reattaches
            // the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setViewModel((GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setIsHighLight((Boolean) variable);
        }
        else if (218 == variableId) {
            setRankItem((RankListBean.DataPage.Result) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear under the lock: a setter that runs during this pass sets its bit in
            // the cleared field and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mIsHighLight = this.mIsHighLight;
        RankListBean.DataPage.Result rankItem = this.mRankItem;
        boolean highlighted = false;
        boolean notHighlighted = false;
        boolean rankItemCanShowDivision1 = false;
        List<GameTagListBean> rankItemGetGameTagList = null;
        String rankItemGetGameNamePrefix = null;
        boolean rankItemShowPlayersNum = false;
        String rankItemGetScoreDesc = null;
        String rankItemGetIconUrl = null;
        String rankItemGetPlayersNum = null;
        boolean rankItemIsH5Game = false;
        boolean rankItemCanShowScore = false;
        boolean rankItemNotH5Game = false;

        // 0xa is the highlight bit 0x2 plus the initial bit 0x8; after only setRankItem the flags
        // are 0x4, 0x4 & 0xa is 0, and the highlight views stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            highlighted = ViewDataBinding.safeUnbox(mIsHighLight);
            // A null Boolean unboxes to false, so a null highlighted shows ivRank and hides
            // tvScore.
            notHighlighted = ViewDataBinding.safeUnbox(Boolean.valueOf(!highlighted));
        }
        // 0xc is the rank-item bit 0x4 plus the initial bit 0x8; the view-model bit 0x1 enters no
        // guard, because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null item every value stays at its default: the texts and icon get null, tags
            // an empty list source, and only btnDownload stays visible because
            // rankItemNotH5Game becomes true.
            if (rankItem != null) {
                rankItemCanShowDivision1 = rankItem.canShowDivision1();
                rankItemGetGameTagList = rankItem.getGameTagList();
                rankItemGetGameNamePrefix = rankItem.getGameNamePrefix();
                rankItemShowPlayersNum = rankItem.showPlayersNum();
                rankItemGetScoreDesc = rankItem.getScoreDesc();
                rankItemGetIconUrl = rankItem.getIconUrl();
                rankItemGetPlayersNum = rankItem.getPlayersNum();
                rankItemIsH5Game = rankItem.isH5Game();
                rankItemCanShowScore = rankItem.canShowScore();
            }
            rankItemNotH5Game = !rankItemIsH5Game;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            GameTagBindingAdapter.setGameTagsWithCount(this.avatarLayout, rankItemGetGameTagList, 2, false);
            // btnDownload and playTag take opposite flags, so an H5 game shows playTag and hides
            // btnDownload, and any other game does the reverse.
            ViewBindingAdapters.setViewVisibility(this.btnDownload, rankItemNotH5Game);
            ImageBindingAdapter.loadImage(this.gameIcon, rankItemGetIconUrl, null);
            // ivTop and scoreText both follow canShowScore, so they appear and hide together.
            ViewBindingAdapters.setViewVisibility(this.ivTop, rankItemCanShowScore);
            TextViewBindingAdapter.setText(this.scoreText, rankItemGetScoreDesc);
            ViewBindingAdapters.setViewVisibility(this.scoreText, rankItemCanShowScore);
            ViewBindingAdapters.setViewVisibility(this.playLayoutTopLine, rankItemCanShowDivision1);
            ViewBindingAdapters.setViewVisibility(this.playTag, rankItemIsH5Game);
            TextViewBindingAdapter.setText(this.tvBrief, rankItemGetGameNamePrefix);
            ViewBindingAdapters.setPlayerCount(this.tvDownloadCount, rankItemGetPlayersNum);
            ViewBindingAdapters.setViewVisibility(this.tvDownloadCount, rankItemShowPlayersNum);
        }
        // Only the initial bit reaches here, so the listener and the score style are applied once
        // per invalidateAll, not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.playLayout.setOnClickListener(mCallback1);
            ViewStateHelper.applyStyle(this.scoreText, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // tvScore gets the flag and ivRank its negation, so the two views always receive
            // opposite visibility values.
            ViewBindingAdapters.setViewVisibility(this.tvScore, highlighted);
            ViewBindingAdapters.setViewVisibility(this.ivRank, notHighlighted);
        }

    }
    /**
     * sourceId is not checked, since mCallback1 is the only callback. Fields are read once into
     * locals; the click does nothing unless both the view model and the rank item are set, and
     * otherwise passes the item's game id to onGameClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GameClickHandler viewModel = mViewModel;
        RankListBean.DataPage.Result rankItem = mRankItem;
        boolean viewModelJavaLangObjectNull = false;
        boolean rankItemJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        rankItemJavaLangObjectNull = (rankItem) != (null);
        if (viewModelJavaLangObjectNull) {
            if(rankItemJavaLangObjectNull) {
                viewModel.onGameClick(rankItem.getGameId());
            }
        }
    }
    // dirty bits: 0x1 viewModel, 0x2 highlighted, 0x4 rankItem, 0x8 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
