/*
 * Abstract data binding for emoji_sys_model_item that exposes a single ImageView set by the
 * subclass constructor. The inflate overloads pass this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind, so
 * callers get the library-created subclass. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for emoji_sys_model_item; the generated EmojiSysModelItemBindingImpl binds its views and variables.
 */
public abstract class EmojiSysModelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  /**
   * Only the generated subclass calls this; _localFieldCount is the number of observable fields it
   * tracks.
   */
  protected EmojiSysModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the library adds the item to root; a null root is valid only when
    // attachToRoot is false.
    return ViewDataBinding.<EmojiSysModelItemBinding>inflateInternal(inflater, R.layout.emoji_sys_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmojiSysModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmojiSysModelItemBinding>inflateInternal(inflater, R.layout.emoji_sys_model_item, null, false, component);
  }

  public static EmojiSysModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiSysModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from R.layout.emoji_sys_model_item, which is what
    // makes this cast valid.
    return (EmojiSysModelItemBinding)bind(component, view, R.layout.emoji_sys_model_item);
  }
}
