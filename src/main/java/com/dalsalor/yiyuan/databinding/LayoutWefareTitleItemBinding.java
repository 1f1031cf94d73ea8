/*
 * Abstract binding for the welfare title item layout. It declares one bindable
 * GameWelfareDescBean, a getter that returns it and an abstract setter, and exposes no views. The
 * static inflate and bind overloads all pass layout_wefare_title_item to ViewDataBinding, with the
 * shorter overloads filling in DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.game.GameWelfareDescBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_wefare_title_item; the generated LayoutWefareTitleItemBindingImpl binds its views and variables.
 */
public abstract class LayoutWefareTitleItemBinding extends ViewDataBinding {
  /**
   * The field is protected, so code outside the binding changes it only through setBean, which the
   * subclass pairs with a dirty bit and a property-change notice.
   */
  @Bindable
  protected GameWelfareDescBean mBean;

  protected LayoutWefareTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean, marks it dirty, notifies BR.bean listeners and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable GameWelfareDescBean bean);

  @Nullable
  public GameWelfareDescBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutWefareTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWefareTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWefareTitleItemBinding>inflateInternal(inflater, R.layout.layout_wefare_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWefareTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWefareTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must place the returned root.
    return ViewDataBinding.<LayoutWefareTitleItemBinding>inflateInternal(inflater, R.layout.layout_wefare_title_item, null, false, component);
  }

  public static LayoutWefareTitleItemBinding bind(@NonNull View view) {
    // Wraps an existing root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWefareTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWefareTitleItemBinding)bind(component, view, R.layout.layout_wefare_title_item);
  }
}
