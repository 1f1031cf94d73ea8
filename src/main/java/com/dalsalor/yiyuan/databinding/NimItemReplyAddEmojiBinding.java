/*
 * Declares the typed binding for the reply add emoji item. It holds addIcon and flRoot, which the
 * subclass takes out of the mapped view array and passes to the constructor. The static inflate
 * and bind overloads resolve through ViewDataBinding with layout nim_item_reply_add_emoji. They
 * use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_item_reply_add_emoji; the generated NimItemReplyAddEmojiBindingImpl binds its views and variables.
 */
public abstract class NimItemReplyAddEmojiBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the array built by NimItemReplyAddEmojiBindingImpl.
   */
  @NonNull
  public final ImageView addIcon;

  /**
   * Filled from slot 1, the view whose id is fl_root.
   */
  @NonNull
  public final FrameLayout flRoot;

  /**
   * The view fields are final and set once here; _localFieldCount goes on unchanged to
   * ViewDataBinding.
   */
  protected NimItemReplyAddEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addIcon, FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.flRoot = flRoot;
  }

  @NonNull
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<NimItemReplyAddEmojiBinding>inflateInternal(inflater, R.layout.nim_item_reply_add_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemReplyAddEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimItemReplyAddEmojiBinding>inflateInternal(inflater, R.layout.nim_item_reply_add_emoji, null, false, component);
  }

  public static NimItemReplyAddEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemReplyAddEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class; the cast expects a view
    // inflated from nim_item_reply_add_emoji.
    return (NimItemReplyAddEmojiBinding)bind(component, view, R.layout.nim_item_reply_add_emoji);
  }
}
