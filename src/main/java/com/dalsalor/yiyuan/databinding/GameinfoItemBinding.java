/*
 * Holds typed references to the views of the gameinfo_item layout and one bindable game data bean,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.gameinfo_item. The generated subclass implements setBean and calls the protected
 * constructor with the views it found. All view fields are final, so each keeps the same view for
 * the binding's whole lifetime.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.dalsalor.yiyuan.main.game.view.GameItemScoreLayout;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_item; the generated GameinfoItemBindingImpl binds its views and variables.
 */
public abstract class GameinfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final RelativeLayout appointLayout;

  /**
   * Binding of the included gameinfo_sublayout; the constructor stores this same object in
   * includeGift as well.
   */
  @NonNull
  public final GameinfoSublayoutBinding sublayout;

  /**
   * Second name for the sublayout binding. The constructor assigns it the sublayout argument, so
   * both fields point at one object, and anything set through either shows in the other.
   */
  @NonNull
  public final GameinfoSublayoutBinding includeGift;

  @NonNull
  public final GameItemScoreLayout reserveGiftLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView contentBgView;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final ImageView giftIconView;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView openTimeIcon;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final LinearLayout llIntroduceRoot;

  @NonNull
  public final LinearLayout openServerLayout;

  @NonNull
  public final HorizontalScrollRecyclerView rvGameTag;

  @NonNull
  public final RecyclerView orderGiftRecyclerView;

  @NonNull
  public final FrameLayout tvDoubleGift;

  @NonNull
  public final TextView gameNamePrefixView;

  @NonNull
  public final AlwaysMarqueeTextView gameNameSuffixView;

  @NonNull
  public final TextView giftNameView;

  @NonNull
  public final TextView openServerTimeView;

  @NonNull
  public final TextView playerTotalView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final AlwaysMarqueeTextView reserveNumView;

  @NonNull
  public final TextView activityExplainView;

  @NonNull
  public final TextView reserveRemindTimeView;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final FrameLayout sublayoutContainer;

  @NonNull
  public final View divider;

  /**
   * Current data bean for the item, null until setBean is called; getBean only reads back what the
   * subclass stores here.
   */
  @Bindable
  protected GameInfoResult.DataBean bean;

  /**
   * The parameters come in a different order from the field declarations, and the subclass passes
   * them by position, so reordering or adding a parameter must match that call exactly.
   * ViewDataBinding uses _localFieldCount as the number of observable local fields it tracks.
   */
  protected GameinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout scoreLayout, LinearLayout clTop, FrameLayout sublayoutContainer, GameinfoSublayoutBinding sublayout, GameItemScoreLayout reserveGiftLayout, Guideline guideline, ImageView contentBgView, ImageView gameIconView, ImageView giftIconView, ImageView ivIntroduce, ImageView openTimeIcon, LinearLayout playerInfoLayout, LinearLayout llIntroduceRoot, LinearLayout openServerLayout, HorizontalScrollRecyclerView rvGameTag, RecyclerView orderGiftRecyclerView, FrameLayout tvDoubleGift, TextView gameNamePrefixView, AlwaysMarqueeTextView gameNameSuffixView, TextView giftNameView, TextView openServerTimeView, TextView playerTotalView, TextView tvIntroduce, AlwaysMarqueeTextView reserveNumView, TextView activityExplainView, TextView reserveRemindTimeView, CardView vCard, RelativeLayout appointLayout, View divider, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopTitle = tvTopTitle;
    this.scoreLayout = scoreLayout;
    this.clTop = clTop;
    this.appointLayout = appointLayout;
    this.sublayout = sublayout;
    // There is no separate includeGift parameter; the alias takes the sublayout argument.
    this.includeGift = sublayout;
    this.reserveGiftLayout = reserveGiftLayout;
    this.guideline = guideline;
    this.contentBgView = contentBgView;
    this.gameIconView = gameIconView;
    this.giftIconView = giftIconView;
    this.ivIntroduce = ivIntroduce;
    this.openTimeIcon = openTimeIcon;
    this.playerInfoLayout = playerInfoLayout;
    this.llIntroduceRoot = llIntroduceRoot;
    this.openServerLayout = openServerLayout;
    this.rvGameTag = rvGameTag;
    this.orderGiftRecyclerView = orderGiftRecyclerView;
    this.tvDoubleGift = tvDoubleGift;
    this.gameNamePrefixView = gameNamePrefixView;
    this.gameNameSuffixView = gameNameSuffixView;
    this.giftNameView = giftNameView;
    this.openServerTimeView = openServerTimeView;
    this.playerTotalView = playerTotalView;
    this.tvIntroduce = tvIntroduce;
    this.reserveNumView = reserveNumView;
    this.activityExplainView = activityExplainView;
    this.reserveRemindTimeView = reserveRemindTimeView;
    this.vCard = vCard;
    this.sublayoutContainer = sublayoutContainer;
    this.divider = divider;
  }

  /**
   * Implemented by the generated subclass; getBean returns whatever that implementation leaves in
   * the bean field.
   */
  public abstract void setBean(@Nullable GameInfoResult.DataBean bean);

  @Nullable
  public GameInfoResult.DataBean getBean() {
    return bean;
  }

  @NonNull
  public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // new view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameinfoItemBinding>inflateInternal(inflater, R.layout.gameinfo_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<GameinfoItemBinding>inflateInternal(inflater, R.layout.gameinfo_item, null, false, component);
  }

  public static GameinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gameinfo_item; a view from another layout yields
    // a binding of a different type.
    return (GameinfoItemBinding)bind(component, view, R.layout.gameinfo_item);
  }
}
