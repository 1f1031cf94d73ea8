/*
 * Declares the binding for the newer recommended video banner layout: nine public view references
 * and a bindable banner bean that a subclass renders. Callers inflate through either static
 * inflate, both ending in ViewDataBinding.inflateInternal with item_recommend_video_new_banner,
 * then pass a bean to setBanner and may read it back with getBanner.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendVideoNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout gameGroup;

  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final QualityGameLabel qualityGameLabel;

  @NonNull
  public final ConstraintLayout rlBannerFather;

  @NonNull
  public final TextView tvGameNamePrefix;

  @NonNull
  public final TextView tvGameNameSuffix;

  @NonNull
  public final TextView tvTagListNew;

  @NonNull
  public final BannerCardVideoView videoView;

  /**
   * Last bean given to setBanner, read by the subclass on each rebind; null until set and allowed
   * to be null afterwards.
   */
  @Bindable
  public RecomTopResult.BannerListBean mBanner;

  /**
   * Three TextView and two ConstraintLayout parameters sit in an order unlike the field
   * declarations, so callers must keep positions exact; a swap compiles and binds the wrong view
   * to a field.
   */
  public ItemRecommendVideoNewBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout gameGroup,
      TextView tvGameNameSuffix, TextView tvTagListNew, RoundImageView ivGameIcon,
      QualityGameLabel qualityGameLabel, ConstraintLayout rlBannerFather, TextView tvGameNamePrefix,
      BannerCardVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.gameGroup = gameGroup;
    this.tvGameNameSuffix = tvGameNameSuffix;
    this.tvTagListNew = tvTagListNew;
    this.ivGameIcon = ivGameIcon;
    this.qualityGameLabel = qualityGameLabel;
    this.rlBannerFather = rlBannerFather;
    this.tvGameNamePrefix = tvGameNamePrefix;
    this.videoView = videoView;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted.
   */
  public abstract void setBanner(@Nullable RecomTopResult.BannerListBean banner);

  @NonNull
  public static ItemRecommendVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendVideoNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight to inflateInternal; the cast depends on it building
    // the binding for this layout.
    return (ItemRecommendVideoNewBannerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_recommend_video_new_banner, parent, attachToParent, component);
  }

  @Nullable
  public RecomTopResult.BannerListBean getBanner() {
    return mBanner;
  }
}
