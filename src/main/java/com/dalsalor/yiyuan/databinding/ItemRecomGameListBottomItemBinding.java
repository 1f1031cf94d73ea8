/*
 * Abstract data-binding base for the item_recom_game_list_bottom_item row, giving typed final
 * references to its two cards, player view, four icons, tag and order layouts, quality label, text
 * and marquee views, and two dividers. Subclasses supply every view through the one constructor,
 * so each field is fixed for the binding's life. A single bindable Boolean, mSelected, is the only
 * variable, and its setter is left to subclasses. The inflate overloads inflate the layout
 * resource through ViewDataBinding.inflateInternal and cast the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

public abstract class ItemRecomGameListBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView topCard;

  @NonNull
  public final YiYuanPlayerView playerView;

  @NonNull
  public final CardView coverCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final QualityGameLabel qualityLabel;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final AlwaysMarqueeTextView nameMarquee;

  @NonNull
  public final AlwaysMarqueeTextView subtitleMarquee;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it stays null until a setter
   * assigns it.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * follow the order of the fields they fill.
   */
  public ItemRecomGameListBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView topCard, YiYuanPlayerView playerView, CardView coverCard,
      TextView titleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout tagLayout, OrderLayout orderLayout,
      QualityGameLabel qualityLabel, TextView countText, ConstraintLayout contentLayout,
      View dividerOne, View dividerTwo, AlwaysMarqueeTextView nameMarquee,
      AlwaysMarqueeTextView subtitleMarquee, TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topCard = topCard;
    this.playerView = playerView;
    this.coverCard = coverCard;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.tagLayout = tagLayout;
    this.orderLayout = orderLayout;
    this.qualityLabel = qualityLabel;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.nameMarquee = nameMarquee;
    this.subtitleMarquee = subtitleMarquee;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the other overload, for callers that don't hold a
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecomGameListBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so the cast holds only if that binding
    // extends this type; otherwise it throws ClassCastException.
    return (ItemRecomGameListBottomItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recom_game_list_bottom_item, root, attachToRoot, component);
  }
}
