/*
 * Abstract binding for the level-system layout. It exposes its one text view as okTextView and
 * inflates layout_level_system through ViewDataBinding, with the three-argument form using the
 * default DataBindingComponent.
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

public abstract class LayoutLevelSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTextView;

  /**
   * The subclass passes in the view with id tv_ok, found through its id map at bindings index 1.
   */
  public LayoutLevelSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTextView = okTextView;
  }

  @NonNull
  public static LayoutLevelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLevelSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLevelSystemBinding>inflateInternal(inflater, R.layout.layout_level_system, root, attachToRoot, component);
  }
}
