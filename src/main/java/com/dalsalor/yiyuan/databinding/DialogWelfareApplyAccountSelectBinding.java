/*
 * Abstract data binding for dialog_welfare_apply_account_select that exposes its list, tip text
 * and empty-state view as fields set by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind, so the concrete object comes from the data binding library rather than
 * from a constructor call here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_welfare_apply_account_select; the generated DialogWelfareApplyAccountSelectBindingImpl binds its views and variables.
 */
public abstract class DialogWelfareApplyAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final FrameLayout viewEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected DialogWelfareApplyAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView tipText, FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tipText = tipText;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static DialogWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated layout to root; root may be null
    // only when it is false.
    return ViewDataBinding.<DialogWelfareApplyAccountSelectBinding>inflateInternal(inflater, R.layout.dialog_welfare_apply_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareApplyAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareApplyAccountSelectBinding>inflateInternal(inflater, R.layout.dialog_welfare_apply_account_select, null, false, component);
  }

  public static DialogWelfareApplyAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareApplyAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id given here, which is why the result can
    // be cast to this type.
    return (DialogWelfareApplyAccountSelectBinding)bind(component, view, R.layout.dialog_welfare_apply_account_select);
  }
}
