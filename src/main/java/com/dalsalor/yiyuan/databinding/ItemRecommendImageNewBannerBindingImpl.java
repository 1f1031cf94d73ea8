/*
 * Binds one RecomTopResult.BannerListBean to the new-style banner card. setBannerItem stores the
 * bean and sets a dirty bit, and executeBindings reads the bean's title, images, type, tags and
 * name parts into the views. The bean's type decides whether the game-specific views appear, and
 * the title decides whether the title row appears. The dirty bits live in one long guarded by this
 * object's lock, and each binding pass reads and clears them together at its start.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemRecommendImageNewBannerBindingImpl extends ItemRecommendImageNewBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_banner_father and game_group are found by id, in slots 9 and 10. Slots 0 to 8
        // hold tagged views, which gives the 11 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_father, 9);
        sViewsWithIds.put(R.id.game_group, 10);
    }
    /**
     * Held here rather than in the superclass, filled from slots 2 and 3.
     */
    @NonNull
    public final android.widget.LinearLayout titleContainer;
    @NonNull
    public final android.widget.TextView bannerTitle;

    public ItemRecommendImageNewBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemRecommendImageNewBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (game_group) becomes contentLayout and slot 9 (rl_banner_father) becomes
        // bottomLayout.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.dalsalor.common.view.RoundImageView) bindings[4]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.cardRoot.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.tagText.setTag(null);
        this.titleContainer = (android.widget.LinearLayout) bindings[2];
        this.titleContainer.setTag(null);
        this.bannerTitle = (android.widget.TextView) bindings[3];
        this.bannerTitle.setTag(null);
        this.iconImage.setTag(null);
        this.qualityLabel.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views even when no bean is set, in
        // which case the null-bean defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags read 0x2, because this overwrites the all-ones
                // initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 218 routes to setBannerItem and any other id returns false. A value that is not a
        // BannerListBean makes the cast throw.
        if (218 == variableId) {
            setBannerItem((com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean BannerItem) {
        this.mBannerItem = BannerItem;
        synchronized(this) {
            // ORs the bean bit in, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a bean set during binding leaves its own
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean BannerItem = mBannerItem;
        int type = 0;
        boolean isTypeGame = false;
        java.lang.String orderTitle = null;
        boolean hasChoicenessTagIconBoolean = false;
        java.lang.String gameicon = null;
        java.lang.String gameNamePrefix = null;
        java.util.List<java.lang.String> tagListGroup = null;
        java.lang.String gameNameSuffix = null;
        boolean titleBoolean = false;
        java.lang.String bannerImage = null;
        java.lang.String choicenessTagIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves type at 0 and every string and list null.
                if (BannerItem != null) {
                    orderTitle = BannerItem.getTitle();
                    hasChoicenessTagIconBoolean = BannerItem.hasChoicenessTagIcon();
                    gameicon = BannerItem.getGameicon();
                    gameNamePrefix = BannerItem.getGameNamePrefix();
                    tagListGroup = BannerItem.getTagList();
                    gameNameSuffix = BannerItem.getGameNameSuffix();
                    bannerImage = BannerItem.getImages();
                    type = BannerItem.getType();
                    choicenessTagIcon = BannerItem.getChoicenessTagIcon();
                }


                // For a null bean titleBoolean stays false, so after the negation below the title
                // row is shown with null text.
                if (BannerItem != null) {
                    titleBoolean = BannerItem.stringIsEmpty(orderTitle);
                }


                // Worked example: type 1 sets the flag, the negation turns it false, and tagText,
                // iconImage and subtitleText are hidden. Type 0 or 2 leaves it true after
                // negation, so those views are shown.
                if (type == 1) {
                    isTypeGame = true;
                }
                // game views are shown for every type except 1
                isTypeGame = !isTypeGame;
            // the title row is shown when the title is not empty
            titleBoolean = !titleBoolean;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // titleText receives only the name suffix here, while the name prefix goes to
                // subtitleText.
                com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.titleText, gameNameSuffix);
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.coverImage, bannerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_loading_placeholder));
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tagText, isTypeGame);
                // The tag list is applied whether or not tagText was just hidden.
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setGameTypes(this.tagText, tagListGroup);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.titleContainer, titleBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bannerTitle, orderTitle);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.iconImage, isTypeGame);
                // The icon URL is bound with no placeholder, unlike the cover above.
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage, gameicon, null);
                this.qualityLabel.setUrlImage(choicenessTagIcon);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.qualityLabel, hasChoicenessTagIconBoolean);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.subtitleText, isTypeGame);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, gameNamePrefix);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BannerItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
