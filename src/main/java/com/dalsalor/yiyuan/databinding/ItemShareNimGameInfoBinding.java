/*
 * Binds the shared game info card, holding typed final fields for seven of its views and one
 * bindable game data bean. An instance is created either by inflating the layout or by binding a
 * view already inflated from it. The caller gets the binding from a factory, then passes the game
 * data to setData. The implementing subclass defines what happens with the data, and getData hands
 * back the stored bean.
 */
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
  public final ConstraintLayout gameTagLayout;

  @NonNull
  public final RoundImageView gameIconView;

  /**
   * Root of the card, typed as the custom OrderDirectionLayout rather than a framework container.
   */
  @NonNull
  public final OrderDirectionLayout rootLayout;

  @NonNull
  public final TextView gamePrefixView;

  @NonNull
  public final TextView gameSuffixView;

  @NonNull
  public final TextView gameTagsView;

  @NonNull
  public final TextView gameScoreView;

  /**
   * Protected so the implementing subclass can store the bean passed to setData; nothing in this
   * class writes it.
   */
  @Bindable
  protected GameInfoResult.DataBean mData;

  /**
   * Stores the views handed over by the subclass. _localFieldCount goes to ViewDataBinding to size
   * its observed-field slots.
   */
  protected ItemShareNimGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout gameTagLayout, RoundImageView gameIconView, OrderDirectionLayout rootLayout, TextView gamePrefixView, TextView gameSuffixView, TextView gameTagsView, TextView gameScoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameTagLayout = gameTagLayout;
    this.gameIconView = gameIconView;
    this.rootLayout = rootLayout;
    this.gamePrefixView = gamePrefixView;
    this.gameSuffixView = gameSuffixView;
    this.gameTagsView = gameTagsView;
    this.gameScoreView = gameScoreView;
  }

  /**
   * Abstract, so every concrete binding of this layout has to define how the bean is used.
   */
  public abstract void setData(@Nullable GameInfoResult.DataBean data);

  @Nullable
  public GameInfoResult.DataBean getData() {
    return mData;
  }

  @NonNull
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the view for item_share_nim_game_info and returns its binding.
    return ViewDataBinding.<ItemShareNimGameInfoBinding>inflateInternal(inflater, R.layout.item_share_nim_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareNimGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached with a null parent, so the caller adds the root view.
    return ViewDataBinding.<ItemShareNimGameInfoBinding>inflateInternal(inflater, R.layout.item_share_nim_game_info, null, false, component);
  }

  public static ItemShareNimGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareNimGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout with the given component.
    return (ItemShareNimGameInfoBinding)bind(component, view, R.layout.item_share_nim_game_info);
  }
}
