/*
 * Abstract binding for item_expend_more that exposes one TextView, tvMore, and has no bindable
 * values. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from it. The variants without a component
 * use DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_expend_more; the generated ItemExpendMoreBindingImpl binds its views and variables.
 */
public abstract class ItemExpendMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount counts observed fields; the view is the only other state stored.
   */
  protected ItemExpendMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemExpendMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpendMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemExpendMoreBinding>inflateInternal(inflater, R.layout.item_expend_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpendMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is not attached.
    return ViewDataBinding.<ItemExpendMoreBinding>inflateInternal(inflater, R.layout.item_expend_more, null, false, component);
  }

  public static ItemExpendMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpendMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_expend_more.
    return (ItemExpendMoreBinding)bind(component, view, R.layout.item_expend_more);
  }
}
