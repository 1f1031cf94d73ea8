/*
 * Declares the typed views and the bindable game-detail value for a game item layout, and creates
 * instances through the data-binding inflater. A concrete subclass fills these fields from the
 * inflated tree and turns setGameDetail calls into view updates.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.NewGameDetailBean;
import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutNewGameItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomHeightView;

  @NonNull
  public final YiYuanPlayerView playerView;

  /**
   * Holds the value last stored by the subclass's setGameDetail, and getGameDetail returns it. The
   * field is null until something is set.
   */
  @Bindable
  protected NewGameDetailBean gameDetail;

  @Nullable
  public NewGameDetailBean getGameDetail() {
    return gameDetail;
  }

  /**
   * The binding of an included layout, which carries its own views and receives the same game
   * detail.
   */
  @NonNull
  public final LayoutGameInfoIncludeBinding gameInfo;

  @NonNull
  public final ImageView hornImage;

  @NonNull
  public final RadiusCardView roundView;

  public LayoutNewGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomHeightView, YiYuanPlayerView playerView, LayoutGameInfoIncludeBinding gameInfo,
      ImageView hornImage, RadiusCardView roundView) {
    // _localFieldCount tells the base class how many observable local fields it tracks. The views
    // arrive already located, and each is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHeightView = bottomHeightView;
    this.playerView = playerView;
    this.gameInfo = gameInfo;
    this.hornImage = hornImage;
    this.roundView = roundView;
  }

  public abstract void setGameDetail(@Nullable NewGameDetailBean gameDetail);

  @NonNull
  public static LayoutNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, so callers without a component
    // take the same path as the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it and returns the binding created
    // for it, which is cast to this type.
    return (LayoutNewGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_game_item, parent, attachToParent, component);
  }
}
