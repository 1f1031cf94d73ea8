/*
 * Typed handle for the game-list content layout: a Space, a content ConstraintLayout and a nested
 * game-item binding. The layout and the nested binding are each exposed under two field names that
 * point to the same object. The static inflate methods create it through
 * ViewDataBinding.inflateInternal with item_recommend_game_list_content.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.mixiyou.xunwang7.R;

public abstract class ItemRecommendGameListContentBinding extends ViewDataBinding {
  @NonNull
  public final ItemRecommendGameListGameBinding layoutContentGame;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ItemRecommendGameListGameBinding gameItem;

  /**
   * Parameter order is spacer, content layout, game item. layoutContentGame and gameItem receive
   * the same binding, and layoutContent and contentLayout the same layout, so either name reaches
   * the same object.
   */
  public ItemRecommendGameListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacer, ConstraintLayout contentLayout,
      ItemRecommendGameListGameBinding gameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentGame = gameItem;
    this.layoutContent = contentLayout;
    this.spacer = spacer;
    this.contentLayout = contentLayout;
    this.gameItem = gameItem;
  }

  @NonNull
  public static ItemRecommendGameListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendGameListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is of another
    // type.
    return (ItemRecommendGameListContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_game_list_content, parent, attachToParent, component);
  }
}
