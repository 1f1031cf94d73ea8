/*
 * Binds a game detail bean onto the game info item layout and onto its included sublayout binding.
 * setBean stores the bean and sets dirty bit 0x2, invalidateAll replaces the flags with 0x4, and a
 * change reported by the sublayout sets 0x1. executeBindings swaps the flags out under the lock,
 * reads the bean only when 0x2 or 0x4 is set, and writes text, images and visibility onto the
 * views. The appointment status splits the item into two modes: an appointed game shows the
 * appointment and reserve-gift views, and any other game shows the sublayout, open-server and
 * player views. The sublayout is rebound at the end of every pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameReserveGiftInfo;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class GameinfoItemBindingImpl extends GameinfoItemBinding  {

    /**
     * Include table for mapBindings, built once in the static block and shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 26 to 34, so mapBindings can
     * still find them by id and pass them to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The FrameLayout at slot 13 hosts the included gameinfo_sublayout; that layout's binding
        // is stored at slot 25, which the constructor passes on as the sublayout binding.
        sIncludes.setIncludes(13, 
            new String[] {"gameinfo_sublayout"},
            new int[] {25},
            new int[] {R.layout.gameinfo_sublayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 26);
        sViewsWithIds.put(R.id.v_card, 27);
        sViewsWithIds.put(R.id.ll_introduce_root, 28);
        sViewsWithIds.put(R.id.tv_introduce, 29);
        sViewsWithIds.put(R.id.iv_introduce, 30);
        sViewsWithIds.put(R.id.rv_game_tag, 31);
        sViewsWithIds.put(R.id.guideline, 32);
        sViewsWithIds.put(R.id.tv_double_gift, 33);
        sViewsWithIds.put(R.id.tv_top_title, 34);
    }
    /* flag mapping
        flag 0 (0x1L): sublayout
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * Bound views with no field in the superclass are kept here; the number in each name is its
     * slot in the bindings array, e.g. mboundView11 comes from bindings[11].
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final OrderLayout mboundView11;
    @NonNull
    public final View mboundView18;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView23;

    /**
     * Finds all 35 views in one walk of the tree, driven by the include table and the id map, and
     * hands the resulting array to the main constructor.
     */
    public GameinfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public GameinfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; slot 0 is the sublayout binding, whose
        // changes arrive through onFieldChange. Each cast must match the view type at that slot,
        // or creating the item throws ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[26]
            , (FrameLayout) bindings[13]
            , (GameinfoSublayoutBinding) bindings[25]
            , (GameItemScoreLayout) bindings[12]
            , (Guideline) bindings[32]
            , (ImageView) bindings[20]
            , (ImageView) bindings[1]
            , (ImageView) bindings[15]
            , (ImageView) bindings[30]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[8]
            , (HorizontalScrollRecyclerView) bindings[31]
            , (RecyclerView) bindings[24]
            , (FrameLayout) bindings[33]
            , (TextView) bindings[4]
            , (AlwaysMarqueeTextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (AlwaysMarqueeTextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (CardView) bindings[27]
            , (RelativeLayout) bindings[19]
            , (View) bindings[7]
            
        , (TextView) bindings[34]
        );
        // Each bound view has its lookup tag cleared once its reference is held.
        this.appointLayout.setTag(null);
        this.sublayoutContainer.setTag(null);
        // Makes this binding the container of the sublayout binding, so the sublayout's rebind
        // requests are routed through this binding.
        setContainedBinding(this.sublayout);
        this.scoreLayout.setTag(null);
        this.giftIconView.setTag(null);
        this.gameIconView.setTag(null);
        this.contentBgView.setTag(null);
        this.openTimeIcon.setTag(null);
        this.playerInfoLayout.setTag(null);
        this.openServerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (OrderLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.orderGiftRecyclerView.setTag(null);
        this.gameNameSuffixView.setTag(null);
        this.gameNamePrefixView.setTag(null);
        this.reserveRemindTimeView.setTag(null);
        this.activityExplainView.setTag(null);
        this.giftNameView.setTag(null);
        this.openServerTimeView.setTag(null);
        this.playerTotalView.setTag(null);
        this.reserveNumView.setTag(null);
        this.reserveGiftLayout.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets flag 0x4, so the first pass fills every view even before a bean is set; with a null
        // bean that pass shows the not-appointed mode with empty texts.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x4 alone already makes executeBindings read
     * every bean value. The sublayout is invalidated as well, so it also rebinds in full.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        sublayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included sublayout still has flags set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sublayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 40 is the bean; any other id is left unset and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setBean((GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted, and executeBindings then falls back to empty texts and the
     * not-appointed mode. The property notice goes out before the rebind has run.
     */
    @Override
    public void setBean(@Nullable GameInfoResult.DataBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * The owner is passed down so the included sublayout works with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sublayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the sublayout binding; any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSublayoutChange((GameinfoSublayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and returns true; any other id returns false and leaves the
     * flags as they were.
     */
    public final boolean onSublayoutChange(GameinfoSublayoutBinding Sublayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flag 0x1 alone, a sublayout change, skips every bean read and view write here and only
     * reruns the sublayout. Flag 0x2 or 0x4 recomputes every value from the bean and writes every
     * view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock means a setBean that arrives
        // during this pass sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GameInfoResult.DataBean bean = this.bean;
        // Mask 0x6 covers the bean bit and the invalidate-all bit, and both of them require
        // reading the bean.
        long beanDirtyFlags = dirtyFlags & 0x6L;
        boolean showLineOrderContent;
        GameReserveGiftInfo gameReserveGiftInfo;
        boolean hasScore;
        Drawable contentBg;
        String giftName;
        boolean notAppointed;
        boolean showListOrderGift;
        String playerTotal;
        boolean showOpenServerTime;
        boolean showOfficialIcon;
        String officialChoicenessIcon;
        String orderContent;
        String reserveNum;
        String gameNameSuffix;
        String reserveRemindTime;
        String openServerTimeStr;
        String gameNamePrefix;
        boolean showGameNameSuffix;
        List<GameTagListBean> gameTagList;
        boolean canShowGameTagList;
        String gameIcon;
        boolean canShowGiftStartIcon;
        String activityExplain;
        boolean appointGameStatus;

        if (beanDirtyFlags != 0L) {
            float gameScore;
            boolean hasGift;
            // Each getter is called once into a local, so every view below is fed from one read of
            // the bean.
            if (bean != null) {
                showLineOrderContent = bean.showLineOrderContent();
                showListOrderGift = bean.showListOrderGift();
                playerTotal = bean.getPlayerTotal();
                showOpenServerTime = bean.showOpenServerTime();
                showOfficialIcon = bean.showOfficialIcon();
                officialChoicenessIcon = bean.getOfficialChoicenessIcon();
                orderContent = bean.getOrderContent();
                gameScore = bean.getGameScore();
                reserveNum = bean.gameDetailReserveNum();
                gameNameSuffix = bean.getGameNameSuffix();
                appointGameStatus = bean.appointGameStatus();
                reserveRemindTime = bean.getReserveRemindTime();
                openServerTimeStr = bean.getGameInfoOpenServerTimeStr();
                gameReserveGiftInfo = bean.getGameReserveGiftInfo();
                gameNamePrefix = bean.getGameNamePrefix();
                showGameNameSuffix = bean.showGameNameSuffix();
                hasGift = bean.hasGift();
                gameTagList = bean.getGameTagList();
                canShowGameTagList = bean.canShowGameTagList();
                gameIcon = bean.getGameIcon();
            } else {
                showLineOrderContent = false;
                showListOrderGift = false;
                playerTotal = null;
                showOpenServerTime = false;
                showOfficialIcon = false;
                officialChoicenessIcon = null;
                orderContent = null;
                gameScore = 0.0F;
                reserveNum = null;
                gameNameSuffix = null;
                appointGameStatus = false;
                reserveRemindTime = null;
                openServerTimeStr = null;
                gameReserveGiftInfo = null;
                gameNamePrefix = null;
                showGameNameSuffix = false;
                hasGift = false;
                gameTagList = null;
                canShowGameTagList = false;
                gameIcon = null;
            }
            // Records which appointment branch applies: bit 0x400 for appointed and 0x200
            // otherwise. Bit 0x400 is tested below to allow the reserve-gift views.
            if (beanDirtyFlags != 0L) {
                if (appointGameStatus) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= hasGift ? 0x100L : 0x80L;
            }
            // A score of exactly 0.0 hides the score layout, as does a missing bean, whose score
            // defaults to 0.0F.
            hasScore = gameScore > 0.0F;
            notAppointed = !appointGameStatus;
            // The background is chosen on each pass from hasGift, e.g. hasGift true loads
            // game_info_has_gift_content_bg; a null bean gives the no-gift background.
            contentBg = AppCompatResources.getDrawable(this.contentBgView.getContext(),
                    hasGift ? R.drawable.game_info_has_gift_content_bg : R.drawable.game_info_no_gift_content_bg);
            // Bit 0x40 marks the not-appointed case and is tested below for the divider.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (notAppointed) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            // Gift name, start icon and activity text come from the nested reserve-gift info;
            // without it they stay null or false, so the gift icon is hidden.
            if (gameReserveGiftInfo != null) {
                giftName = gameReserveGiftInfo.getName();
                canShowGiftStartIcon = gameReserveGiftInfo.canShowGiftStartIcon();
                activityExplain = gameReserveGiftInfo.getActivityExplain();
            } else {
                giftName = null;
                canShowGiftStartIcon = false;
                activityExplain = null;
            }
        } else {
            // Only flag 0x1 is set, so nothing is read from the bean; these defaults never reach
            // the views because bindFlags below is zero.
            hasScore = false;
            showLineOrderContent = false;
            notAppointed = false;
            showListOrderGift = false;
            contentBg = null;
            giftName = null;
            gameReserveGiftInfo = null;
            playerTotal = null;
            showOpenServerTime = false;
            showOfficialIcon = false;
            officialChoicenessIcon = null;
            orderContent = null;
            reserveNum = null;
            gameNameSuffix = null;
            appointGameStatus = false;
            reserveRemindTime = null;
            openServerTimeStr = null;
            gameNamePrefix = null;
            showGameNameSuffix = false;
            gameTagList = null;
            canShowGameTagList = false;
            gameIcon = null;
            canShowGiftStartIcon = false;
            activityExplain = null;
        }
        // Same test as beanDirtyFlags, applied to the flags after the branch bits were added.
        long bindFlags = 0x6L & dirtyFlags;
        // Works out to bindFlags != 0 && notAppointed: player info shows only in the not-appointed
        // mode of a full bind.
        boolean showPlayerInfo = bindFlags != 0L ? notAppointed ? true : notAppointed : false;
        // 0x40 is only set while the game is not appointed, 0x400 only while it is
        boolean showDivider = (0x40L & dirtyFlags) != 0L && bean != null ? bean.playNumIsNoEmpty() : false;
        // The reserve-gift views need the appointed bit 0x400 and non-null gift info; an appointed
        // game without gift info keeps them hidden.
        boolean showReserveGift;
        if ((dirtyFlags & 0x400L) != 0L && gameReserveGiftInfo != null) {
            showReserveGift = true;
        } else {
            showReserveGift = false;
        }
        // Ties both results to the current status: the divider can show only when the game is not
        // appointed, and the reserve gift only when it is.
        if (bindFlags != 0L) {
            if (!notAppointed) {
                showDivider = false;
            }
            if (!appointGameStatus) {
                showReserveGift = false;
            }
        } else {
            showReserveGift = false;
            showDivider = false;
        }
        // A full bind writes every view, so a view hidden in one mode is shown again when the bean
        // switches mode. Example: a not-appointed bean with a non-empty play count hides
        // appointLayout and the reserve gift, and shows sublayoutContainer, openServerLayout,
        // playerInfoLayout, playerTotalView and the divider.
        if (bindFlags != 0L) {
            ViewBindingAdapters.setVisible(this.appointLayout, appointGameStatus);
            ViewBindingAdapters.setVisible(this.sublayoutContainer, notAppointed);
            // The sublayout receives the same bean even in the appointed mode, where its container
            // is hidden.
            this.sublayout.setGameInfo(bean);
            ViewBindingAdapters.setVisible(this.scoreLayout, hasScore);
            ViewBindingAdapters.setVisible(this.giftIconView, canShowGiftStartIcon);
            ImageBindingAdapter.loadImage(this.gameIconView, gameIcon, null);
            ImageViewBindingAdapter.setImageDrawable(this.contentBgView, contentBg);
            ViewBindingAdapters.setVisible(this.openTimeIcon, showOpenServerTime);
            ViewBindingAdapters.setVisible(this.playerInfoLayout, showPlayerInfo);
            ViewBindingAdapters.setVisible(this.openServerLayout, notAppointed);
            ViewBindingAdapters.setVisible(this.mboundView11, canShowGameTagList);
            GameTagBindingAdapter.setGameTags(this.mboundView11, gameTagList, 1, false);
            ViewBindingAdapters.setVisible(this.mboundView18, showReserveGift);
            ViewBindingAdapters.setVisible(this.mboundView2, showOfficialIcon);
            ImageBindingAdapter.loadImage(this.mboundView2, officialChoicenessIcon, null);
            TextViewBindingAdapter.setText(this.mboundView23, orderContent);
            ViewBindingAdapters.setVisible(this.mboundView23, showLineOrderContent);
            ViewBindingAdapters.setVisible(this.orderGiftRecyclerView, showListOrderGift);
            TextViewBindingAdapter.setText(this.gameNameSuffixView, gameNameSuffix);
            ViewBindingAdapters.setVisible(this.gameNameSuffixView, showGameNameSuffix);
            TextViewBindingAdapter.setText(this.gameNamePrefixView, gameNamePrefix);
            TextViewBindingAdapter.setText(this.reserveRemindTimeView, reserveRemindTime);
            TextViewBindingAdapter.setText(this.activityExplainView, activityExplain);
            TextViewBindingAdapter.setText(this.giftNameView, giftName);
            TextViewBindingAdapter.setText(this.openServerTimeView, openServerTimeStr);
            TextViewBindingAdapter.setText(this.playerTotalView, playerTotal);
            ViewBindingAdapters.setVisible(this.playerTotalView, notAppointed);
            TextViewBindingAdapter.setText(this.reserveNumView, reserveNum);
            ViewBindingAdapters.setVisible(this.reserveGiftLayout, showReserveGift);
            ViewBindingAdapters.setVisible(this.divider, showDivider);
        }
        // Runs on every pass, including sublayout-only passes, so changes flagged by the sublayout
        // are applied here.
        executeBindingsOn(sublayout);
    }
}
