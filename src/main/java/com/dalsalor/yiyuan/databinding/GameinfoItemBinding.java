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
  public final ConstraintLayout activityExplainView;

  @NonNull
  public final LinearLayout clTop;

  @NonNull
  public final FrameLayout appointLayout;

  @NonNull
  public final GameinfoSublayoutBinding sublayoutContainer;

  @NonNull
  public final GameItemScoreLayout contentBgView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView gameIconView;

  @NonNull
  public final ImageView gameNamePrefixView;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView gameNameSuffixView;

  @NonNull
  public final LinearLayout giftIconView;

  @NonNull
  public final LinearLayout llIntroduceRoot;

  @NonNull
  public final LinearLayout giftNameView;

  @NonNull
  public final HorizontalScrollRecyclerView rvGameTag;

  @NonNull
  public final RecyclerView openServerLayout;

  @NonNull
  public final FrameLayout tvDoubleGift;

  @NonNull
  public final TextView openServerTimeView;

  @NonNull
  public final AlwaysMarqueeTextView openTimeIcon;

  @NonNull
  public final TextView orderGiftRecyclerView;

  @NonNull
  public final TextView playerInfoLayout;

  @NonNull
  public final TextView playerTotalView;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final AlwaysMarqueeTextView reserveGiftLayout;

  @NonNull
  public final TextView reserveNumView;

  @NonNull
  public final TextView reserveRemindTimeView;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final View sublayout;

  @Bindable
  protected GameInfoResult.DataBean bean;

  protected GameinfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout activityExplainView, LinearLayout clTop, FrameLayout appointLayout, GameinfoSublayoutBinding sublayoutContainer, GameItemScoreLayout contentBgView, Guideline guideline, ImageView divider, ImageView gameIconView, ImageView gameNamePrefixView, ImageView ivIntroduce, ImageView gameNameSuffixView, LinearLayout giftIconView, LinearLayout llIntroduceRoot, LinearLayout giftNameView, HorizontalScrollRecyclerView rvGameTag, RecyclerView openServerLayout, FrameLayout tvDoubleGift, TextView openServerTimeView, AlwaysMarqueeTextView openTimeIcon, TextView orderGiftRecyclerView, TextView playerInfoLayout, TextView playerTotalView, TextView tvIntroduce, AlwaysMarqueeTextView reserveGiftLayout, TextView reserveNumView, TextView reserveRemindTimeView, CardView vCard, RelativeLayout scoreLayout, View sublayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityExplainView = activityExplainView;
    this.clTop = clTop;
    this.appointLayout = appointLayout;
    this.sublayoutContainer = sublayoutContainer;
    this.contentBgView = contentBgView;
    this.guideline = guideline;
    this.divider = divider;
    this.gameIconView = gameIconView;
    this.gameNamePrefixView = gameNamePrefixView;
    this.ivIntroduce = ivIntroduce;
    this.gameNameSuffixView = gameNameSuffixView;
    this.giftIconView = giftIconView;
    this.llIntroduceRoot = llIntroduceRoot;
    this.giftNameView = giftNameView;
    this.rvGameTag = rvGameTag;
    this.openServerLayout = openServerLayout;
    this.tvDoubleGift = tvDoubleGift;
    this.openServerTimeView = openServerTimeView;
    this.openTimeIcon = openTimeIcon;
    this.orderGiftRecyclerView = orderGiftRecyclerView;
    this.playerInfoLayout = playerInfoLayout;
    this.playerTotalView = playerTotalView;
    this.tvIntroduce = tvIntroduce;
    this.reserveGiftLayout = reserveGiftLayout;
    this.reserveNumView = reserveNumView;
    this.reserveRemindTimeView = reserveRemindTimeView;
    this.vCard = vCard;
    this.scoreLayout = scoreLayout;
    this.sublayout = sublayout;
  }

  public abstract void setBean(@Nullable GameInfoResult.DataBean bean);

  @Nullable
  public GameInfoResult.DataBean getBean() {
    return bean;
  }

  @NonNull
  public static GameinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
    return ViewDataBinding.<GameinfoItemBinding>inflateInternal(inflater, R.layout.gameinfo_item, null, false, component);
  }

  public static GameinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameinfoItemBinding)bind(component, view, R.layout.gameinfo_item);
  }
}
