/*
 * Abstract data-binding holder for the personal game collect list item. It exposes the included
 * evaluate layout's binding and a divider view. Both static inflate overloads end in
 * ViewDataBinding.inflateInternal with the item layout resource, which builds the concrete
 * subclass and returns it with its views already mapped.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalGameCollectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPersonalBaseGameEvaluateBinding gameEvaluateBinding;
  /**
   * Holds the same included binding object as gameEvaluateBinding, because the constructor assigns
   * its one argument to both fields.
   */
  public final LayoutPersonalBaseGameEvaluateBinding includeCollectGameLayout;

  @NonNull
  public final View viewDivides;

  public ItemPersonalGameCollectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPersonalBaseGameEvaluateBinding gameEvaluateBinding,
      View viewDivides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameEvaluateBinding = gameEvaluateBinding;
    this.includeCollectGameLayout = gameEvaluateBinding;
    this.viewDivides = viewDivides;
  }

  @NonNull
  public static ItemPersonalGameCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalGameCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPersonalGameCollectLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_personal_game_collect_layout, root, attachToRoot, component);
  }
}
