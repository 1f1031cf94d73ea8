/*
 * Binds the video variant of the recommended-game card to the RecommendResultBean held in
 * mRecommendResult. Construction maps 22 view slots, passes 17 of them to the superclass, keeps
 * five more itself and ends with invalidateAll. setRecommendResult stores the bean, raises bit 0x1
 * and requests a rebind. executeBindings swaps the pending flags for zero under the lock, reads
 * the bean and its singleGameVo once, turns showTitle and the score into paddings, a corner radius
 * and visibility flags, and writes them to the views through the app's adapters. Besides the bean,
 * mDirtyFlags is the only state these methods share.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.SpacingBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemRecommendSingleGameVideoBindingImpl extends ItemRecommendSingleGameVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * fl_dkVideo, space, ll_game_type_root and ol_tag are found by resource id and take slots 18
     * to 21; mapBindings fills the other slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_dkVideo, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.ll_game_type_root, 20);
        sViewsWithIds.put(R.id.ol_tag, 21);
    }
    /**
     * Slots 0, 1, 13, 15 and 16 are kept here rather than in the superclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Slot 1 receives the padding, while the superclass's llGameTypeRoot is the separate slot-20
     * view found by ll_game_type_root and is not bound here.
     */
    @NonNull
    public final android.widget.LinearLayout llGameTypeRoot2;
    /**
     * firstDivider follows hasPlayerCount, while secondDivider and ivCover both follow
     * hasShowDescbe.
     */
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * Sizes the slot array at 22 so index 21, the highest reserved slot, fits.
     */
    public ItemRecommendSingleGameVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemRecommendSingleGameVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0: nothing observable is registered, so onFieldChange
        // never has work. The order of the views must match the superclass constructor's parameter
        // list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dalsalor.common.view.OrderLayout) bindings[21]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on each bound view after lookup; flDkVideo, space, llGameTypeRoot and
        // orderLayout, which are found by id, are left as they are.
        this.cardRoot.setTag(null);
        this.ivLabel.setTag(null);
        this.ivHot.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.llGameTypeRoot2 = (android.widget.LinearLayout) bindings[1];
        this.llGameTypeRoot2.setTag(null);
        this.firstDivider = (android.view.View) bindings[13];
        this.firstDivider.setTag(null);
        this.secondDivider = (android.view.View) bindings[15];
        this.secondDivider.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[16];
        this.ivCover.setTag(null);
        this.qualityLabel.setTag(null);
        this.constraintRoot.setTag(null);
        this.tvGameName.setTag(null);
        this.viewTagBg.setTag(null);
        this.tvDescribe.setTag(null);
        this.tvTitle.setTag(null);
        this.marqueeName.setTag(null);
        this.tvScore.setTag(null);
        this.tvTags.setTag(null);
        this.tvPlayers.setTag(null);
        // setRootTag lets the library map the root view back to this binding.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass binds every view and sets the checked state
        // on tvScore.
        invalidateAll();
    }

    /**
     * Setting 0x2 outright discards any 0x1 bit, which loses nothing because 0x2 rebinds the same
     * views and more.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 218 is the only one handled and goes to setRecommendResult; other ids return false, and a
     * value that is not a RecommendResultBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setRecommendResult((com.dalsalor.yiyuan.bean.details.RecommendResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the bean first and raising the bit afterwards ensures the scheduled pass sees it.
     * notifyPropertyChanged uses the same id that setVariable accepts.
     */
    @Override
    public void setRecommendResult(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean RecommendResult) {
        this.mRecommendResult = RecommendResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * Always false, because no local fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags together under the lock lets a bit raised by a concurrent
        // setter survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean recommendResult = mRecommendResult;
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.SingleGameVoBean recommendResultSingleGameVo = null;
        java.lang.String gameInfoTitle = null;
        java.lang.String gameInfoDescbe = null;
        boolean gameInfoHasShowDescbe = false;
        boolean gameInfoShowTitle = false;
        java.lang.String gameInfoSingleGameVoGameNameSuffix = null;
        boolean gameInfoSingleGameVoHasLabelBigIcon = false;
        java.lang.String gameInfoSingleGameVoGameNamePrefix = null;
        float contentPadding = 0f;
        float padding = 0f;
        java.util.List<java.lang.String> gameInfoSingleGameVoTagList = null;
        float gameInfoSingleGameVoScore = 0f;
        java.lang.String gameInfoSingleGameVoLabelBigIcon = null;
        boolean gameInfoSingleGameVoHasChoicenessGameIcon = false;
        java.lang.String gameInfoSingleGameVoChoicenessTagIcon = null;
        float cornerRadius = 0f;
        boolean isScore = false;
        boolean hasTag = false;
        java.lang.String gameInfoSingleGameVoPlayersNum = null;
        boolean showDivider = false;
        boolean hasPlayerCount = false;

        // Bits 0x1 and 0x2 share one path; if neither is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every derived value stays at its default: null text, false
                // visibility flags and zero sizes.
                if (recommendResult != null) {
                    // read recommendResult.singleGameVo
                    recommendResultSingleGameVo = recommendResult.getSingleGameVo();
                    // read recommendResult.hasShowDescbe()
                    gameInfoHasShowDescbe = recommendResult.hasShowDescbe();
                    // read recommendResult.title
                    gameInfoTitle = recommendResult.getTitle();
                    // read recommendResult.showTitle()
                    gameInfoShowTitle = recommendResult.showTitle();
                    // read recommendResult.descbe
                    gameInfoDescbe = recommendResult.getDescbe();
                }
            // Example: showTitle true yields contentPadding 0 on constraintRoot,
            // home_card_hor_padding on llGameTypeRoot2 and home_card_inside_radius on cardRoot.
            // showTitle false yields home_card_lr_content_padding on constraintRoot and 0 for the
            // other two. The bits set on the local copy here are not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(gameInfoShowTitle) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // A missing singleGameVo leaves the score at 0f, so isScore is false and both
                // tvScore and ivHot get false.
                if (recommendResultSingleGameVo != null) {
                    // read recommendResult.singleGameVo.gameNameSuffix
                    gameInfoSingleGameVoGameNameSuffix = recommendResultSingleGameVo.getGameNameSuffix();
                    // read recommendResult.singleGameVo.hasLabelBigIcon()
                    gameInfoSingleGameVoHasLabelBigIcon = recommendResultSingleGameVo.hasLabelBigIcon();
                    // read recommendResult.singleGameVo.gameNamePrefix
                    gameInfoSingleGameVoGameNamePrefix = recommendResultSingleGameVo.getGameNamePrefix();
                    // read recommendResult.singleGameVo.tagList
                    gameInfoSingleGameVoTagList = recommendResultSingleGameVo.getTagList();
                    // read recommendResult.singleGameVo.score
                    gameInfoSingleGameVoScore = recommendResultSingleGameVo.getScore();
                    // read recommendResult.singleGameVo.labelBigIcon
                    gameInfoSingleGameVoLabelBigIcon = recommendResultSingleGameVo.getLabelBigIcon();
                    // read recommendResult.singleGameVo.hasChoicenessGameIcon()
                    gameInfoSingleGameVoHasChoicenessGameIcon = recommendResultSingleGameVo.hasChoicenessGameIcon();
                    // read recommendResult.singleGameVo.choicenessTagIcon
                    gameInfoSingleGameVoChoicenessTagIcon = recommendResultSingleGameVo.getChoicenessTagIcon();
                    // read recommendResult.singleGameVo.playersNum
                    gameInfoSingleGameVoPlayersNum = recommendResultSingleGameVo.getPlayersNum();
                }
            // read showTitle? 0 : @dimen/home_card_lr_content_padding
            contentPadding = ((gameInfoShowTitle) ? (0f) : (this.constraintRoot.getResources().getDimension(R.dimen.home_card_lr_content_padding)));

            // read showTitle? @dimen/home_card_hor_padding : 0
            padding = ((gameInfoShowTitle) ? (this.llGameTypeRoot2.getResources().getDimension(R.dimen.home_card_hor_padding)) : (0f));

            // read showTitle? @dimen/home_card_inside_radius : 0
            cornerRadius = ((gameInfoShowTitle) ? (this.cardRoot.getResources().getDimension(R.dimen.home_card_inside_radius)) : (0f));

            // if recommendResultSingleGameVo.score != 0
            isScore = (gameInfoSingleGameVoScore) != (0);
            // A score of 3.8f sets 0x8 and a score of 0f sets 0x4; bit 0x8 is later the gate that
            // lets hasTag inspect the tag list.
            if((dirtyFlags & 0x3L) != 0) {
                if(isScore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read recommendResultSingleGameVo.stringIsEmpty(recommendResultSingleGameVo.playersNum)
            hasPlayerCount = !((recommendResultSingleGameVo != null) ? (recommendResultSingleGameVo.stringIsEmpty(gameInfoSingleGameVoPlayersNum)) : (false));
        }
        // the tag list is only checked while a score is shown (flag 0x8)
        hasTag = (dirtyFlags & 0x8L) != 0 && ((gameInfoSingleGameVoTagList != null) ? (gameInfoSingleGameVoTagList.size()) : (0)) > 0;
        // Example: a score of 3.8f with a one-entry tagList gives hasTag true and showDivider true
        // for viewTagBg, while an empty or null list, or a score of 0f, gives false.
        if((dirtyFlags & 0x3L) != 0) {
                // read isScore? hasTag : false
                showDivider = ((isScore) ? (hasTag) : (false));
        }
        // hasPlayerCount above is the negation of stringIsEmpty on playersNum. It becomes true
        // when singleGameVo is null, because the ternary then yields false.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setCardRadius(this.cardRoot, cornerRadius);
            // ivLabel loads labelBigIcon, while its visibility comes separately from
            // hasLabelBigIcon.
            ImageBindingAdapter.LabelIconUrl(this.ivLabel, gameInfoSingleGameVoLabelBigIcon);
            ViewBindingAdapters.setViewVisibility(this.ivLabel, gameInfoSingleGameVoHasLabelBigIcon);
            ViewBindingAdapters.setViewVisibility(this.ivHot, isScore);
            SpacingBindingAdapter.setPaddingHorizontal(this.llGameTypeRoot2, padding);
            ViewBindingAdapters.setViewVisibility(this.firstDivider, hasPlayerCount);
            ViewBindingAdapters.setViewVisibility(this.secondDivider, gameInfoHasShowDescbe);
            ViewBindingAdapters.setViewVisibility(this.ivCover, gameInfoHasShowDescbe);
            // qualityLabel gets its image URL directly through setUrlImage and its visibility from
            // hasChoicenessGameIcon.
            this.qualityLabel.setUrlImage(gameInfoSingleGameVoChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.qualityLabel, gameInfoSingleGameVoHasChoicenessGameIcon);
            SpacingBindingAdapter.setPaddingHorizontal(this.constraintRoot, contentPadding);
            // The game name suffix is handed to hideGameSuffix on tvGameName, whereas marqueeName
            // below shows the prefix.
            GameSuffixBindingAdapter.hideGameSuffix(this.tvGameName, gameInfoSingleGameVoGameNameSuffix);
            ViewBindingAdapters.setViewVisibility(this.viewTagBg, showDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, gameInfoDescbe);
            ViewBindingAdapters.setViewVisibility(this.tvDescribe, gameInfoHasShowDescbe);
            // tvTitle shows the title under showTitle, and tvScore below shows the score under
            // isScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, gameInfoTitle);
            ViewBindingAdapters.setViewVisibility(this.tvTitle, gameInfoShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeName, gameInfoSingleGameVoGameNamePrefix);
            ViewBindingAdapters.setViewVisibility(this.tvScore, isScore);
            ViewBindingAdapters.setScoreText(this.tvScore, gameInfoSingleGameVoScore);
            // tvTags and tvPlayers receive the raw tag list and playersNum, which the adapters
            // format.
            ViewBindingAdapters.setFirstGameType(this.tvTags, gameInfoSingleGameVoTagList);
            ViewBindingAdapters.setPlayerCount(this.tvPlayers, gameInfoSingleGameVoPlayersNum);
        }
        // 0x2 comes only from invalidateAll, so the checked state on tvScore is set on the first
        // pass and on later full invalidations, never from setRecommendResult alone.
        if ((dirtyFlags & 0x2L) != 0) {

            viewstyle.ViewStateHelper.setCheckedState(this.tvScore, java.lang.Boolean.TRUE);
        }
    }

    // pending rebind flags: 0x1 = recommendResult changed, 0x2 = full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
