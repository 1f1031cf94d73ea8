/*
 * Gives typed access to the views of the act_topic_parent layout, including a nested binding of
 * type ItemGameTopicTopBinding. It also holds five bindable values: four boolean flags and an
 * alpha float. Every view gets exactly one field, and no second names are assigned. Callers change
 * state through the abstract setters, which the subclass implements, and read it back through
 * getters that return the protected fields. Static inflate and bind methods build the binding from
 * the layout resource or attach it to an existing view tree.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_topic_parent; the generated ActTopicParentBindingImpl binds its views and variables.
 */
public abstract class ActTopicParentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivLoadingBottom;

  @NonNull
  public final ImageView ivLoadingTop;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBlurBg;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * A child binding rather than a view; the views inside that part of the layout are reached
   * through its own fields.
   */
  @NonNull
  public final ItemGameTopicTopBinding topBinding;

  @NonNull
  public final TextView tvAgreeNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessageNum;

  /**
   * The four booleans start false and alphaValue starts 0.0f until a setter stores a value. Each
   * boolean has both a get and an is getter.
   */
  @Bindable
  protected boolean collapsed;

  @Bindable
  protected boolean loading;

  @Bindable
  protected boolean highlighted;

  @Bindable
  protected boolean showTop;

  /**
   * A float, so it has only getAlphaValue and no is form.
   */
  @Bindable
  protected float alphaValue;

  protected ActTopicParentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBottom, ConstraintLayout clBottom, FrameLayout flTop, ImageView ivAgree, ImageView ivBack, ImageView ivMessage, ImageView ivLoadingBottom, ImageView ivLoadingTop, RecyclerView rvContent, View vBlurBg, TitleLayout titleLayout, ItemGameTopicTopBinding topBinding, TextView tvAgreeNum, TextView tvHint, TextView tvMessageNum) {
    // _localFieldCount is handed to ViewDataBinding. The fifteen arguments after it are stored one
    // to one in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBottom = cardBottom;
    this.clBottom = clBottom;
    this.flTop = flTop;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivMessage = ivMessage;
    this.ivLoadingBottom = ivLoadingBottom;
    this.ivLoadingTop = ivLoadingTop;
    this.rvContent = rvContent;
    this.vBlurBg = vBlurBg;
    this.titleLayout = titleLayout;
    this.topBinding = topBinding;
    this.tvAgreeNum = tvAgreeNum;
    this.tvHint = tvHint;
    this.tvMessageNum = tvMessageNum;
  }

  /**
   * Abstract, like the other four setters here; the subclass writes the field and decides which
   * views react.
   */
  public abstract void setCollapsed(@Nullable boolean collapsed);

  @Nullable
  public boolean getCollapsed() {
    return collapsed;
  }

  public boolean isCollapsed() {
    return collapsed;
  }

  /**
   * getLoading and isLoading both return the field this setter fills.
   */
  public abstract void setLoading(@Nullable boolean loading);

  @Nullable
  public boolean getLoading() {
    return loading;
  }

  public boolean isLoading() {
    return loading;
  }

  public abstract void setHighlighted(@Nullable boolean highlighted);

  @Nullable
  public boolean getHighlighted() {
    return highlighted;
  }

  public boolean isHighlighted() {
    return highlighted;
  }

  /**
   * Its value is read back through getShowTop or isShowTop; neither getter changes any state.
   */
  public abstract void setShowTop(@Nullable boolean showTop);

  @Nullable
  public boolean getShowTop() {
    return showTop;
  }

  public boolean isShowTop() {
    return showTop;
  }

  public abstract void setAlphaValue(@Nullable float alphaValue);

  @Nullable
  public float getAlphaValue() {
    return alphaValue;
  }

  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_topic_parent. A non-null root lends its layout params, and
    // attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, R.layout.act_topic_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActTopicParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActTopicParentBinding>inflateInternal(inflater, R.layout.act_topic_parent, null, false, component);
  }

  public static ActTopicParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTopicParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view tree already built from act_topic_parent and casts it to
    // this type.
    return (ActTopicParentBinding)bind(component, view, R.layout.act_topic_parent);
  }
}
