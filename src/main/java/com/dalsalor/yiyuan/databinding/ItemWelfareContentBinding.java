/*
 * Abstract data-binding class for the item_welfare_content layout, exposing its single TextView.
 * Subclasses do the mapping and rebinding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemWelfareContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWelfareContent;

  public ItemWelfareContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWelfareContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWelfareContent = tvWelfareContent;
  }

  @NonNull
  public static ItemWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a component of their own
    // get the app-wide one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object the data-binding library
    // creates for it. The cast assumes that object extends this class.
    return (ItemWelfareContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_welfare_content, root, attachToRoot, component);
  }
}
