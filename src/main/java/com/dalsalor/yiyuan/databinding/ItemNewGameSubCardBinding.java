/*
 * Declares the views of item_new_game_sub_card, two bindable variables, and the static methods
 * that inflate or bind that layout. The protected constructor stores each view passed by the
 * subclass, gives two of them a second field name, and finds one more view by id itself. The
 * subclass implements the two setters, and the getters only read the protected fields back.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_new_game_sub_card; the generated ItemNewGameSubCardBindingImpl binds its views and variables.
 */
public abstract class ItemNewGameSubCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardVideo;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivCornerIcon;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivLabelSmall;

  @NonNull
  public final LinearLayout llGameTypeRoot;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final OrderLayout olTag;

  @NonNull
  public final AlwaysMarqueeTextView tvGameSuffix;

  @NonNull
  public final ConstraintLayout rlGame;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View viewBottomMask;

  @NonNull
  public final TextView tvBgTitle;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTags;

  /**
   * Same object as rlGame. Both names refer to one view, so a change made through either shows in
   * the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as llGameTypeRoot; the constructor assigns it from that parameter.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Not a constructor argument. The constructor finds it by id anywhere under the root view passed
   * in.
   */
  @NonNull
  public final LinearLayout playersLayout;

  /**
   * A primitive, so it reads false until setVisibleFlag runs.
   */
  @Bindable
  protected boolean mVisibleFlag;

  @Bindable
  protected RecommendResultBean.CardGameListBean mCardGame;

  /**
   * Takes twenty-one views. contentLayout and llRoot reuse two of them and playersLayout is found
   * afterwards, which gives twenty-four view fields. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemNewGameSubCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardVideo, ConstraintLayout clLoading, CardView cvImg, FrameLayout flImg, ImageView ivCornerIcon, ImageView ivLoading, ImageView ivGameIcon, ImageView ivLabelSmall, LinearLayout llGameTypeRoot, LinearLayout mboundView0, TextView tvGameName, OrderLayout olTag, AlwaysMarqueeTextView tvGameSuffix, ConstraintLayout rlGame, RelativeLayout rlTitle, View viewBottomMask, TextView tvBgTitle, QualityGameLabel qualityLabel, TextView tvPlayers, TextView tvScore, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardVideo = cardVideo;
    this.clLoading = clLoading;
    this.cvImg = cvImg;
    this.flImg = flImg;
    this.ivCornerIcon = ivCornerIcon;
    this.ivLoading = ivLoading;
    this.ivGameIcon = ivGameIcon;
    this.ivLabelSmall = ivLabelSmall;
    this.llGameTypeRoot = llGameTypeRoot;
    this.mboundView0 = mboundView0;
    this.tvGameName = tvGameName;
    this.olTag = olTag;
    this.tvGameSuffix = tvGameSuffix;
    this.rlGame = rlGame;
    this.rlTitle = rlTitle;
    this.viewBottomMask = viewBottomMask;
    this.tvBgTitle = tvBgTitle;
    this.qualityLabel = qualityLabel;
    this.tvPlayers = tvPlayers;
    this.tvScore = tvScore;
    this.tvTags = tvTags;
    this.contentLayout = rlGame;
    this.llRoot = llGameTypeRoot;
    // The players count and its divider, which the holder hides when there is no count.
    this.playersLayout = _root.findViewById(R.id.players_layout);
  }

  /**
   * Implemented by the subclass. getVisibleFlag and isVisibleFlag both return the field that this
   * setter is meant to write.
   */
  public abstract void setVisibleFlag(@Nullable boolean visibleFlag);

  @Nullable
  public boolean getVisibleFlag() {
    return mVisibleFlag;
  }

  /**
   * Returns the same value as getVisibleFlag: two names for one read.
   */
  public boolean isVisibleFlag() {
    return mVisibleFlag;
  }

  /**
   * Implemented by the subclass. getCardGame returns mCardGame, so it only reflects a set if the
   * setter writes that field.
   */
  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  @Nullable
  public RecommendResultBean.CardGameListBean getCardGame() {
    return mCardGame;
  }

  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the card, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemNewGameSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_sub_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGameSubCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewGameSubCardBinding>inflateInternal(inflater, R.layout.item_new_game_sub_card, null, false, component);
  }

  public static ItemNewGameSubCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGameSubCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_new_game_sub_card. The result is cast down from
    // ViewDataBinding.
    return (ItemNewGameSubCardBinding)bind(component, view, R.layout.item_new_game_sub_card);
  }
}
