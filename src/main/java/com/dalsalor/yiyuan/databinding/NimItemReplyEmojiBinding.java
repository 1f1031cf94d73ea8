/*
 * Declares the typed binding for the reply emoji item. It holds five views with ids that the
 * subclass casts out of its mapped view array and passes to the constructor in a fixed order. The
 * static inflate and bind overloads resolve through ViewDataBinding with layout
 * nim_item_reply_emoji. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_item_reply_emoji; the generated NimItemReplyEmojiBindingImpl binds its views and variables.
 */
public abstract class NimItemReplyEmojiBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the emoji_item view.
   */
  @NonNull
  public final LinearLayout emojiItem;

  /**
   * A TextView despite its name, filled from slot 3 (iv_reply_emoji).
   */
  @NonNull
  public final TextView ivReplyEmoji;

  /**
   * Filled from slot 2, the ll_emoji view.
   */
  @NonNull
  public final LinearLayout llEmoji;

  /**
   * Typed as plain View, so any view class in slot 5 (space_view) is accepted.
   */
  @NonNull
  public final View spaceView;

  /**
   * Filled from slot 4, the tv_nick_name view.
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * The argument order here, not the slot numbers, fixes the order in which the subclass passes
   * its casts.
   */
  protected NimItemReplyEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emojiItem, TextView ivReplyEmoji, LinearLayout llEmoji, View spaceView, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiItem = emojiItem;
    this.ivReplyEmoji = ivReplyEmoji;
    this.llEmoji = llEmoji;
    this.spaceView = spaceView;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemReplyEmojiBinding>inflateInternal(inflater, R.layout.nim_item_reply_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimItemReplyEmojiBinding>inflateInternal(inflater, R.layout.nim_item_reply_emoji, null, false, component);
  }

  public static NimItemReplyEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemReplyEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding class, and the cast expects a
    // view inflated from nim_item_reply_emoji.
    return (NimItemReplyEmojiBinding)bind(component, view, R.layout.nim_item_reply_emoji);
  }
}
