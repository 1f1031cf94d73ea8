/*
 * Declares the views of item_official_choice_card, one bindable SingleGameVoBean, and the static
 * methods that inflate or bind that layout. The protected constructor stores the twenty-one views
 * passed by the subclass, then gives three of them a second field name. The subclass implements
 * setSingleGameVo, and getSingleGameVo only reads the protected field back. The overloads without
 * a component pass DataBindingUtil's default component to their deprecated twins.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_official_choice_card; the generated ItemOfficialChoiceCardBindingImpl binds its views and variables.
 */
public abstract class ItemOfficialChoiceCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flDkVideo;

  @NonNull
  public final ImageView ivDiv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final OrderLayout tagLayout;

  @NonNull
  public final QualityGameLabel tgTitleTg;

  @NonNull
  public final RelativeLayout rlVideoGroup;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceV;

  @NonNull
  public final AlwaysMarqueeTextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewTopBg;

  /**
   * Same RoundImageView as imageView; both names refer to one object.
   */
  @NonNull
  public final RoundImageView ivVideoPicture;

  /**
   * Same view as viewBottomBg, so a background change through either name shows in both.
   */
  @NonNull
  public final View viewBackground;

  /**
   * Same view as viewTopBg; the two fields are interchangeable.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Starts null. getSingleGameVo returns whatever is held here.
   */
  @Bindable
  protected RecommendResultBean.SingleGameVoBean mSingleGameVo;

  /**
   * The parameters follow the order in which the first twenty-one fields are declared.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemOfficialChoiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, FrameLayout flDkVideo, ImageView ivDiv, ImageView ivIcon, RoundImageView imageView, ImageView ivGameIcon, ImageView ivScore, OrderLayout tagLayout, QualityGameLabel tgTitleTg, RelativeLayout rlVideoGroup, Space space, Space spaceV, AlwaysMarqueeTextView tvName1, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvName5, TextView tvTitle, View viewBottomBg, View viewLeft, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flDkVideo = flDkVideo;
    this.ivDiv = ivDiv;
    this.ivIcon = ivIcon;
    this.imageView = imageView;
    this.ivGameIcon = ivGameIcon;
    this.ivScore = ivScore;
    this.tagLayout = tagLayout;
    this.tgTitleTg = tgTitleTg;
    this.rlVideoGroup = rlVideoGroup;
    this.space = space;
    this.spaceV = spaceV;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvTitle = tvTitle;
    this.viewBottomBg = viewBottomBg;
    this.viewLeft = viewLeft;
    this.viewTopBg = viewTopBg;
    this.ivVideoPicture = imageView;
    this.viewBackground = viewBottomBg;
    // The aliases are assigned after the originals from the same parameters. Each pair therefore
    // holds one object, and changing either one affects the shared view.
    this.viewGradient = viewTopBg;
  }

  /**
   * Abstract: the subclass decides how the bean reaches mSingleGameVo and the views.
   */
  public abstract void setSingleGameVo(@Nullable RecommendResultBean.SingleGameVoBean singleGameVo);

  @Nullable
  public RecommendResultBean.SingleGameVoBean getSingleGameVo() {
    return mSingleGameVo;
  }

  @NonNull
  public static ItemOfficialChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the card, attaching it to root only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemOfficialChoiceCardBinding>inflateInternal(inflater, R.layout.item_official_choice_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficialChoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfficialChoiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficialChoiceCardBinding>inflateInternal(inflater, R.layout.item_official_choice_card, null, false, component);
  }

  public static ItemOfficialChoiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialChoiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_official_choice_card. The ViewDataBinding result
    // is cast to this type.
    return (ItemOfficialChoiceCardBinding)bind(component, view, R.layout.item_official_choice_card);
  }
}
