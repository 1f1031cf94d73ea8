/*
 * Renders a RecomTopResult.BannerListBean onto the newer banner item: title row, game icon, name
 * prefix and suffix, tag text and a quality label. setBanner stores the bean, sets dirty bit 0x1
 * and requests a rebind; executeBindings then snapshots and clears mDirtyFlags under the lock,
 * reads each getter once, and applies visibility, text and images through the binding adapters.
 * The banner type decides whether the icon, prefix and tag text show, while the title row follows
 * whether the title string is empty.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ItemRecommendVideoNewBannerBindingImpl extends ItemRecommendVideoNewBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by ID get slots 8 to 10; the constructor's casts at indices 8, 9 and 10
        // depend on these numbers.
        sViewsWithIds.put(R.id.rl_banner_father, 8);
        sViewsWithIds.put(R.id.video_view, 9);
        sViewsWithIds.put(R.id.game_group, 10);
    }
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView tvTitle;

    public ItemRecommendVideoNewBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRecommendVideoNewBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RoundImageView) bindings[3]
            , (QualityGameLabel) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (BannerCardVideoView) bindings[9]
            );
        this.cardView.setTag(null);
        this.tvGameNameSuffix.setTag(null);
        this.tvTagListNew.setTag(null);
        // llTitle and tvTitle are held only by this class, because the abstract parent has no
        // fields for them.
        this.llTitle = (LinearLayout) bindings[1];
        this.llTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.ivGameIcon.setTag(null);
        this.qualityGameLabel.setTag(null);
        this.tvGameNamePrefix.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so defaults are applied before any banner
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough because executeBindings does a full pass
                // for either bit.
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
        // No observable fields are watched (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 218, matching the id setBanner passes to notifyPropertyChanged;
        // other ids return false.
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
            // ORed in so an outstanding 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock; a setBanner during the bind sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        RecomTopResult.BannerListBean banner = mBanner;
        // banner.getType() != 1
        boolean bannerGetType1 = false;
        // banner.getTitle()
        String bannerTitle = null;
        // banner.getGameNameSuffix()
        String bannerGameNameSuffix = null;
        // banner.hasChoicenessTagIcon()
        boolean bannerHasChoicenessTagIcon = false;
        // banner.getGameicon()
        String bannerGameicon = null;
        // banner.getGameNamePrefix()
        String bannerGameNamePrefix = null;
        // banner.getChoicenessTagIcon()
        String bannerChoicenessTagIcon = null;
        // banner.getTagList()
        List<String> bannerTagList = null;
        // !banner.stringIsEmpty(banner.getTitle())
        boolean hasTitle = false;

        // With a null banner, bannerGetType stays 0 so bannerGetType1 becomes true, and titleEmpty
        // is forced to false so hasTitle is true: the icon, prefix, tag text and a title row with
        // null text all show.
        if ((dirtyFlags & 0x3L) != 0) {
            // banner.getType()
            int bannerGetType = 0;
            if(banner != null) {
                bannerTitle = banner.getTitle();
                bannerGameNameSuffix = banner.getGameNameSuffix();
                bannerHasChoicenessTagIcon = banner.hasChoicenessTagIcon();
                bannerGameicon = banner.getGameicon();
                bannerGetType = banner.getType();
                bannerGameNamePrefix = banner.getGameNamePrefix();
                bannerChoicenessTagIcon = banner.getChoicenessTagIcon();
                bannerTagList = banner.getTagList();
            }
            boolean titleEmpty = banner != null ? banner.stringIsEmpty(bannerTitle) : false;
            // Type 1 hides tvTagListNew, ivGameIcon and tvGameNamePrefix; 0, 2 or any other value
            // shows them.
            if (bannerGetType != 1) {
                bannerGetType1 = true;
            }
            hasTitle = !titleEmpty;
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Suffix visibility and text are left to GameSuffixBindingAdapter, which receives the
            // raw suffix string.
            GameSuffixBindingAdapter.hideGameSuffix(this.tvGameNameSuffix, bannerGameNameSuffix);
            ViewBindingAdapters.setViewVisibility(this.tvTagListNew, bannerGetType1);
            // The tags are applied even when type 1 hides the view.
            ViewBindingAdapters.setGameTypes(this.tvTagListNew, bannerTagList);
            ViewBindingAdapters.setViewVisibility(this.llTitle, hasTitle);
            TextViewBindingAdapter.setText(this.tvTitle, bannerTitle);
            ViewBindingAdapters.setViewVisibility(this.ivGameIcon, bannerGetType1);
            // The icon URL is loaded even when type 1 hides the icon.
            ImageBindingAdapter.loadImage(this.ivGameIcon, bannerGameicon, null);
            // Visibility follows hasChoicenessTagIcon, not whether the URL just set is null.
            this.qualityGameLabel.setUrlImage(bannerChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.qualityGameLabel, bannerHasChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.tvGameNamePrefix, bannerGetType1);
            TextViewBindingAdapter.setText(this.tvGameNamePrefix, bannerGameNamePrefix);
        }
    }
    /* dirty flags
        flag 0 (0x1L): banner
        flag 1 (0x2L): invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
