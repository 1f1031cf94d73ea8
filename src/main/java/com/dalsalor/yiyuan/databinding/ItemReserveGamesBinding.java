/*
 * Declares the bindable shape of the reserved-game item in item_reserve_games: thirteen views held
 * as final fields and two bindable variables, a MyReserveGamesResult and a GameClickHandler, whose
 * setters a subclass implements. setData is a concrete alias that forwards to setGameResult, so
 * callers using either name reach the same binding logic. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which picks the concrete binding for the layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemReserveGamesBinding extends ViewDataBinding {
  /**
   * Stays null until set; the subclass then binds null text, a zero score and a null tag list,
   * with the download button shown.
   */
  @Bindable
  public MyReserveGamesResult mGameResult;

  /**
   * Read by the subclass only when a tap arrives, so replacing it needs no rebind to take effect.
   */
  @Bindable
  public GameClickHandler mClickListener;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView suffixText;

  @NonNull
  public final H5GameTextView h5Text;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View dividerView;

  /**
   * Each view argument is stored as given; the subclass decides which bindings-array index feeds
   * each field.
   */
  public ItemReserveGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout contentLayout, DownloadButton downloadButton,
      RoundImageView iconImage, LinearLayout topLayout, LinearLayout bottomLayout,
      TextView downloadText, TextView nameText, TextView suffixText, H5GameTextView h5Text,
      TextView scoreText, TextView tagText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.contentLayout = contentLayout;
    this.downloadButton = downloadButton;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.downloadText = downloadText;
    this.nameText = nameText;
    this.suffixText = suffixText;
    this.h5Text = h5Text;
    this.scoreText = scoreText;
    this.tagText = tagText;
    this.dividerView = dividerView;
  }

  public abstract void setGameResult(@Nullable MyReserveGamesResult gameResult);

  /** Binds the reserved game; callers set it under the name data. */
  public void setData(@Nullable MyReserveGamesResult data) {
    // Calling the abstract setter keeps the subclass's dirty-flag and rebind handling. setVariable
    // has no id that leads here, so only direct Java calls reach this method.
    setGameResult(data);
  }

  public abstract void setClickListener(@Nullable GameClickHandler clickListener);

  @NonNull
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReserveGamesBinding>inflateInternal(inflater, R.layout.item_reserve_games, root, attachToRoot, component);
  }
}
