/*
 * Holds typed references to the views of a head game entry in the discover screen (icon, name,
 * tag, type name and open time) and to two bindable values, a type bean and a game bean. Callers
 * inflate it through the static methods and push both beans through the abstract setters, which
 * concrete subclasses implement; the getters return the last stored beans unchanged.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean;
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDiscoverHeadGameBinding extends ViewDataBinding {
  /**
   * Declared first but passed last to the constructor.
   */
  @NonNull
  public final android.widget.TextView tvGameOpenTime;


  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTag;

  @NonNull
  public final TextView typeName;

  /**
   * The last type bean given to setTypeInfo; may be null.
   */
  @Bindable
  public DiscoverTypeBean mTypeInfo;

  /**
   * The last game bean given to setGameInfo; may be null.
   */
  @Bindable
  public DiscoverGameBean mGameInfo;

  /**
   * Implementations must keep this parameter order; gameName, gameTag, typeName and tvGameOpenTime
   * are all TextViews, so a swap compiles but binds the wrong view.
   */
  public LayoutDiscoverHeadGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView gameIcon, TextView gameName, TextView gameTag, TextView typeName, android.widget.TextView tvGameOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGameOpenTime = tvGameOpenTime;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.gameTag = gameTag;
    this.typeName = typeName;
  }

  public abstract void setTypeInfo(@Nullable DiscoverTypeBean typeInfo);

  public abstract void setGameInfo(@Nullable DiscoverGameBean gameInfo);

  @NonNull
  public static LayoutDiscoverHeadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscoverHeadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and returns the generated subclass instance typed as this
    // class.
    return ViewDataBinding.<LayoutDiscoverHeadGameBinding>inflateInternal(inflater, R.layout.layout_discover_head_game, root, attachToRoot, component);
  }

  @Nullable
  public DiscoverGameBean getGameInfo() {
    return mGameInfo;
  }

  @Nullable
  public DiscoverTypeBean getTypeInfo() {
    return mTypeInfo;
  }
}
