package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_share_nim_game_info; the generated ItemShareNimGameInfoBindingImpl binds its views and variables.
 */
public abstract class ItemShareNimGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameIconView;

  @NonNull
  public final RoundImageView gamePrefixView;

  @NonNull
  public final OrderDirectionLayout gameScoreView;

  @NonNull
  public final TextView gameSuffixView;

  @NonNull
  public final TextView gameTagLayout;

  @NonNull
  public final TextView gameTagsView;

  @NonNull
  public final TextView rootLayout;

  @Bindable
  protected GameInfoResult.DataBean mData;

  protected ItemShareNimGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout gameIconView, RoundImageView gamePrefixView, OrderDirectionLayout gameScoreView, TextView gameSuffixView, TextView gameTagLayout, TextView gameTagsView, TextView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameIconView = gameIconView;
    this.gamePrefixView = gamePrefixView;
    this.gameScoreView = gameScoreView;
    this.gameSuffixView = gameSuffixView;
    this.gameTagLayout = gameTagLayout;
    this.gameTagsView = gameTagsView;
    this.rootLayout = rootLayout;
  }

  public abstract void setData(@Nullable GameInfoResult.DataBean data);

  @Nullable
  public GameInfoResult.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareNimGameInfoBinding>inflateInternal(inflater, R.layout.item_share_nim_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShareNimGameInfoBinding>inflateInternal(inflater, R.layout.item_share_nim_game_info, null, false, component);
  }

  public static ItemShareNimGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareNimGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareNimGameInfoBinding)bind(component, view, R.layout.item_share_nim_game_info);
  }
}
