/*
 * Declares the sixteen view references and one bindable value, mGameInfo of type RankCardGameInfo,
 * for a game card layout, plus static helpers that attach a binding to an already-inflated view.
 * bind(view) goes through bindViewWithComponent(view), which supplies DataBindingUtil's default
 * component. The two-argument overload then asks ViewDataBinding.bind to build the binding for
 * layout_card_recommend_game_info. setGameInfo is left abstract for a subclass to store the value
 * and refresh the views, while getGameInfo just returns the stored field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class LayoutCardRecommendGameInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView gameIcon;

    @NonNull
    public final RoundImageView coverImage;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final OrderLayout orderLayout;

    @NonNull
    public final QualityGameLabel qualityLabel;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Space spaceMiddle;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final AlwaysMarqueeTextView nameText;

    @NonNull
    public final TextView downloadCountText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View lineView;

    /**
     * Null until something assigns it; nothing in this class writes it, so getGameInfo reflects
     * only what a subclass stores.
     */
    @Bindable
    public RecommendResultBean.RankCardChartsInfo.RankCardGameInfo mGameInfo;

    /**
     * The sixteen views are stored in parameter order; swapping two arguments of the same type,
     * such as the three Space views or the TextViews, still compiles but puts views in the wrong
     * fields.
     */
    public LayoutCardRecommendGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView gameIcon, RoundImageView coverImage
        , ImageView rankBadge, OrderLayout orderLayout, QualityGameLabel qualityLabel
        , Space spaceTop, Space spaceMiddle, Space spaceBottom, AlwaysMarqueeTextView nameText
        , TextView downloadCountText, TextView sizeText, TextView ratingText, TextView tagText
        , View dividerView, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gameIcon = gameIcon;
        this.coverImage = coverImage;
        this.rankBadge = rankBadge;
        this.orderLayout = orderLayout;
        this.qualityLabel = qualityLabel;
        this.spaceTop = spaceTop;
        this.spaceMiddle = spaceMiddle;
        this.spaceBottom = spaceBottom;
        this.nameText = nameText;
        this.downloadCountText = downloadCountText;
        this.sizeText = sizeText;
        this.ratingText = ratingText;
        this.tagText = tagText;
        this.dividerView = dividerView;
        this.lineView = lineView;
    }

    public abstract void setGameInfo(@Nullable RecommendResultBean.RankCardChartsInfo.RankCardGameInfo gameInfo);

    public static LayoutCardRecommendGameInfoBinding bindViewWithComponent(@NonNull View view) {
        // getDefaultComponent returns the component set application-wide through DataBindingUtil,
        // or null if none was set.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCardRecommendGameInfoBinding bind(@NonNull View view) {
        // Behaves the same as bindViewWithComponent(view); callers that need a specific component
        // use the two-argument overload.
        return bindViewWithComponent(view);
    }

    @Deprecated
    public static LayoutCardRecommendGameInfoBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding to build for this view, and the
        // cast assumes the lookup returns this type.
        return (LayoutCardRecommendGameInfoBinding)bind(component, view, R.layout.layout_card_recommend_game_info);
    }

  @Nullable
  public RecommendResultBean.RankCardChartsInfo.RankCardGameInfo getGameInfo() {
    return mGameInfo;
  }
}
