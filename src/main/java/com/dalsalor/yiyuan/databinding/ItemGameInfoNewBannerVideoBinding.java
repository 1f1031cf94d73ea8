/*
 * Declares the abstract data binding for the new banner video item, exposing its card and video
 * container views. Its inflate methods let the data binding runtime create the concrete class
 * registered for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemGameInfoNewBannerVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final FrameLayout containerVideo;

  /**
   * Both views arrive from the subclass constructor, which takes them from the slots filled by
   * mapBindings.
   */
  public ItemGameInfoNewBannerVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bannerCard, FrameLayout containerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.containerVideo = containerVideo;
  }

  @NonNull
  public static ItemGameInfoNewBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, this uses the process-wide default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameInfoNewBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by resource id and returns the binding registered for
    // it, typed as this class.
    return ViewDataBinding.<ItemGameInfoNewBannerVideoBinding>inflateInternal(inflater, R.layout.item_game_info_new_banner_video, root, attachToRoot, bindingComponent);
  }
}
