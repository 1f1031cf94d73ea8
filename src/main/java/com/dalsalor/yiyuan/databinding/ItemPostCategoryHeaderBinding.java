/*
 * Abstract data-binding base for a post category header whose layout exposes one TextView,
 * headerText. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * item_post_category_header layout and cast the result to this type.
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

public abstract class ItemPostCategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  public ItemPostCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  @NonNull
  public static ItemPostCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPostCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_post_category_header maps to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (ItemPostCategoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_category_header, root, attachToRoot, component);
  }
}
