/*
 * Declares the data binding for the video topic item: three view references given by position, a
 * bindable TopicVideoBean, and inflate methods that build item_video_topic through
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.TopicVideoBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

public abstract class ItemVideoTopicBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final YiYuanPlayerView playerView;

  /**
   * Last value given to setVideo; a subclass implements the setter and reads this field when
   * binding.
   */
  @Bindable
  public TopicVideoBean mVideo;

  /**
   * Constructor order is rootLayout, cardView, playerView, unlike the field order above; callers
   * must pass views in this sequence.
   */
  public ItemVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, YiYuanPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.playerView = playerView;
  }

  public abstract void setVideo(@Nullable TopicVideoBean video);

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTopicBinding>inflateInternal(inflater, R.layout.item_video_topic, root, attachToRoot, component);
  }
}
