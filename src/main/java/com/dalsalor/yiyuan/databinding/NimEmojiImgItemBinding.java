/*
 * Base binding for an emoji cell layout whose only referenced view is the ImageView imgItem. The
 * static inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with the
 * nim_emoji_img_item layout id. The overloads without a component argument pass the default
 * component.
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
 * Data binding base for nim_emoji_img_item; the generated NimEmojiImgItemBindingImpl binds its views and variables.
 */
public abstract class NimEmojiImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItem;

  /**
   * imgItem is final and is set once here from the view the subclass passes in.
   */
  protected NimEmojiImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  @NonNull
  public static NimEmojiImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimEmojiImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimEmojiImgItemBinding>inflateInternal(inflater, R.layout.nim_emoji_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimEmojiImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimEmojiImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached.
    return ViewDataBinding.<NimEmojiImgItemBinding>inflateInternal(inflater, R.layout.nim_emoji_img_item, null, false, component);
  }

  public static NimEmojiImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimEmojiImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from nim_emoji_img_item, and the result is cast to this type.
    return (NimEmojiImgItemBinding)bind(component, view, R.layout.nim_emoji_img_item);
  }
}
