/*
 * Declares a binding for a layout that contains an included tips-item binding and a
 * TopTransRecyclerView, and exposes both as final fields set once by the implementation's
 * constructor. The static bind methods attach a binding to a view that is already inflated and use
 * the default component when none is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.gameinfo.TopTransRecyclerView;
import com.mixiyou.xunwang7.R;

public abstract class LayoutDownTipsLooperMainBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFixationLooperTipsItemBinding looperTipsItem;

  @NonNull
  public final TopTransRecyclerView topTransRecycler;

  /**
   * _localFieldCount tells the base how many observed fields to track; the implementation passes
   * 1, for the included binding.
   */
  public LayoutDownTipsLooperMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFixationLooperTipsItemBinding looperTipsItem, TopTransRecyclerView topTransRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.looperTipsItem = looperTipsItem;
    this.topTransRecycler = topTransRecycler;
  }

  @NonNull
  public static LayoutDownTipsLooperMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDownTipsLooperMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout resource on the given view and casts the result to this
    // type.
    return (LayoutDownTipsLooperMainBinding)bind(component, view, R.layout.layout_down_tips_looper_main);
  }
}
