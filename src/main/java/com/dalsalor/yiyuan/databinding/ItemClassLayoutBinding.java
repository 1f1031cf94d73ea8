/*
 * Holds typed references to the fourteen views of item_class_layout and to five bindable values
 * the layout can read: a discount label, a game bean, a dark-mode flag, a highlight flag and a
 * click callback. Values are written through abstract setters that the concrete subclass
 * implements. The getters here only return the protected fields. The static inflate and bind
 * methods pass the layout resource to the data binding library, which creates that subclass and
 * supplies the views to the constructor.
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
import gameclick.GameClickHandler;

/**
 * Data binding base for item_class_layout; the generated ItemClassLayoutBindingImpl binds its views and variables.
 */
public abstract class ItemClassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ImageView rivFirst;

  @NonNull
  public final RoundImageView rivGameIcon;

  @NonNull
  public final ImageView rivScore;

  @NonNull
  public final ImageView rivTag;

  @NonNull
  public final LinearLayout mid;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final QualityGameLabel tagMark;

  @NonNull
  public final View vLine;

  @NonNull
  public final QualityGameLabel sizeText;

  @NonNull
  public final TextView viewName2;

  @NonNull
  public final TextView viewPublisher;

  @NonNull
  public final TextView viewSize;

  @NonNull
  public final View viewBg;

  @Bindable
  protected DiscountLabelBean mDiscountLabel;

  @Bindable
  protected CategoryGameBean mGameBean;

  /**
   * Primitive, so it starts false and is never null; getDarkMode and isDarkMode both return this
   * same value.
   */
  @Bindable
  protected boolean mDarkMode;

  /**
   * Boxed, so it stays null until set and may be set to null. isHighlighted then returns null, and
   * a caller that assigns the result to a boolean gets a NullPointerException on unboxing.
   */
  @Bindable
  protected Boolean mHighlighted;

  @Bindable
  protected GameClickHandler mClickCallback;

  /**
   * Fields are filled by position. tagMark and sizeText are both QualityGameLabel, and vLine and
   * viewBg are plain View, which also accepts any TextView. A misordered argument can therefore
   * compile and silently bind the wrong view.
   */
  protected ItemClassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderLayout orderLayout, ImageView rivFirst, RoundImageView rivGameIcon, ImageView rivScore, ImageView rivTag, LinearLayout mid, TextView viewName, QualityGameLabel tagMark, View vLine, QualityGameLabel sizeText, TextView viewName2, TextView viewPublisher, TextView viewSize, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rivFirst = rivFirst;
    this.rivGameIcon = rivGameIcon;
    this.rivScore = rivScore;
    this.rivTag = rivTag;
    this.mid = mid;
    this.viewName = viewName;
    this.tagMark = tagMark;
    this.vLine = vLine;
    this.sizeText = sizeText;
    this.viewName2 = viewName2;
    this.viewPublisher = viewPublisher;
    this.viewSize = viewSize;
    this.viewBg = viewBg;
  }

  /**
   * Abstract; the subclass decides how a new value reaches the views, while getDiscountLabel
   * returns only what sits in mDiscountLabel.
   */
  public abstract void setDiscountLabel(@Nullable DiscountLabelBean discountLabel);

  @Nullable
  public DiscountLabelBean getDiscountLabel() {
    return mDiscountLabel;
  }

  public abstract void setGameBean(@Nullable CategoryGameBean gameBean);

  @Nullable
  public CategoryGameBean getGameBean() {
    return mGameBean;
  }

  public abstract void setDarkMode(@Nullable boolean darkMode);

  @Nullable
  public boolean getDarkMode() {
    return mDarkMode;
  }

  public boolean isDarkMode() {
    return mDarkMode;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  @Nullable
  public Boolean getHighlighted() {
    return mHighlighted;
  }

  public Boolean isHighlighted() {
    return mHighlighted;
  }

  /**
   * The handler is held only in mClickCallback; getClickCallback returns null until a value is
   * set.
   */
  public abstract void setClickCallback(@Nullable GameClickHandler clickCallback);

  @Nullable
  public GameClickHandler getClickCallback() {
    return mClickCallback;
  }

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the DataBindingUtil default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassLayoutBinding>inflateInternal(inflater, R.layout.item_class_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the item is inflated detached and without parent
    // layout params.
    return ViewDataBinding.<ItemClassLayoutBinding>inflateInternal(inflater, R.layout.item_class_layout, null, false, component);
  }

  public static ItemClassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_class_layout; otherwise the cast cannot yield this
    // binding.
    return (ItemClassLayoutBinding)bind(component, view, R.layout.item_class_layout);
  }
}
