/*
 * Turns a RecomTopResult.BannerListBean into visibility, text and images on the recommended video
 * banner item. setBanner stores the bean, sets a dirty bit and asks for a rebind; executeBindings
 * later takes the dirty bits under the object's lock, clears them, reads each needed getter once
 * and pushes every result to the views through the binding adapters. mDirtyFlags is the shared
 * state: setBanner and invalidateAll write it, hasPendingBindings and executeBindings read it,
 * each inside synchronized(this). A null banner is allowed and yields default values for every
 * view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ItemRecommendVideoBannerBindingImpl extends ItemRecommendVideoBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views located by ID to the fixed slots 11 to 17 of the array mapBindings
        // fills; the constructor reads those slots by index, so changing a slot number here means
        // changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_father, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.view_blur, 13);
        sViewsWithIds.put(R.id.game_group, 14);
        sViewsWithIds.put(R.id.iv_exchangeGame, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.ll_game_type_root, 17);
    }
    @NonNull
    public final ImageView ivOfficialLabel;
    @NonNull
    public final View tagListDivider;
    @NonNull
    public final View playersNumDivider;

    public ItemRecommendVideoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, enough to cover the highest index used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemRecommendVideoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[9]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[17]
            , (QualityGameLabel) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (Space) bindings[16]
            , (AlwaysMarqueeTextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (BannerCardVideoView) bindings[12]
            , (FrameLayout) bindings[13]
            );
        // Clears the tag on each view found at slots 0 to 10, which mapBindings locates without
        // the ID table above.
        this.orderLayout.setTag(null);
        this.cardView.setTag(null);
        this.ivBanner.setTag(null);
        // ivOfficialLabel and the two divider views are held only by this class, since the
        // abstract parent declares no fields for them.
        this.ivOfficialLabel = (ImageView) bindings[1];
        this.ivOfficialLabel.setTag(null);
        this.tagListDivider = (View) bindings[5];
        this.tagListDivider.setTag(null);
        this.playersNumDivider = (View) bindings[7];
        this.playersNumDivider.setTag(null);
        this.qualityGameLabel.setTag(null);
        this.marqueeTitle.setTag(null);
        this.tvScore.setTag(null);
        this.tvTagList.setTag(null);
        this.tvPlayersNum.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the views receive default
        // values even before any banner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because bit 0x2 alone is enough: executeBindings treats
                // either bit in 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each setBanner.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 218 is accepted, the same id setBanner reports to
        // notifyPropertyChanged; any other id returns false and leaves state untouched, and a
        // non-bean value for 218 fails the cast.
        if (218 == variableId) {
            setBanner((RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable RecomTopResult.BannerListBean Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // ORed in so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first; the views themselves change only once executeBindings runs.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setBanner arriving during a
            // bind sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        RecomTopResult.BannerListBean banner = mBanner;
        // banner.hasChoicenessTagIcon()
        boolean bannerHasChoicenessTagIcon = false;
        // banner.getGameTagList()
        List<GameTagListBean> bannerGameTagList = null;
        // banner.getLabelBigIcon()
        String bannerLabelBigIcon = null;
        // banner.getGameNamePrefix()
        String bannerGameNamePrefix = null;
        // banner.getPlayersNum()
        String bannerPlayersNum = null;
        // banner.getShowScore()
        String bannerShowScore = null;
        // banner.getTagList()
        List<String> bannerTagList = null;
        // banner.getChoicenessTagIcon()
        String bannerChoicenessTagIcon = null;
        // banner.getTagList().size() > 0
        boolean hasTags = false;
        // banner.getGameTagShow() == 1
        boolean showGameTags = false;
        // banner.isShowScore(), unboxed
        boolean showScore = false;
        // banner.getIsOfficial() != 0
        boolean isOfficial = false;
        // !banner.stringIsEmpty(banner.getPlayersNum())
        boolean hasPlayersNum = false;

        // Both bits lead to the same work, so any change recomputes every value. With a null
        // banner all getters are skipped and the defaults stay: every boolean is false except
        // hasPlayersNum, which ends up true because playersNumEmpty is forced to false.
        if ((dirtyFlags & 0x3L) != 0) {
            int bannerGameTagShow = 0;
            Boolean bannerIsShowScore = null;
            int bannerIsOfficial = 0;
            if(banner != null) {
                bannerGameTagShow = banner.getGameTagShow();
                bannerHasChoicenessTagIcon = banner.hasChoicenessTagIcon();
                bannerGameTagList = banner.getGameTagList();
                bannerLabelBigIcon = banner.getLabelBigIcon();
                bannerIsShowScore = banner.isShowScore();
                bannerGameNamePrefix = banner.getGameNamePrefix();
                bannerPlayersNum = banner.getPlayersNum();
                bannerShowScore = banner.getShowScore();
                bannerTagList = banner.getTagList();
                bannerIsOfficial = banner.getIsOfficial();
                bannerChoicenessTagIcon = banner.getChoicenessTagIcon();
            }
            // Only the exact value 1 shows the game tags; 0 or 2 hides orderLayout.
            showGameTags = bannerGameTagShow == 1;
            // safeUnbox turns a null Boolean into false, so a banner without a score flag hides
            // both ivBanner and tvScore.
            showScore = ViewDataBinding.safeUnbox(bannerIsShowScore);
            // Any nonzero value counts as official: 1 and 5 both show ivOfficialLabel.
            isOfficial = bannerIsOfficial != 0;
            boolean playersNumEmpty = banner != null ? banner.stringIsEmpty(bannerPlayersNum) : false;
            // A list of three tags gives tagCount 3 and shows tagListDivider; a null or empty list
            // gives 0 and hides it.
            int tagCount = bannerTagList != null ? bannerTagList.size() : 0;
            hasPlayersNum = !playersNumEmpty;
            hasTags = tagCount > 0;
        }
        if((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.orderLayout, showGameTags);
            // The tag list is handed over even when showGameTags hides orderLayout, so its
            // contents match the current banner either way.
            GameTagBindingAdapter.setGameTags(this.orderLayout, bannerGameTagList, 2, false);
            ViewBindingAdapters.setViewVisibility(this.ivBanner, showScore);
            ViewBindingAdapters.setViewVisibility(this.ivOfficialLabel, isOfficial);
            // The label image is loaded from bannerLabelBigIcon, which may be null, regardless of
            // whether the label is visible.
            ImageBindingAdapter.loadImage(this.ivOfficialLabel, bannerLabelBigIcon, null);
            ViewBindingAdapters.setViewVisibility(this.tagListDivider, hasTags);
            ViewBindingAdapters.setViewVisibility(this.playersNumDivider, hasPlayersNum);
            // The URL is set first, and visibility then follows hasChoicenessTagIcon, not whether
            // this URL is null.
            this.qualityGameLabel.setUrlImage(bannerChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.qualityGameLabel, bannerHasChoicenessTagIcon);
            TextViewBindingAdapter.setText(this.marqueeTitle, bannerGameNamePrefix);
            ViewBindingAdapters.setViewVisibility(this.tvScore, showScore);
            TextViewBindingAdapter.setText(this.tvScore, bannerShowScore);
            // tvTagList receives the raw tag list and tvPlayersNum the raw string; how each is
            // shown is decided inside ViewBindingAdapters.
            ViewBindingAdapters.setFirstGameType(this.tvTagList, bannerTagList);
            ViewBindingAdapters.setPlayerCount(this.tvPlayersNum, bannerPlayersNum);
        }
    }
    /* dirty flags
        flag 0 (0x1L): banner
        flag 1 (0x2L): invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
