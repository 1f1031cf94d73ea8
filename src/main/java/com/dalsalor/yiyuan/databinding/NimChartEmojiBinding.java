/*
 * Exposes the views of the nim_chart_emoji layout and one bindable ChartRoomViewModel. The
 * constructor stores fourteen views under their layout names, then fills nine further fields from
 * the same objects, such as emojiPager for vpEmoji and networkRedDot for ivNetworkHeat, so either
 * name reaches one view. setViewModel is left to the subclass, and getViewModel reads the
 * protected mViewModel field. Inflate and bind follow the usual pattern for this layout id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_chart_emoji; the generated NimChartEmojiBindingImpl binds its views and variables.
 */
public abstract class NimChartEmojiBinding extends ViewDataBinding {
  @NonNull
  public final View bgEmojiView;

  @NonNull
  public final ImageView emojiControlIcon;

  @NonNull
  public final ImageView ivCollectEmojiIcon;

  @NonNull
  public final ImageView ivNetworkHeat;

  @NonNull
  public final ImageView ivSystemEmojiIcon;

  @NonNull
  public final LinearLayout jumpCollectionEmoji;

  @NonNull
  public final LinearLayout jumpSubEmoji;

  @NonNull
  public final RelativeLayout jumpToNetworkEmoji;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llControlIconRoot;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final View subscribeGameView;

  @NonNull
  public final View viewSplit;

  @NonNull
  public final ViewPager vpEmoji;

  /**
   * Same LinearLayout as jumpCollectionEmoji; sysTab below is jumpSubEmoji and networkTab is
   * jumpToNetworkEmoji.
   */
  @NonNull
  public final LinearLayout collectTab;

  /**
   * Same ImageView as emojiControlIcon, not ivSystemEmojiIcon.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ViewPager emojiPager;

  /**
   * Same View as subscribeGameView.
   */
  @NonNull
  public final View indicator;

  /**
   * Same LinearLayout as llControlIconRoot, not llTab.
   */
  @NonNull
  public final LinearLayout managerButton;

  @NonNull
  public final ImageView networkRedDot;

  @NonNull
  public final RelativeLayout networkTab;

  /**
   * Same View as bgEmojiView.
   */
  @NonNull
  public final View noOpView;

  @NonNull
  public final LinearLayout sysTab;

  /**
   * Backing field for getViewModel, null until something assigns it; it is protected so the
   * subclass setter can store into it.
   */
  @Bindable
  protected ChartRoomViewModel mViewModel;

  /**
   * Takes fourteen views matched by position. Several LinearLayout, ImageView and View arguments
   * share types, so a swapped pair would compile but attach names to the wrong views.
   */
  protected NimChartEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgEmojiView, ImageView emojiControlIcon, ImageView ivCollectEmojiIcon, ImageView ivNetworkHeat, ImageView ivSystemEmojiIcon, LinearLayout jumpCollectionEmoji, LinearLayout jumpSubEmoji, RelativeLayout jumpToNetworkEmoji, ConstraintLayout rootLayout, LinearLayout llControlIconRoot, LinearLayout llTab, View subscribeGameView, View viewSplit, ViewPager vpEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEmojiView = bgEmojiView;
    this.emojiControlIcon = emojiControlIcon;
    this.ivCollectEmojiIcon = ivCollectEmojiIcon;
    this.ivNetworkHeat = ivNetworkHeat;
    this.ivSystemEmojiIcon = ivSystemEmojiIcon;
    this.jumpCollectionEmoji = jumpCollectionEmoji;
    this.jumpSubEmoji = jumpSubEmoji;
    this.jumpToNetworkEmoji = jumpToNetworkEmoji;
    this.rootLayout = rootLayout;
    this.llControlIconRoot = llControlIconRoot;
    this.llTab = llTab;
    this.subscribeGameView = subscribeGameView;
    this.viewSplit = viewSplit;
    this.vpEmoji = vpEmoji;
    // Aliases reuse the parameters above, so each pair refers to one object and a listener set
    // through either name acts on the same view.
    this.collectTab = jumpCollectionEmoji;
    this.deleteIcon = emojiControlIcon;
    this.emojiPager = vpEmoji;
    this.indicator = subscribeGameView;
    this.managerButton = llControlIconRoot;
    this.networkRedDot = ivNetworkHeat;
    this.networkTab = jumpToNetworkEmoji;
    this.noOpView = bgEmojiView;
    this.sysTab = jumpSubEmoji;
  }

  /**
   * Abstract; the subclass decides how the view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

  @Nullable
  public ChartRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static NimChartEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimChartEmojiBinding>inflateInternal(inflater, R.layout.nim_chart_emoji, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the overload below.
   */
  @NonNull
  public static NimChartEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimChartEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimChartEmojiBinding>inflateInternal(inflater, R.layout.nim_chart_emoji, null, false, component);
  }

  /**
   * Wraps a view already inflated from nim_chart_emoji, using the default component.
   */
  public static NimChartEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimChartEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (NimChartEmojiBinding)bind(component, view, R.layout.nim_chart_emoji);
  }
}
