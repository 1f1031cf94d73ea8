/*
 * Fills a recommended-game card from one SingleGameVoBean: two images, an activity tag layout, a
 * choiceness tag image, name prefix and suffix, player count, score and game types.
 * setSingleGameVo, or setVariable with id 218, stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads each bean value once
 * and writes them to the views through helper adapters. A separate step tied only to the
 * full-rebind bit 0x2 sets a view state on tvName1, so it runs on the first pass and after
 * invalidateAll but not after later bean changes.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class ItemOfficialChoiceCardBindingImpl extends ItemOfficialChoiceCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pins eleven ids whose views carry no expression to slots 11 to 21 of the 22-slot array;
     * slots 0 to 10 hold the card root and the ten views that receive values.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_root, 11);
        sViewsWithIds.put(R.id.rl_video_group, 12);
        sViewsWithIds.put(R.id.fl_dkVideo, 13);
        sViewsWithIds.put(R.id.space_v, 14);
        sViewsWithIds.put(R.id.view_top_bg, 15);
        sViewsWithIds.put(R.id.view_bottom_bg, 16);
        sViewsWithIds.put(R.id.iv_icon, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.iv_div, 19);
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.iv_score, 21);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    // 0x1: singleGameVo changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemOfficialChoiceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ItemOfficialChoiceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found in its slot, and the base-class parameter order
        // decides which field each slot fills, so reordering either side misassigns views.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (com.dalsalor.common.view.RoundImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (com.dalsalor.common.view.OrderLayout) bindings[10]
                , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.Space) bindings[20]
                , (android.widget.Space) bindings[14]
                , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[15]
        );
        // Tags are reset only on the card root and the ten views that get values in
        // executeBindings.
        this.ivGameIcon.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tagLayout.setTag(null);
        this.tgTitleTg.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        this.tvName4.setTag(null);
        this.tvName5.setTag(null);
        this.viewLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is both the full-rebind bit and the only trigger of the view-state step, so
                // invalidateAll replays that step as well.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 218 is accepted; any other id returns false and leaves mSingleGameVo unchanged.
        if (218 == variableId) {
            setSingleGameVo((com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingleGameVo(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean SingleGameVo) {
        // Stored before the bit is set under the lock, so a pass that sees 0x1 also reads this
        // bean.
        this.mSingleGameVo = SingleGameVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a bean set during this pass leaves a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean singleGameVo = mSingleGameVo;
        java.lang.String singleGameVoGetGameIcon = null;
        java.lang.String singleGameVoGetVideoPicture = null;
        boolean singleGameVoHasChoicenessGameIcon = false;
        java.lang.String singleGameVoGetGameNamePrefix = null;
        java.lang.String singleGameVoGetPlayersNum = null;
        java.util.List<java.lang.String> singleGameVoGetTagList = null;
        float singleGameVoGetScore = 0f;
        boolean singleGameVoStringIsEmptySingleGameVoGetPlayersNum = false;
        java.lang.String singleGameVoGetGameNameSuffix = null;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> singleGameVoGetActivityTagList = null;
        java.lang.String singleGameVoGetChoicenessTagIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean keeps every default: null strings and lists, false for
                // hasChoicenessGameIcon and a score of 0f. Whatever stringIsEmpty returns for the
                // player count is then negated; with a null bean the ternary yields false, so the
                // value used for visibility becomes true.
                if (singleGameVo != null) {
                    // read singleGameVo.gameIcon
                    singleGameVoGetGameIcon = singleGameVo.getGameIcon();
                    // read singleGameVo.videoPicture
                    singleGameVoGetVideoPicture = singleGameVo.getVideoPicture();
                    // read singleGameVo.hasChoicenessGameIcon()
                    singleGameVoHasChoicenessGameIcon = singleGameVo.hasChoicenessGameIcon();
                    // read singleGameVo.gameNamePrefix
                    singleGameVoGetGameNamePrefix = singleGameVo.getGameNamePrefix();
                    // read singleGameVo.playersNum
                    singleGameVoGetPlayersNum = singleGameVo.getPlayersNum();
                    // read singleGameVo.tagList
                    singleGameVoGetTagList = singleGameVo.getTagList();
                    // read singleGameVo.score
                    singleGameVoGetScore = singleGameVo.getScore();
                    // read singleGameVo.gameNameSuffix
                    singleGameVoGetGameNameSuffix = singleGameVo.getGameNameSuffix();
                    // read singleGameVo.activityTagList
                    singleGameVoGetActivityTagList = singleGameVo.getActivityTagList();
                    // read singleGameVo.choicenessTagIcon
                    singleGameVoGetChoicenessTagIcon = singleGameVo.getChoicenessTagIcon();
                }


                // read singleGameVo.stringIsEmpty(singleGameVo.getPlayersNum())
                singleGameVoStringIsEmptySingleGameVoGetPlayersNum = singleGameVo != null ? singleGameVo.stringIsEmpty(singleGameVoGetPlayersNum) : false;
                // read !(singleGameVo.stringIsEmpty(singleGameVo.getPlayersNum()))
                singleGameVoStringIsEmptySingleGameVoGetPlayersNum = !(singleGameVoStringIsEmptySingleGameVoGetPlayersNum);
        }
        // Every write below shares the 0x3 mask, so both a new bean and a full rebind refresh all
        // ten views together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivGameIcon, singleGameVoGetGameIcon, null);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.imageView, singleGameVoGetVideoPicture, null);
            // The tag layout gets the activity tag list; the plain tag list goes to setGameTypes
            // on tvName5.
            com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.tagLayout, singleGameVoGetActivityTagList, 2, false);
            // The tag image URL is set straight on the view, while its visibility follows
            // hasChoicenessGameIcon rather than whether the URL is null.
            this.tgTitleTg.setUrlImage(singleGameVoGetChoicenessTagIcon);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tgTitleTg, singleGameVoHasChoicenessGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, singleGameVoGetGameNamePrefix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.tvName2, singleGameVoGetPlayersNum);
            // The negated player-count flag drives both tvName2 and viewLeft, so the two show or
            // hide together.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvName2, singleGameVoStringIsEmptySingleGameVoGetPlayersNum);
            // The score goes in as a float, 0f when the bean is null.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setScoreText(this.tvName3, singleGameVoGetScore);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.tvName4, singleGameVoGetGameNameSuffix);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.tvName5, singleGameVoGetTagList);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewLeft, singleGameVoStringIsEmptySingleGameVoGetPlayersNum);
        }
        // Runs only when the flags taken at the start of the pass hold 0x2; e.g. the constructor's
        // flags 0x2 run both blocks, while a later setSingleGameVo gives 0x1, and 0x1 & 0x2 = 0
        // skips this one.
        if ((dirtyFlags & 0x2L) != 0) {

            // Boolean.TRUE is passed each time this runs; nothing from the bean affects it.
            ViewStateHelper.setViewState(this.tvName1, Boolean.TRUE);
        }
    }
}
