/*
 * Holds typed references to the views of one followed-game list row, plus the two values bound
 * into it: a game result and a click handler. Callers get an instance through inflate, which
 * builds the row layout through the data-binding runtime and returns the concrete subclass.
 * Callers then pass data in through setGame and setFollowListener. The subclass turns those values
 * into view updates and click routing, while this type fixes the view fields and the setter
 * contract.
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
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemMyFollowGamesBinding extends ViewDataBinding {
  /**
   * Handler that receives the game id when the info area is tapped. The click callback reads it at
   * tap time, so replacing it updates no views.
   */
  @Bindable
  public GameClickHandler mFollowListener;

  /**
   * Game whose icon, name parts, score, category, tags and wiki visibility are shown. It is read
   * on the next bind, not when assigned.
   */
  @Bindable
  public MyFollowGamesResult mGame;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout wikiLayout;

  @NonNull
  public final TextView followWikiText1;

  @NonNull
  public final TextView followWikiText2;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView gameNamePrefixText;

  @NonNull
  public final TextView gameNameSuffixText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final View split;

  /**
   * Receives views already resolved from the inflated layout and passes the first three arguments
   * unchanged to the data-binding base class. Every view field is final, so the set of views is
   * fixed for the life of the row.
   */
  public ItemMyFollowGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout infoLayout, ConstraintLayout wikiLayout,
      TextView followWikiText1, TextView followWikiText2, RoundImageView gameIcon,
      LinearLayout linearLayout, TextView gameNamePrefixText, TextView gameNameSuffixText,
      TextView scoreText, TextView categoryText, View split) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.infoLayout = infoLayout;
    this.wikiLayout = wikiLayout;
    this.followWikiText1 = followWikiText1;
    this.followWikiText2 = followWikiText2;
    this.gameIcon = gameIcon;
    this.linearLayout = linearLayout;
    this.gameNamePrefixText = gameNamePrefixText;
    this.gameNameSuffixText = gameNameSuffixText;
    this.scoreText = scoreText;
    this.categoryText = categoryText;
    this.split = split;
  }

  /**
   * Convenience overload that supplies the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the runtime returns the binding class tied to item_my_follow_games.
   * With attachToRoot false, the row is sized against root but not added to it.
   */
  @Deprecated
  @NonNull
  public static ItemMyFollowGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMyFollowGamesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_my_follow_games, root, attachToRoot, component);
  }

  /**
   * The views do not change inside this call; the new game is applied on the next executeBindings.
   */
  public abstract void setGame(@Nullable MyFollowGamesResult game);

  public abstract void setFollowListener(@Nullable GameClickHandler followListener);
}
