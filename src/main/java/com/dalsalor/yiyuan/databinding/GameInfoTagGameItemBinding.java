/*
 * Declares the typed views and three bindable inputs for a category game row: a click handler, a
 * category game entry and a selected flag. The constructor only stores the views it is given, and
 * applying the inputs to them is left to a subclass that implements the three abstract setters.
 * Compared with the rank row binding, this field set adds tvTag2 and has no second tag text or
 * third tag divider.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class GameInfoTagGameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final ImageView ivSortDesc;

  @NonNull
  public final TextView num;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final LinearLayout tagLayout1;

  @NonNull
  public final LinearLayout tagLayout2;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout sortDescRoot;

  @NonNull
  public final View divisionView;

  @NonNull
  public final View tagDivision2;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final AlwaysMarqueeTextView gameName;

  @NonNull
  public final TextView playersNumText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView sortDescText;

  @NonNull
  public final View backgroundView;

  @Bindable
  public GameClickHandler mClickHandler;

  /**
   * Nullable; which row views it drives is decided by the concrete subclass.
   */
  @Bindable
  public CategoryGameBean mCategoryGame;

  /**
   * Boxed Boolean, so unset (null) and false are distinct values here.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * Views arrive in a fixed order that differs from declaration order: num, ivSortDesc and tvTag2
   * come last. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public GameInfoTagGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout itemLayout,
      RoundImageView gameIcon, ImageView checkedIcon, ImageView scoreIcon, ImageView rankIcon,
      LinearLayout tagLayout1, LinearLayout tagLayout2, TextView statusText,
      LinearLayout sortDescRoot, View divisionView, View tagDivision2,
      LightGameView lightGameView, AlwaysMarqueeTextView gameName, TextView playersNumText,
      TextView tagText1, TextView sortDescText, View backgroundView, TextView num, ImageView ivSortDesc, TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag2 = tvTag2;
    this.ivSortDesc = ivSortDesc;
    this.num = num;
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.itemLayout = itemLayout;
    this.gameIcon = gameIcon;
    this.checkedIcon = checkedIcon;
    this.scoreIcon = scoreIcon;
    this.rankIcon = rankIcon;
    this.tagLayout1 = tagLayout1;
    this.tagLayout2 = tagLayout2;
    this.statusText = statusText;
    this.sortDescRoot = sortDescRoot;
    this.divisionView = divisionView;
    this.tagDivision2 = tagDivision2;
    this.lightGameView = lightGameView;
    this.gameName = gameName;
    this.playersNumText = playersNumText;
    this.tagText1 = tagText1;
    this.sortDescText = sortDescText;
    this.backgroundView = backgroundView;
  }

  /**
   * All three abstract setters accept null; each implementation decides how its value reaches the
   * views and when a rebind happens.
   */
  public abstract void setClickHandler(@Nullable GameClickHandler clickHandler);

  public abstract void setCategoryGame(@Nullable CategoryGameBean categoryGame);

  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * Delegates to the four-argument overload with the default binding component from
   * DataBindingUtil, so both paths inflate the same layout.
   */
  @NonNull
  public static GameInfoTagGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the category row layout and returns its binding. The row is attached only when
   * attachToRoot is true and root is not null.
   */
  @NonNull
  @Deprecated
  public static GameInfoTagGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameInfoTagGameItemBinding>inflateInternal(inflater, R.layout.game_info_tag_game_item, root, attachToRoot, component);
  }
}
