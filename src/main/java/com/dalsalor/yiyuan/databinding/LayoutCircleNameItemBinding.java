/*
 * Abstract data binding class for the circle name item layout. It holds the name text view and the
 * divider view and provides inflate helpers that create the concrete binding for
 * R.layout.layout_circle_name_item.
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

public abstract class LayoutCircleNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final View viewDivides;

  public LayoutCircleNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSearchName, View viewDivides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchName = tvSearchName;
    this.viewDivides = viewDivides;
  }

  @NonNull
  public static LayoutCircleNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // view is created but not added to root.
    return ViewDataBinding.<LayoutCircleNameItemBinding>inflateInternal(inflater, R.layout.layout_circle_name_item, root, attachToRoot, component);
  }
}
