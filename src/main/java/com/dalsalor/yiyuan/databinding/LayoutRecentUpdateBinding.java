/*
 * Abstract data binding for a layout with an ImageView divider, a LinearLayout and a time
 * TextView; it declares no bindable variables. The generated subclass maps these views from the
 * inflated tree and passes them to the constructor. Both inflate overloads end in inflateInternal,
 * which inflates the layout and returns that subclass's binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class LayoutRecentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameSortTypeDivider;

  @NonNull
  public final LinearLayout llTimeTopRoot;

  @NonNull
  public final TextView tvTime;

  public LayoutRecentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameSortTypeDivider, LinearLayout llTimeTopRoot, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameSortTypeDivider = ivGameSortTypeDivider;
    this.llTimeTopRoot = llTimeTopRoot;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutRecentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default binding component set through DataBindingUtil, so callers need
    // not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentUpdateBinding>inflateInternal(inflater, R.layout.layout_recent_update, parent, attachToParent, component);
  }
}
