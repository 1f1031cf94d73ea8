/*
 * Declares the five views of a prize content row, two ImageViews and three TextViews, as public
 * final fields, and offers static factories that obtain this binding for
 * item_welfare_prize_content through the data binding library. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload.
 * That overload calls ViewDataBinding.inflateInternal or the library's bind with this layout id
 * and narrows the result to this type.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_welfare_prize_content; the generated ItemWelfarePrizeContentBindingImpl binds its views and variables.
 */
public abstract class ItemWelfarePrizeContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView cardSelect;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Subclasses pass views they have already located. _localFieldCount is the number of observable
   * fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected ItemWelfarePrizeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAdd, ImageView btnReduce, TextView cardSelect, TextView tvPrize, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.cardSelect = cardSelect;
    this.tvPrize = tvPrize;
    this.tvSelectNum = tvSelectNum;
  }

  @NonNull
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and the view is added to it when
    // attachToRoot is true.
    return ViewDataBinding.<ItemWelfarePrizeContentBinding>inflateInternal(inflater, R.layout.item_welfare_prize_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfarePrizeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfarePrizeContentBinding>inflateInternal(inflater, R.layout.item_welfare_prize_content, null, false, component);
  }

  public static ItemWelfarePrizeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfarePrizeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of an item_welfare_prize_content layout, and the cast
    // narrows the library's ViewDataBinding result to this type.
    return (ItemWelfarePrizeContentBinding)bind(component, view, R.layout.item_welfare_prize_content);
  }
}
