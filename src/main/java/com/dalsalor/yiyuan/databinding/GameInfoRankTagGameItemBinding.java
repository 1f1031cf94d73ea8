/*
 * Declares the typed views and three bindable inputs for one rank list game row: a click handler,
 * a selected flag and a rank entry. How the inputs reach the views is left to a concrete subclass
 * that implements the three abstract setters. Callers inflate through the static methods and then
 * set the inputs. The constructor only stores the view references it is handed, so the caller
 * decides which view lands in which field.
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
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class GameInfoRankTagGameItemBinding extends ViewDataBinding {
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
  public final View tagDivision3;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final AlwaysMarqueeTextView gameName;

  @NonNull
  public final TextView playersNumText;

  @NonNull
  public final TextView tagText1;

  @NonNull
  public final TextView tagText2;

  @NonNull
  public final TextView sortDescText;

  @NonNull
  public final View backgroundView;

  /**
   * Bindable inputs are public fields, but in the subclass shown only the setters mark the row for
   * rebinding, so writing a field directly changes no view.
   */
  @Bindable
  public GameClickHandler mClickHandler;

  /**
   * Boxed, so it can be null; the subclass shown treats null like false when binding.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public RankListBean.DataPage.Result mRankItem;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it. num and ivSortDesc come last in the parameter list although they are declared first.
   */
  public GameInfoRankTagGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadButton, ConstraintLayout itemLayout,
      RoundImageView gameIcon, ImageView checkedIcon, ImageView scoreIcon, ImageView rankIcon,
      LinearLayout tagLayout1, LinearLayout tagLayout2, TextView statusText,
      LinearLayout sortDescRoot, View divisionView, View tagDivision2, View tagDivision3,
      LightGameView lightGameView, AlwaysMarqueeTextView gameName, TextView playersNumText,
      TextView tagText1, TextView tagText2, TextView sortDescText, View backgroundView, TextView num, ImageView ivSortDesc) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.tagDivision3 = tagDivision3;
    this.lightGameView = lightGameView;
    this.gameName = gameName;
    this.playersNumText = playersNumText;
    this.tagText1 = tagText1;
    this.tagText2 = tagText2;
    this.sortDescText = sortDescText;
    this.backgroundView = backgroundView;
  }

  /**
   * Null is allowed; in the subclass shown, a null handler makes clicks on the row do nothing.
   */
  public abstract void setClickHandler(@Nullable GameClickHandler clickHandler);

  public abstract void setSelected(@Nullable Boolean selected);

  /**
   * A null entry does not fail: the subclass shown binds default values, with empty text, hidden
   * optional views and a visible download button.
   */
  public abstract void setRankItem(@Nullable RankListBean.DataPage.Result rankItem);

  /**
   * Uses the app-wide default binding component, so a component set through
   * DataBindingUtil.setDefaultComponent applies to rows inflated here.
   */
  @NonNull
  public static GameInfoRankTagGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed row layout and returns its binding. With a null root there is no parent to
   * attach to or to take layout params from, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static GameInfoRankTagGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameInfoRankTagGameItemBinding>inflateInternal(inflater, R.layout.game_info_rank_tag_game_item, root, attachToRoot, component);
  }
}
