/*
 * Gives typed access to the portrait banner's CardView and its image. Static factories inflate
 * layout_game_info_portrait_banner and return this binding; there is no data variable to set
 * afterwards.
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

public abstract class LayoutGameInfoPortraitBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView portraitView;

  public LayoutGameInfoPortraitBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerCard, ImageView portraitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.portraitView = portraitView;
  }

  @NonNull
  public static LayoutGameInfoPortraitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameInfoPortraitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout under root, attaching it only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<LayoutGameInfoPortraitBannerBinding>inflateInternal(inflater, R.layout.layout_game_info_portrait_banner, root, attachToRoot, component);
  }
}
