/*
 * Declares the views of the recommended image banner item, together with a bindable banner bean.
 * Fifteen view fields are final and are set once from the constructor, in the argument order the
 * concrete binding supplies them. The static inflate methods inflate the banner layout through the
 * base class and cast the result to this type. setBanner is left abstract, while getBanner reads
 * back the protected banner field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendImageBannerBinding extends ViewDataBinding {

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final QualityGameLabel qualityLabel;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * The androidx legacy Space, as imported here, not android.widget.Space.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final AlwaysMarqueeTextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final FrameLayout mediaContainer;

    @Bindable
    protected RecomTopResult.BannerListBean banner;

    /**
     * Returns whatever value was last stored, which is null until a banner has been set.
     */
    @Nullable
    public RecomTopResult.BannerListBean getBanner() {
        return banner;
    }

    public ItemRecommendImageBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                           OrderLayout orderLayout,
                                           CardView cardView,
                                           ConstraintLayout rootLayout,
                                           ImageView coverImage,
                                           ImageView badgeImage,
                                           ImageView iconImage,
                                           LinearLayout indicatorLayout,
                                           QualityGameLabel qualityLabel,
                                           ConstraintLayout infoLayout,
                                           Space spacer,
                                           AlwaysMarqueeTextView titleText,
                                           TextView subtitleText,
                                           TextView priceText,
                                           TextView tagText,
                                           FrameLayout mediaContainer) {
        // The base constructor records the component, the root and the observed-field count before
        // any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.orderLayout = orderLayout;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.indicatorLayout = indicatorLayout;
        this.qualityLabel = qualityLabel;
        this.infoLayout = infoLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tagText = tagText;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    public static ItemRecommendImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passes DataBindingUtil's default component; when attachToParent is true the root is
        // added to parent, otherwise parent only supplies layout params.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecommendImageBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent,
                                                                       @Nullable Object bindingComponent) {
        // Inflates R.layout.item_recommend_image_banner through the base class; the cast holds
        // only when the binding created for that layout extends this type.
        return (ItemRecommendImageBannerBinding) inflateInternal(
                inflater,
                R.layout.item_recommend_image_banner,
                parent,
                attachToParent,
                bindingComponent
        );
    }

    /**
     * Abstract partner of getBanner; implementations must accept null, as the annotation states.
     */
    public abstract void setBanner(@Nullable RecomTopResult.BannerListBean banner);
}
