/*
 * Declares the data-binding contract for the recommended video banner item: fifteen public view
 * references plus a bindable banner bean that a subclass turns into view state. Callers inflate
 * through either static inflate, both ending in ViewDataBinding.inflateInternal with the
 * item_recommend_video_banner layout, then hand a bean to setBanner and may read it back with
 * getBanner.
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
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendVideoBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout gameGroup;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivExchangeGame;

  @NonNull
  public final LinearLayout llGameTypeRoot;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTitle;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final QualityGameLabel qualityGameLabel;

  @NonNull
  public final ConstraintLayout rlBannerFather;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvPlayersNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTagList;

  @NonNull
  public final BannerCardVideoView videoView;

  @NonNull
  public final FrameLayout viewBlur;

  /**
   * Holds the last value given to setBanner; the subclass reads it on every rebind, and it is null
   * until a banner is set and may be set to null again.
   */
  @Bindable
  public RecomTopResult.BannerListBean mBanner;

  /**
   * Parameters arrive in an order unlike the field declarations, and several share a type (two
   * ImageViews, three TextViews, two ConstraintLayouts), so callers must pass views strictly by
   * position; a swap would compile and silently wire the wrong view to a field.
   */
  public ItemRecommendVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, CardView cardView, ConstraintLayout gameGroup,
      ImageView ivExchangeGame, ImageView ivBanner, LinearLayout llGameTypeRoot,
      QualityGameLabel qualityGameLabel, ConstraintLayout rlBannerFather, Space space,
      AlwaysMarqueeTextView marqueeTitle, TextView tvScore, TextView tvTagList,
      TextView tvPlayersNum, BannerCardVideoView videoView, FrameLayout viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.cardView = cardView;
    this.gameGroup = gameGroup;
    this.ivExchangeGame = ivExchangeGame;
    this.ivBanner = ivBanner;
    this.llGameTypeRoot = llGameTypeRoot;
    this.qualityGameLabel = qualityGameLabel;
    this.rlBannerFather = rlBannerFather;
    this.space = space;
    this.marqueeTitle = marqueeTitle;
    this.tvScore = tvScore;
    this.tvTagList = tvTagList;
    this.tvPlayersNum = tvPlayersNum;
    this.videoView = videoView;
    this.viewBlur = viewBlur;
  }

  /**
   * Implementations store the bean and schedule a refresh of the views; null is accepted.
   */
  public abstract void setBanner(@Nullable RecomTopResult.BannerListBean banner);

  @NonNull
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go through to inflateInternal unchanged; the cast relies on it
    // returning the binding built for item_recommend_video_banner.
    return (ItemRecommendVideoBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_recommend_video_banner, parent, attachToParent, component);
  }

  @Nullable
  public RecomTopResult.BannerListBean getBanner() {
    return mBanner;
  }
}
