/*
 * Abstract data-binding base for a post category item whose layout exposes one TextView,
 * categoryText. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * item_post_category layout and cast the result to this type.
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

public abstract class ItemPostCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  public ItemPostCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
  }

  @NonNull
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This variant supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while item_post_category maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (ItemPostCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_post_category, root, attachToRoot, component);
  }
}
