/*
 * Declares the data-binding type for the item_enter_group_tip layout. It exposes the tipText view
 * and static bind methods that attach to a view that is already inflated.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemEnterGroupTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipText;

  public ItemEnterGroupTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }

  public static ItemEnterGroupTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterGroupTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_enter_group_tip; component lets a caller pass a
    // binding component other than the default.
    return (ItemEnterGroupTipBinding)ViewDataBinding.bind(component, view, R.layout.item_enter_group_tip);
  }
}
