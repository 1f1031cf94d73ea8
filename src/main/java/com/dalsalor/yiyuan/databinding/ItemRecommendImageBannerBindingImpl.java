/*
 * Binds one RecomTopResult.BannerListBean to a recommend banner card. The constructor maps the
 * inflated layout's views into fields, setBanner stores the bean and marks it dirty, and
 * executeBindings later reads the bean's getters and pushes text, image URLs and visibility into
 * the views. A long of dirty bits is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each access to it is made under this object's lock. Both flag bits fall
 * inside the 0x3 mask, so any change rebinds every view at once.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemRecommendImageBannerBindingImpl extends ItemRecommendImageBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no binding
        // tag. These take slots 12 to 17, after the tagged views in slots 0 to 11, which is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_father, 12);
        sViewsWithIds.put(R.id.view_blur, 13);
        sViewsWithIds.put(R.id.game_group, 14);
        sViewsWithIds.put(R.id.iv_exchangeGame, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.ll_game_type_root, 17);
    }
    /**
     * These views are held only by this class; the other bound views are superclass fields filled
     * from the same bindings array.
     */
    @NonNull
    public final android.widget.ImageView iconImage2;
    @NonNull
    public final android.view.View leftDivider;
    @NonNull
    public final android.view.View rightDivider;

    public ItemRecommendImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemRecommendImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, then the
        // views by slot index, e.g. slot 10 becomes orderLayout and slot 0 the CardView root.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.OrderLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dalsalor.yiyuan.main.home.view.QualityGameLabel) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.legacy.widget.Space) bindings[16]
            , (com.dalsalor.common.view.AlwaysMarqueeTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.orderLayout.setTag(null);
        this.cardView.setTag(null);
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        this.iconImage2 = (android.widget.ImageView) bindings[2];
        this.iconImage2.setTag(null);
        this.leftDivider = (android.view.View) bindings[6];
        this.leftDivider.setTag(null);
        this.rightDivider = (android.view.View) bindings[8];
        this.rightDivider.setTag(null);
        this.qualityLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate flag so the first pass binds every view even before setBanner is
        // called; with a null banner every view takes its default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; the field initializer's all-ones value has already
        // run by the time the constructor calls this, so after construction the flags read 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, until executeBindings has copied and
        // cleared them.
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
        // Only variable id 218 is accepted, and any other id returns false. A value that is not a
        // BannerListBean makes the cast throw ClassCastException.
        if (218 == variableId) {
            setBanner((com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean Banner) {
        // The field is written before the lock is taken, but the dirty bit set next makes sure a
        // later binding pass reads the new bean.
        this.banner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBanner arriving mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecomTopResult.BannerListBean Banner = this.banner;
        java.util.List<com.dalsalor.yiyuan.bean.main.GameTagListBean> gameTagListBean = null;
        java.lang.String bannerLabelBigIcon = null;
        java.lang.Boolean showScore = null;
        java.lang.String gameNamePrefix = null;
        java.lang.String playersNum = null;
        java.lang.String orderShowScore = null;
        int gameTagShow = 0;
        int IsOfficial = 0;
        java.lang.String versionLimitImage = null;
        java.util.List<java.lang.String> tagList = null;
        java.lang.String choicenessTagIcon = null;

        boolean GameTypeVisible = false;
        boolean hasChoicenessTagIconBoolean = false;
        boolean isShowScore = false;
        boolean isOfficialVisible = false;
        boolean divider1 = false;
        boolean divider2 = false;
        boolean priceTxt = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner every local keeps its default: null strings and lists, 0 for
                // ints and false for booleans, so most views are hidden or emptied.
                if (Banner != null) {
                    gameTagShow = Banner.getGameTagShow();
                    hasChoicenessTagIconBoolean = Banner.hasChoicenessTagIcon();
                    gameTagListBean = Banner.getGameTagList();
                    bannerLabelBigIcon = Banner.getLabelBigIcon();
                    showScore = Banner.isShowScore();
                    gameNamePrefix = Banner.getGameNamePrefix();
                    playersNum = Banner.getPlayersNum();
                    orderShowScore = Banner.getShowScore();
                    IsOfficial = Banner.getIsOfficial();
                    versionLimitImage = Banner.getVersionLimitImage();
                    tagList = Banner.getTagList();
                    choicenessTagIcon = Banner.getChoicenessTagIcon();
                }


                // Only a gameTagShow of exactly 1 shows the order layout; 0 or 2 hide it.
                GameTypeVisible = gameTagShow == 1;

                // safeUnbox turns a null Boolean into false, so a bean with no score flag hides
                // the score views.
                isShowScore = androidx.databinding.ViewDataBinding.safeUnbox(showScore);

                // Any nonzero value counts, e.g. IsOfficial 2 makes iconImage2 visible.
                isOfficialVisible = IsOfficial != 0;

                // With a null banner this is false, so divider2 below becomes true and
                // rightDivider stays visible even with no data.
                divider1 = (Banner != null) ? Banner.stringIsEmpty(playersNum) : false;

                // Null and empty lists both give 0. A list holding one tag gives 1 > 0, so
                // leftDivider is shown.
                priceTxt = ((tagList != null) ? tagList.size() : 0) > 0;

                divider2 = !divider1;

        }
        if ((dirtyFlags & 0x3L) != 0) {

                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.orderLayout, GameTypeVisible);
                // The tag list is applied even while the layout is hidden, with the fixed
                // arguments 2 and false passed through to the adapter.
                com.dalsalor.yiyuan.binding.GameTagBindingAdapter.setGameTags(this.orderLayout, gameTagListBean, 2, false);
                // The cover shows versionLimitImage, with the loading placeholder drawable taken
                // from the view's own context; iconImage2 below gets no placeholder.
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.coverImage, versionLimitImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_loading_placeholder));
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.iconImage, isShowScore);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.iconImage2, isOfficialVisible);
                com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.iconImage2, bannerLabelBigIcon, null);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.leftDivider, priceTxt);
                // Visible exactly when stringIsEmpty(playersNum) returned false, the reverse of
                // divider1.
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rightDivider, divider2);
                this.qualityLabel.setUrlImage(choicenessTagIcon);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.qualityLabel, hasChoicenessTagIconBoolean);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gameNamePrefix);
                // The score text shares isShowScore with iconImage, so both are shown or hidden
                // together in each pass.
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.subtitleText, isShowScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, orderShowScore);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setFirstGameType(this.priceText, tagList);
                com.dalsalor.yiyuan.base.ViewBindingAdapters.setPlayerCount(this.tagText, playersNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Banner
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
