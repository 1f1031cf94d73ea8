/*
 * Base binding for nim_pop_more_operator, a layout with no id'd views and no variables, so it
 * holds only the static inflate and bind entry points. The non-deprecated overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding.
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
 * Data binding base for nim_pop_more_operator; the generated NimPopMoreOperatorBindingImpl binds its views and variables.
 */
public abstract class NimPopMoreOperatorBinding extends ViewDataBinding {
  /**
   * The count of observable fields is passed straight through; NimPopMoreOperatorBindingImpl
   * passes 0.
   */
  protected NimPopMoreOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimPopMoreOperatorBinding>inflateInternal(inflater, R.layout.nim_pop_more_operator, root, attachToRoot, component);
  }

  @NonNull
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimPopMoreOperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NimPopMoreOperatorBinding>inflateInternal(inflater, R.layout.nim_pop_more_operator, null, false, component);
  }

  public static NimPopMoreOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimPopMoreOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (NimPopMoreOperatorBinding)bind(component, view, R.layout.nim_pop_more_operator);
  }
}
