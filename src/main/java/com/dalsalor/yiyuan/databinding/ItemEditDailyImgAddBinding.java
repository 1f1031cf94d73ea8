/*
 * Abstract binding for item_edit_daily_img_add that exposes one ImageView, btnAdd, and has no
 * bindable values. The static methods either inflate item_edit_daily_img_add through
 * ViewDataBinding or wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component.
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

/**
 * Data binding base for item_edit_daily_img_add; the generated ItemEditDailyImgAddBindingImpl binds its views and variables.
 */
public abstract class ItemEditDailyImgAddBinding extends ViewDataBinding {
  /**
   * Public so that callers can reach the view directly; nothing in this binding sets a value on
   * it.
   */
  @NonNull
  public final android.widget.ImageView btnAdd;

  /**
   * _localFieldCount is the number of observed fields; the implementing class passes 0.
   */
  protected ItemEditDailyImgAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static ItemEditDailyImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditDailyImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemEditDailyImgAddBinding>inflateInternal(inflater, R.layout.item_edit_daily_img_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditDailyImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditDailyImgAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is left unattached.
    return ViewDataBinding.<ItemEditDailyImgAddBinding>inflateInternal(inflater, R.layout.item_edit_daily_img_add, null, false, component);
  }

  public static ItemEditDailyImgAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditDailyImgAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (ItemEditDailyImgAddBinding)bind(component, view, R.layout.item_edit_daily_img_add);
  }
}
