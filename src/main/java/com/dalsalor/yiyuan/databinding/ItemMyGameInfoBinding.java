/*
 * Declares the view fields and bindable values for a game-info row built from item_my_game_info.
 * The views are two layouts, a divider, a spacer, a tag list, a description text, and two nested
 * binding objects for sub-blocks. Callers inflate it through the data-binding runtime, then pass a
 * game result and a title string through setGame and setGameTitle. How those values reach the
 * views is left to the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.mixiyou.xunwang7.R;

public abstract class ItemMyGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View divider;

  /**
   * Nested binding with its own view fields, so views inside this block are reached through
   * timeBlock rather than directly on this binding.
   */
  @NonNull
  public final MyPlayingGameTimeMergeBinding timeBlock;

  @NonNull
  public final ItemMyGameTopMergeBinding topBlock;

  @NonNull
  public final View spacer;

  /**
   * Set through setGame; the setter's annotation allows null.
   */
  @Bindable
  public MyGameResult mGame;

  /**
   * Plain title string passed separately through setGameTitle and kept apart from mGame.
   */
  @Bindable
  public String mGameTitle;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView descText;

  /**
   * Stores the resolved views only; the bindable fields stay null until their setters run.
   */
  public ItemMyGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout contentLayout, View divider,
      MyPlayingGameTimeMergeBinding timeBlock, ItemMyGameTopMergeBinding topBlock, View spacer,
      RecyclerView tagList, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.timeBlock = timeBlock;
    this.topBlock = topBlock;
    this.spacer = spacer;
    this.tagList = tagList;
    this.descText = descText;
  }

  /**
   * Abstract, so its effect on the views depends on the concrete binding that inflate returns.
   */
  public abstract void setGame(@Nullable MyGameResult game);

  public abstract void setGameTitle(@Nullable String gameTitle);

  @NonNull
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the runtime returns the binding class tied to item_my_game_info.
    return (ItemMyGameInfoBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_my_game_info, root, attachToRoot, component);
  }
}
