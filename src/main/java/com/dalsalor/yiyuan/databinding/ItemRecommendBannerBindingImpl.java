/*
 * Binds one banner entry, a nullable RecomTopResult.BannerListBean, onto a nine-slot card: big
 * image, game name, open-server time, score, game types and activity tags. setBannerBean, or
 * setVariable with id 218, stores the bean, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * reads each field from the bean once, and pushes them to the views through the app's binding
 * adapters and TextViewBindingAdapter. Every bound view is rewritten on each pass, whichever bit
 * triggered it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

import java.util.List;

public class ItemRecommendBannerBindingImpl extends ItemRecommendBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only v_cover_bg is found by id, in slot 8. Slots 0 to 7 are located by their layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_cover_bg, 8);
    }

    public ItemRecommendBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRecommendBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed as rootLayout. The view in slot 8 is held by
        // the parent but receives no binding in this class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dalsalor.common.view.OrderLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.containerLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.gameTypes.setTag(null);
        this.orderLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        this.winRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 218 is the same id setBannerBean reports through notifyPropertyChanged. Other ids return
        // false, and a variable of another type throws ClassCastException.
        if (218 == variableId) {
            setBannerBean((RecomTopResult.BannerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerBean(@Nullable RecomTopResult.BannerListBean BannerBean) {
        this.mBannerBean = BannerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecomTopResult.BannerListBean bannerBean = mBannerBean;
        java.lang.String bannerBeanOpenServerTimeStr = null;
        java.lang.String bannerBeanShowScore = null;
        java.lang.String bannerBeanGamename = null;
        List<GameTagListBean> bannerBeanActivityTagList = null;
        java.lang.Boolean bannerBeanIsShowScore = null;
        java.lang.String bannerBeanBigImages = null;
        List<java.lang.String> bannerBeanTagList = null;
        boolean bannerBeanIsShowScoreUnboxed = false;

        long dirtyFlagsBannerBean = dirtyFlags & 0x3L;
        if (dirtyFlagsBannerBean != 0) {
                // With a null bean, every local stays null. The pass then clears the three texts
                // and passes null to the image, game-type and tag adapters.
                if(bannerBean != null) {
                    bannerBeanOpenServerTimeStr = bannerBean.getOpenServerTimeStr();
                    bannerBeanShowScore = bannerBean.getShowScore();
                    bannerBeanGamename = bannerBean.getGamename();
                    bannerBeanActivityTagList = bannerBean.getActivityTagList();
                    bannerBeanIsShowScore = bannerBean.isShowScore();
                    bannerBeanBigImages = bannerBean.getBigImages();
                    bannerBeanTagList = bannerBean.getTagList();
                }
                // safeUnbox maps a null isShowScore to false, so the score container receives
                // false unless the bean explicitly says true.
                bannerBeanIsShowScoreUnboxed = ViewDataBinding.safeUnbox(bannerBeanIsShowScore);
        }
        // Example: setBannerBean(bean) sets 0x1, and 0x1 & 0x3 is nonzero, so all seven bound
        // views are rewritten from that bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // The score container follows isShowScore while winRate gets the score text. The view
            // named type receives the open-server time string.
            ViewBindingAdapters.setViewVisibility(this.containerLayout, bannerBeanIsShowScoreUnboxed);
            ImageBindingAdapter.loadImage(this.bannerImage, bannerBeanBigImages, null);
            ViewBindingAdapters.setGameTypes(this.gameTypes, bannerBeanTagList);
            GameTagBindingAdapter.setGameTags(this.orderLayout, bannerBeanActivityTagList);
            TextViewBindingAdapter.setText(this.title, bannerBeanGamename);
            TextViewBindingAdapter.setText(this.type, bannerBeanOpenServerTimeStr);
            TextViewBindingAdapter.setText(this.winRate, bannerBeanShowScore);
        }
    }
    // dirty flags: 0x1 banner bean changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
