/*
 * Declares the views and four bindable variables of a game list row: a CategoryGameBean, a
 * selected flag, a boxed top-3 flag and a GameClickHandler. ItemNewSelectClassLayoutBindingImpl,
 * the implementation in this document, fills these view fields from the mapped layout. It reads
 * the variables in its binding pass and again when the row is clicked.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

import gameclick.GameClickHandler;

public abstract class ItemNewSelectClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final QualityGameLabel gameLabel;

  @NonNull
  public final View viewTagBg;

  @NonNull
  public final AlwaysMarqueeTextView tvGameName;

  @NonNull
  public final TextView tvNameSuffix;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvPlayersNum;

  @NonNull
  public final View viewBg;

  /**
   * Drives text, images and visibility in the row; when it is null, the binding pass hides the
   * badge, score and recommendation views and clears their text.
   */
  @Bindable
  public CategoryGameBean mGameBean;

  @Bindable
  public boolean mSelected;

  /**
   * Boxed, so it may be null; the binding pass unboxes null to false and applies the non-top-3
   * colors.
   */
  @Bindable
  public Boolean mTop3;

  /**
   * Not used while drawing; the click callback reads this field at click time, so a handler set
   * later still receives clicks.
   */
  @Bindable
  public GameClickHandler mClickListener;

  /**
   * Hands the root and local field count to ViewDataBinding and keeps each view in a final field;
   * callers must pass the views in exactly this parameter order.
   */
  public ItemNewSelectClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ImageView ivBadge, RoundImageView ivIcon, ImageView ivStar,
      LinearLayout llTags, ConstraintLayout clRoot, View viewDivider, TextView tvTag,
      QualityGameLabel gameLabel, View viewTagBg, AlwaysMarqueeTextView tvGameName,
      TextView tvNameSuffix, TextView tvTags, TextView tvPlayersNum, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.ivStar = ivStar;
    this.llTags = llTags;
    this.clRoot = clRoot;
    this.viewDivider = viewDivider;
    this.tvTag = tvTag;
    this.gameLabel = gameLabel;
    this.viewTagBg = viewTagBg;
    this.tvGameName = tvGameName;
    this.tvNameSuffix = tvNameSuffix;
    this.tvTags = tvTags;
    this.tvPlayersNum = tvPlayersNum;
    this.viewBg = viewBg;
  }
}
