/*
 * Declares the view references and the bindable banner bean for the
 * item_recommend_image_new_banner layout, and leaves setBannerItem to a subclass that turns the
 * bean into view state. The inflate methods build an instance from that layout resource through
 * the data binding library. getBannerItem returns whatever bean was last stored in mBannerItem.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendImageNewBannerBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final RoundImageView iconImage;
    @NonNull
    public final QualityGameLabel qualityLabel;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView subtitleText;
    /**
     * Written by setBannerItem in the subclass; null until a bean is bound.
     */
    @Bindable
    public RecomTopResult.BannerListBean mBannerItem;

    /**
     * Stores the views already found in the inflated layout and forwards the local field count to
     * ViewDataBinding unchanged.
     */
    public ItemRecommendImageNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, ConstraintLayout contentLayout, TextView titleText, ImageView coverImage, TextView tagText, RoundImageView iconImage, QualityGameLabel qualityLabel, ConstraintLayout bottomLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.tagText = tagText;
        this.iconImage = iconImage;
        this.qualityLabel = qualityLabel;
        this.bottomLayout = bottomLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * The Impl class stores the bean, marks it dirty and schedules a rebind, so the views change
     * only when executeBindings runs.
     */
    public abstract void setBannerItem(@Nullable RecomTopResult.BannerListBean BannerItem);

    @NonNull
    public static ItemRecommendImageNewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendImageNewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_recommend_image_new_banner under root and returns the binding the library
        // creates for it; attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ItemRecommendImageNewBannerBinding>inflateInternal(inflater, R.layout.item_recommend_image_new_banner, root, attachToRoot, component);
    }

  @Nullable
  public RecomTopResult.BannerListBean getBannerItem() {
    return mBannerItem;
  }
}
