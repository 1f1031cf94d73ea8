/*
 * Gives typed access to the reasonText TextView of the layout_twice_reason_item layout and
 * declares no binding variables. Each inflate and bind overload ends in ViewDataBinding keyed by
 * the layout id, and the result is cast to this type. Callers then fill reasonText directly.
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
 * Data binding base for layout_twice_reason_item; the generated LayoutTwiceReasonItemBindingImpl binds its views and variables.
 */
public abstract class LayoutTwiceReasonItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found at binding slot 1.
   */
  @NonNull
  public final TextView reasonText;

  protected LayoutTwiceReasonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonText = reasonText;
  }

  /**
   * Uses the default component. attachToRoot decides whether the item is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTwiceReasonItemBinding>inflateInternal(inflater, R.layout.layout_twice_reason_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false attachment return the item detached, without parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutTwiceReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTwiceReasonItemBinding>inflateInternal(inflater, R.layout.layout_twice_reason_item, null, false, component);
  }

  public static LayoutTwiceReasonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated layout_twice_reason_item.
   */
  @Deprecated
  public static LayoutTwiceReasonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTwiceReasonItemBinding)bind(component, view, R.layout.layout_twice_reason_item);
  }
}
