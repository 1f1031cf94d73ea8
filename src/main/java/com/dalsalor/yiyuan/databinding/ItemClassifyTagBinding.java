/*
 * Binding for a classify tag item whose layout holds a single text view, exposed as tagText. It
 * declares no bindable variables, so the binding itself never writes the text. The inflate
 * overloads inflate that layout and cast the result to this type; the shorter overload supplies
 * the default binding component.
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

public abstract class ItemClassifyTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public ItemClassifyTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout's root view is this text view, so it is the only view reference kept.
    this.tagText = tagText;
  }

  @NonNull
  public static ItemClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassifyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemClassifyTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_classify_tag, root,
        attachToRoot, bindingComponent);
  }
}
