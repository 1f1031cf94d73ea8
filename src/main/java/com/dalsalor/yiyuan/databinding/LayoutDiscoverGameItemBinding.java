/*
 * Holds typed references to the views of one game row in the discover list (icon, name, play
 * count, tag layout, quality label, download controls and gap views) and to three bindable values:
 * a badge flag, a game bean and a divider flag. Callers inflate it through the static methods and
 * then supply data through the three abstract setters; the getters only return what those setters
 * last stored.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverGameItemBinding extends ViewDataBinding {
  /**
   * Has no constructor parameter of its own; it is assigned the same view as lightGameView, so
   * both fields refer to one object.
   */
  @NonNull
  public final LightGameView tvEntryGame;

  /**
   * Also has no parameter of its own; it is assigned gapView, so it and gapView are the same view.
   */
  @NonNull
  public final android.view.View viewGap2;


  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final LinearLayout gameInfoDescRoot;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final RelativeLayout downloadRoot;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final AlwaysMarqueeTextView gameName;

  @NonNull
  public final TextView playNum;

  @NonNull
  public final View gapView;

  /**
   * Boxed so that it can be null; the implementing class unboxes null as false.
   */
  @Bindable
  public Boolean mShowBadge;

  /**
   * Supplies every game-derived text, image and visibility in the row; may be null.
   */
  @Bindable
  public DiscoverGameBean mGameInfo;

  @Bindable
  public Boolean mShowDivider;

  /**
   * Takes twelve views' worth of fields from only ten view parameters, because tvEntryGame and
   * viewGap2 are filled from lightGameView and gapView.
   */
  public LayoutDiscoverGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, LinearLayout gameInfoDescRoot,
      QualityGameLabel qualityLabel, RelativeLayout downloadRoot, RoundImageView gameIcon,
      LightGameView lightGameView, AlwaysMarqueeTextView gameName, TextView playNum, View gapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEntryGame = lightGameView;
    this.viewGap2 = gapView;
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.gameInfoDescRoot = gameInfoDescRoot;
    this.qualityLabel = qualityLabel;
    this.downloadRoot = downloadRoot;
    this.gameIcon = gameIcon;
    this.lightGameView = lightGameView;
    this.gameName = gameName;
    this.playNum = playNum;
    this.gapView = gapView;
  }

  public abstract void setShowBadge(@Nullable Boolean showBadge);

  public abstract void setGameInfo(@Nullable DiscoverGameBean gameInfo);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @NonNull
  public static LayoutDiscoverGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the generated subclass instance typed as this
    // class.
    return ViewDataBinding.<LayoutDiscoverGameItemBinding>inflateInternal(inflater, R.layout.layout_discover_game_item, root, attachToRoot, component);
  }

  @Nullable
  public DiscoverGameBean getGameInfo() {
    return mGameInfo;
  }

  @Nullable
  public Boolean getShowBadge() {
    return mShowBadge;
  }

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }
}
