/*
 * Exposes the views of sort_item_common_layout together with three bindable values: a Boolean
 * flag, a CategoryGameBean and a DiscountLabelBean. The setters are abstract, so a subclass stores
 * each value and schedules a rebind; the getters read the protected fields. The flag has three
 * readers. getFlagValue and isFlagValue return it as a nullable Boolean, while isTopThree reduces
 * it to a primitive and counts null as false. setTopThree routes through setFlagValue, so both
 * setters share one stored value. The static inflate and bind overloads pass the layout id with
 * DataBindingUtil's default component.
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
import com.dalsalor.yiyuan.bean.details.DiscountLabelBean;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for sort_item_common_layout; the generated SortItemCommonLayoutBindingImpl binds its views and variables.
 */
public abstract class SortItemCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRankNumIcon;

  @NonNull
  public final android.widget.TextView num;

  /**
   * Not a separate view: the constructor assigns it the same clGameItemRoot argument, so both
   * fields refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout clGameItemRoot;

  @NonNull
  public final RoundImageView scoreIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView ivSortDesc;

  @NonNull
  public final LinearLayout llSortDescRoot;

  @NonNull
  public final LinearLayout mid;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final QualityGameLabel divisionThree;

  @NonNull
  public final View divisionTwo;

  @NonNull
  public final View tagDivision2;

  @NonNull
  public final View tagDivision3;

  @NonNull
  public final QualityGameLabel choicenessLabel;

  @NonNull
  public final TextView playerNumText;

  @NonNull
  public final TextView tvSortDesc;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final View viewBg;

  /**
   * Nullable: it stays null until a setter runs, which is why each reader must handle null.
   */
  @Bindable
  protected Boolean flagValue;

  @Bindable
  protected CategoryGameBean categoryGameBean;

  @Bindable
  protected DiscountLabelBean discountLabelBean;

  /**
   * ivRankNumIcon and num are declared first but come last in this parameter list, so a subclass
   * must pass them after viewBg.
   */
  protected SortItemCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderLayout orderLayout, ConstraintLayout clGameItemRoot, RoundImageView scoreIcon, ImageView tagIcon, ImageView gameIcon, ImageView ivSortDesc, LinearLayout llSortDescRoot, LinearLayout mid, TextView gameNameText, QualityGameLabel divisionThree, View divisionTwo, View tagDivision2, View tagDivision3, QualityGameLabel choicenessLabel, TextView playerNumText, TextView tvSortDesc, TextView tvTag1, TextView tvTag2, View viewBg, android.widget.ImageView ivRankNumIcon, android.widget.TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankNumIcon = ivRankNumIcon;
    this.num = num;
    // Reuses clGameItemRoot, so changes made through rootLayout also apply to clGameItemRoot.
    this.rootLayout = clGameItemRoot;
    this.orderLayout = orderLayout;
    this.clGameItemRoot = clGameItemRoot;
    this.scoreIcon = scoreIcon;
    this.tagIcon = tagIcon;
    this.gameIcon = gameIcon;
    this.ivSortDesc = ivSortDesc;
    this.llSortDescRoot = llSortDescRoot;
    this.mid = mid;
    this.gameNameText = gameNameText;
    this.divisionThree = divisionThree;
    this.divisionTwo = divisionTwo;
    this.tagDivision2 = tagDivision2;
    this.tagDivision3 = tagDivision3;
    this.choicenessLabel = choicenessLabel;
    this.playerNumText = playerNumText;
    this.tvSortDesc = tvSortDesc;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the value in flagValue; the getters below only read it.
   */
  public abstract void setFlagValue(@Nullable Boolean flagValue);

  @Nullable
  public Boolean getFlagValue() {
    return flagValue;
  }

  /**
   * Returns the same value as getFlagValue, including null, so unboxing it in a boolean context
   * would throw NullPointerException.
   */
  public Boolean isFlagValue() {
    return flagValue;
  }

  /** The flag value marks one of the top three ranked items. */
  public boolean isTopThree() {
    // Boolean.TRUE.equals tolerates null: null or FALSE give false and only TRUE gives true.
    return Boolean.TRUE.equals(flagValue);
  }

  public void setTopThree(boolean topThree) {
    // Autoboxes the primitive, so this path stores TRUE or FALSE and never null; isTopThree
    // afterwards returns topThree.
    setFlagValue(topThree);
  }

  /**
   * Implementations store the bean in categoryGameBean, which the getter below returns.
   */
  public abstract void setCategoryGameBean(@Nullable CategoryGameBean categoryGameBean);

  @Nullable
  public CategoryGameBean getCategoryGameBean() {
    return categoryGameBean;
  }

  /**
   * Implementations store the label in discountLabelBean for the getter below.
   */
  public abstract void setDiscountLabelBean(@Nullable DiscountLabelBean discountLabelBean);

  @Nullable
  public DiscountLabelBean getDiscountLabelBean() {
    return discountLabelBean;
  }

  @NonNull
  public static SortItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return ViewDataBinding.<SortItemCommonLayoutBinding>inflateInternal(inflater, R.layout.sort_item_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SortItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SortItemCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return ViewDataBinding.<SortItemCommonLayoutBinding>inflateInternal(inflater, R.layout.sort_item_common_layout, null, false, component);
  }

  public static SortItemCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortItemCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast needs a view inflated from
    // sort_item_common_layout.
    return (SortItemCommonLayoutBinding)bind(component, view, R.layout.sort_item_common_layout);
  }
}
