/*
 * Abstract binding for the odd-number welfare item layout. It carries one bindable
 * GameWelfareDescBean and exposes no views. setBean is abstract, so the subclass decides how a new
 * bean reaches its text views, while getBean returns whatever the field holds. Every static
 * inflate and bind overload targets layout_wefare_odd_number_item, and the ones without a
 * component argument use DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_wefare_odd_number_item; the generated LayoutWefareOddNumberItemBindingImpl binds its views and variables.
 */
public abstract class LayoutWefareOddNumberItemBinding extends ViewDataBinding {

  /**
   * Because the field is public, writing to it directly skips setBean: no dirty bit is set and no
   * rebind is requested.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.game.GameWelfareDescBean mBean;

  /**
   * Only the component, root and local field count go to ViewDataBinding; the text views live in
   * the subclass.
   */
  protected LayoutWefareOddNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the bean dirty and requests a rebind, and null is a valid argument.
   */
  public abstract void setBean(@Nullable com.dalsalor.yiyuan.bean.game.GameWelfareDescBean bean);

  @Nullable
  public com.dalsalor.yiyuan.bean.game.GameWelfareDescBean getBean() {
    return mBean;
  }

  @NonNull
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot controls whether the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWefareOddNumberItemBinding>inflateInternal(inflater, R.layout.layout_wefare_odd_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWefareOddNumberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutWefareOddNumberItemBinding>inflateInternal(inflater, R.layout.layout_wefare_odd_number_item, null, false, component);
  }

  public static LayoutWefareOddNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWefareOddNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a root already inflated from layout_wefare_odd_number_item instead of inflating again.
    return (LayoutWefareOddNumberItemBinding)bind(component, view, R.layout.layout_wefare_odd_number_item);
  }
}
