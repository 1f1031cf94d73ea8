/*
 * Gives typed access to the CardView and ImageView of the landscape banner image layout, both
 * stored once by the constructor. The inflate methods load layout_game_info_land_banner_img
 * through ViewDataBinding.inflateInternal and cast the result. The three-argument form only adds
 * the default binding component and forwards to the four-argument one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutGameInfoLandBannerImgBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView bannerImage;

  public LayoutGameInfoLandBannerImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerCard, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static LayoutGameInfoLandBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoLandBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding library maps this layout resource to a subclass of this
    // type. With attachToRoot false, root only supplies layout parameters and the new view is not
    // added to it.
    return ((LayoutGameInfoLandBannerImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_game_info_land_banner_img, root, attachToRoot, component));
  }
}
