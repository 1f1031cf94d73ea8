/*
 * Abstract binding for item_focus_game that exposes the layout's views as public final fields and
 * holds four bindable values: promotional, showGift, name and focused. The single constructor
 * takes every view by position and stores each one, so an implementing class must pass its cast
 * slots in exactly that parameter order. The setters for the values are abstract, and the getters
 * read the protected fields back directly. The static methods inflate the layout or wrap an
 * existing view, using DataBindingUtil's default component when none is given.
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
import androidx.legacy.widget.Space;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_focus_game; the generated ItemFocusGameBindingImpl binds its views and variables.
 */
public abstract class ItemFocusGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvNamePrefix;

  @NonNull
  public final com.dalsalor.yiyuan.main.home.view.QualityGameLabel choicenessTagImage;

  @NonNull
  public final android.widget.ImageView choicenessGameIcon;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final android.widget.TextView tvNameSuffix;

  @NonNull
  public final android.widget.LinearLayout playersLayout;

  @NonNull
  public final android.widget.TextView tvPlayersNum;

  @NonNull
  public final android.widget.ImageView ivOfficialLabel;

  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final com.dalsalor.common.view.OrderLayout activityTagLayout;

  /**
   * Typed as a plain View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final android.view.View linkArea;

  /**
   * Holds the last value passed to setPromotional; the getter returns it unchanged, null included.
   */
  @androidx.databinding.Bindable
  protected String mPromotional;

  /**
   * A primitive boolean, so it starts false and can never be null, unlike mFocused.
   */
  @androidx.databinding.Bindable
  protected boolean mShowGift;

  public abstract void setPromotional(@Nullable String promotional);

  @Nullable
  public String getPromotional() {
    return mPromotional;
  }

  public abstract void setShowGift(boolean showGift);

  /**
   * Returns the primitive as stored, so it is false until setShowGift is first called.
   */
  public boolean getShowGift() {
    return mShowGift;
  }

  @NonNull
  public final OrderLayout bottomTag;

  @NonNull
  public final ConstraintLayout clGameName;

  @NonNull
  public final TextView focusGameNameSuffix;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFocusScore;

  @NonNull
  public final ImageView ivGameOfficialSelect;

  @NonNull
  public final ImageView ivSomeBg;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGameTypeRoot;

  @NonNull
  public final LinearLayout getClickableGame;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final QualityGameLabel qgLabel;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final ConstraintLayout rlGroup;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final Space spaceTop;

  /**
   * Like tagDivision and backgroundView, typed as a plain View rather than a widget.
   */
  @NonNull
  public final View tagDiv;

  @NonNull
  public final View tagDivision;

  @NonNull
  public final AlwaysMarqueeTextView title;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tagBottom;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final CardView vCard;

  /**
   * Holds the last value passed to setName; getName returns it unchanged.
   */
  @Bindable
  protected String mName;

  /**
   * A boxed Boolean, so it can be null; unboxing it in a condition throws NullPointerException
   * when no value has been set.
   */
  @Bindable
  protected Boolean mFocused;
  @NonNull
  public final android.widget.ImageView colorIcon;

  @NonNull
  public final android.view.View backgroundView;


  /**
   * The parameter order differs from the field order: the views declared lower in the class come
   * first, then those declared at the top, and colorIcon and backgroundView come last. Many
   * parameters share a type, so a swapped argument still compiles and puts a view in the wrong
   * field; callers must match this order exactly.
   */
  protected ItemFocusGameBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderLayout bottomTag, ConstraintLayout clGameName, TextView focusGameNameSuffix, ImageView icon, ImageView ivArrow, ImageView ivFocusScore, ImageView ivGameOfficialSelect, ImageView ivSomeBg, LinearLayout ll2, LinearLayout llDiscount, LinearLayout llGameTypeRoot, LinearLayout getClickableGame, LinearLayout llTopTitle, QualityGameLabel qgLabel, TextView mboundView5, ConstraintLayout rlGroup, LinearLayout nameLayout, Space spaceTop, View tagDiv, View tagDivision, AlwaysMarqueeTextView title, TextView topTitle, TextView tagBottom, TextView tvTag1, TextView tvTag2, CardView vCard, android.widget.TextView tvTitle, android.widget.TextView tvNamePrefix, com.dalsalor.yiyuan.main.home.view.QualityGameLabel choicenessTagImage, android.widget.ImageView choicenessGameIcon, android.widget.TextView tvTag, android.widget.LinearLayout tagLayout, android.widget.TextView tvNameSuffix, android.widget.LinearLayout playersLayout, android.widget.TextView tvPlayersNum, android.widget.ImageView ivOfficialLabel, android.widget.ImageView ivGameIcon, android.widget.TextView tvScore, com.dalsalor.common.view.OrderLayout activityTagLayout, android.view.View linkArea, android.widget.ImageView colorIcon, android.view.View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field has to be assigned exactly once in this constructor or the class does not
    // compile, so a new view needs both a parameter and an assignment here.
    this.colorIcon = colorIcon;
    this.backgroundView = backgroundView;
    this.tvTitle = tvTitle;
    this.tvNamePrefix = tvNamePrefix;
    this.choicenessTagImage = choicenessTagImage;
    this.choicenessGameIcon = choicenessGameIcon;
    this.tvTag = tvTag;
    this.tagLayout = tagLayout;
    this.tvNameSuffix = tvNameSuffix;
    this.playersLayout = playersLayout;
    this.tvPlayersNum = tvPlayersNum;
    this.ivOfficialLabel = ivOfficialLabel;
    this.ivGameIcon = ivGameIcon;
    this.tvScore = tvScore;
    this.activityTagLayout = activityTagLayout;
    this.linkArea = linkArea;
    this.bottomTag = bottomTag;
    this.clGameName = clGameName;
    this.focusGameNameSuffix = focusGameNameSuffix;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.ivFocusScore = ivFocusScore;
    this.ivGameOfficialSelect = ivGameOfficialSelect;
    this.ivSomeBg = ivSomeBg;
    this.ll2 = ll2;
    this.llDiscount = llDiscount;
    this.llGameTypeRoot = llGameTypeRoot;
    this.getClickableGame = getClickableGame;
    this.llTopTitle = llTopTitle;
    this.qgLabel = qgLabel;
    this.mboundView5 = mboundView5;
    this.rlGroup = rlGroup;
    this.nameLayout = nameLayout;
    this.spaceTop = spaceTop;
    this.tagDiv = tagDiv;
    this.tagDivision = tagDivision;
    this.title = title;
    this.topTitle = topTitle;
    this.tagBottom = tagBottom;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.vCard = vCard;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setFocused(@Nullable Boolean focused);

  @Nullable
  public Boolean getFocused() {
    // getFocused and isFocused both return the same field, null included.
    return mFocused;
  }

  /**
   * Returns the boxed value, so a caller that unboxes it gets NullPointerException when focused
   * was never set.
   */
  public Boolean isFocused() {
    return mFocused;
  }

  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemFocusGameBinding>inflateInternal(inflater, R.layout.item_focus_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemFocusGameBinding>inflateInternal(inflater, R.layout.item_focus_game, null, false, component);
  }

  public static ItemFocusGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFocusGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_focus_game instead of inflating a new one.
    return (ItemFocusGameBinding)bind(component, view, R.layout.item_focus_game);
  }
}
