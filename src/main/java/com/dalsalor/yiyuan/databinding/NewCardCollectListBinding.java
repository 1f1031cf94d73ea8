/*
 * Declares the view holder for the new card collect list layout. It exposes public final
 * references to the layout's views and one bindable card-game bean, which subclasses bind through
 * setCardGame and getCardGame returns. The constructor takes the views in its own parameter order,
 * which differs from the field order and ends with tvTag2, so a subclass must pass them
 * positionally in that sequence. The inflate overloads create an instance from the
 * new_card_collect_list layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class NewCardCollectListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final ImageView gameBadge;

  @NonNull
  public final AlwaysMarqueeTextView gameName;

  @NonNull
  public final TextView gameNameSuffix;

  @NonNull
  public final LinearLayout gameTypeLayout;

  @NonNull
  public final ImageView itemPicture;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagListText;

  @NonNull
  public final TextView tagTwoText;

  @NonNull
  public final RelativeLayout cardRoot;

  @NonNull
  public final Space newCardSpace;

  @NonNull
  public final View tagDivision;

  @NonNull
  public final LinearLayout topTipsLayout;

  /**
   * Null until setCardGame is called; getCardGame returns it as is, so callers must handle null.
   */
  @Bindable
  public RecommendResultBean.CardGameListBean mCardGame;

  @NonNull

  public final FrameLayout videoContainer;
  /**
   * The parameter order is rootLayout, videoContainer, itemPicture, gameTypeLayout, gameName,
   * gameNameSuffix, gameBadge, newCardSpace, scoreText, qualityLabel, cardRoot, tagDivision,
   * topTipsLayout, descText, tagListText, tagTwoText, tvTag2; swapping two parameters of the same
   * type still compiles but wires the wrong view.
   */
  public NewCardCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout videoContainer, ImageView itemPicture, LinearLayout gameTypeLayout,
      AlwaysMarqueeTextView gameName, TextView gameNameSuffix, ImageView gameBadge, Space newCardSpace,
      TextView scoreText,QualityGameLabel qualityLabel, RelativeLayout cardRoot, View tagDivision,
      LinearLayout topTipsLayout, TextView descText, TextView tagListText, TextView tagTwoText, android.widget.TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvTag2 is assigned first although it is the last parameter; the order of these assignments
    // has no effect, since each final field is set exactly once.
    this.tvTag2 = tvTag2;
    this.rootLayout = rootLayout;
    this.videoContainer = videoContainer;
    this.itemPicture = itemPicture;
    this.gameTypeLayout = gameTypeLayout;
    this.gameName = gameName;
    this.gameNameSuffix = gameNameSuffix;
    this.gameBadge = gameBadge;
    this.newCardSpace = newCardSpace;
    this.scoreText = scoreText;
    this.qualityLabel=qualityLabel;
    this.cardRoot = cardRoot;
    this.tagDivision = tagDivision;
    this.topTipsLayout = topTipsLayout;
    this.descText = descText;
    this.tagListText = tagListText;
    this.tagTwoText = tagTwoText;
  }

  public abstract void setCardGame(@Nullable RecommendResultBean.CardGameListBean cardGame);

  @NonNull
  public static NewCardCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so the shorter overload needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCardCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<NewCardCollectListBinding>inflateInternal(inflater, R.layout.new_card_collect_list, root, attachToRoot, component);
  }

  @Nullable
  public RecommendResultBean.CardGameListBean getCardGame() {
    return mCardGame;
  }
}
