/*
 * Base binding for the game recommendation card in a chat room. It holds the card's views and the
 * bindable ChartRoomViewModel, and leaves setChartRoomViewModel to a subclass that reads the
 * model's observables into these views. Four fields are aliases: btnReserve, btnPlay, btnDownload
 * and layoutTags hold the same objects as orderDownloadButton, h5GameButton, downloadButton and
 * orderLayout, so either name reaches one view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.dalsalor.yiyuan.main.download.DownloadButton;

public abstract class LayoutGameRecommendMsgBinding extends ViewDataBinding {

  @NonNull
  public final DownloadButton btnReserve;
  @NonNull
  public final TextView btnPlay;
  @NonNull
  public final DownloadButton btnDownload;
  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final TextView h5GameButton;

  @NonNull
  public final DownloadButton orderDownloadButton;

  @NonNull
  public final FrameLayout countDownContainer;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameNamePrefixText;

  @NonNull
  public final TextView gameNameSuffixText;

  @NonNull
  public final LinearLayout vgContent;

  /** The card's tag row (the name the chat room reads). */
  @NonNull
  public final OrderLayout layoutTags;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass reads this model on each binding pass. Set it through setChartRoomViewModel so a
   * rebind is scheduled and the observable registrations move to the new model.
   */
  @Bindable
  public ChartRoomViewModel mChartRoomViewModel;

  /**
   * The alias fields have no constructor arguments of their own. They are filled from the matching
   * views, so they can never differ from those views.
   */
  public LayoutGameRecommendMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton downloadButton, TextView h5GameButton,
      DownloadButton orderDownloadButton, FrameLayout countDownContainer, OrderLayout orderLayout,
      ImageView gameIcon, TextView gameNamePrefixText, TextView gameNameSuffixText,
      LinearLayout vgContent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.h5GameButton = h5GameButton;
    this.orderDownloadButton = orderDownloadButton;
    this.countDownContainer = countDownContainer;
    this.orderLayout = orderLayout;
    this.gameIcon = gameIcon;
    this.gameNamePrefixText = gameNamePrefixText;
    this.gameNameSuffixText = gameNameSuffixText;
    this.vgContent = vgContent;
    this.btnReserve = orderDownloadButton;
    this.btnPlay = h5GameButton;
    this.btnDownload = downloadButton;
    this.layoutTags = orderLayout;
    // ivClose has no alias.
    this.ivClose = ivClose;
  }

  public abstract void setChartRoomViewModel(@Nullable ChartRoomViewModel chartRoomViewModel);
}
