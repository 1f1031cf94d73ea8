/*
 * Declares the view references and bound values for the header of a game topic screen. The header
 * holds a video player with two overlay images, a video container, an image and an overlay view
 * inside clTop. The static inflate methods create it from R.layout.item_game_topic_header.
 * ItemGameTopicHeaderBindingImpl uses mTopic to choose between showing the player and showing the
 * back image, and uses mCompact to pick the root's bottom padding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameTopicHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final YiYuanPlayerView videoPlayer;

  @NonNull
  public final ImageView videoWindowBack;

  @NonNull
  public final ImageView videoWindowSmall;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  /**
   * A primitive, so it starts false, which the subclass maps to the non-compact bottom padding.
   */
  @Bindable
  public boolean mCompact;

  /**
   * May be null. In that case the subclass shows the back and small window images and hides the
   * player.
   */
  @Bindable
  public GameTopicBean.DataBeanX mTopic;

  /**
   * Argument order must match the view slots the subclass passes by position.
   */
  public ItemGameTopicHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, YiYuanPlayerView videoPlayer, ImageView videoWindowBack,
      ImageView videoWindowSmall, LinearLayout llVideo, ImageView imageView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.videoPlayer = videoPlayer;
    this.videoWindowBack = videoWindowBack;
    this.videoWindowSmall = videoWindowSmall;
    this.llVideo = llVideo;
    this.imageView = imageView;
    this.overlayView = overlayView;
  }

  public abstract void setCompact(boolean compact);

  public abstract void setTopic(@Nullable GameTopicBean.DataBeanX topic);

  @NonNull
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGameTopicHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_topic_header, root, attachToRoot, component);
  }
}
