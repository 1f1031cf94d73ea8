/*
 * Base binding for one row of the game server list. It holds a status view and three text views,
 * plus the bindable GameRoleListData that a subclass turns into their content. inflate creates the
 * row from R.layout.layout_game_server_list__item, optionally inside a parent.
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

import com.dalsalor.yiyuan.bean.game.GameRoleListData;
import com.mixiyou.xunwang7.R;

public abstract class LayoutGameServerListItemBinding extends ViewDataBinding {
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView serverNameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView roleNameText;

  /**
   * Row data read by the subclass on each pass. Set it through setGameRoleListData so the change
   * is flagged and a rebind is requested.
   */
  @Bindable
  public GameRoleListData mGameRoleListData;

  public LayoutGameServerListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusView, TextView serverNameText, TextView levelText,
      TextView roleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.serverNameText = serverNameText;
    this.levelText = levelText;
    this.roleNameText = roleNameText;
  }

  public abstract void setGameRoleListData(@Nullable GameRoleListData gameRoleListData);

  @NonNull
  public static LayoutGameServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGameServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutGameServerListItemBinding>inflateInternal(inflater, R.layout.layout_game_server_list__item, root, attachToRoot, component);
  }
}
