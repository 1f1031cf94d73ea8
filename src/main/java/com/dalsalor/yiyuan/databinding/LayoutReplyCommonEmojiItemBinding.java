/*
 * Abstract data binding for an emoji item layout with a single ImageView and no bindable
 * variables. The constructor stores that one view in two public fields, so ivReplyCommonEmoji and
 * emojiImage always refer to the same view. Both inflate overloads end in inflateInternal, which
 * returns the binding generated for the layout.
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

public abstract class LayoutReplyCommonEmojiItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivReplyCommonEmoji;
  @NonNull
  public final ImageView emojiImage;

  public LayoutReplyCommonEmojiItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
    // Same argument as above, so a change made through either field affects the one image view.
    this.ivReplyCommonEmoji = emojiImage;
  }

  @NonNull
  public static LayoutReplyCommonEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReplyCommonEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutReplyCommonEmojiItemBinding>inflateInternal(inflater, R.layout.layout_reply_common_emoji_item, parent, attachToParent, component);
  }
}
