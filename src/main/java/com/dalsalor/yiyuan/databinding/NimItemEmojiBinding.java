/*
 * Declares the emoji item binding: it holds the single image view and the bindable text field, and
 * leaves setText to the concrete subclass. Both inflate overloads end in inflateInternal with the
 * nim_item_emoji layout; the short one supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class NimItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage;

  @Bindable
  protected String text;

  @Nullable
  public String getText() {
    return text;
  }

  public NimItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
  }

  /**
   * The concrete class stores the value, raises dirty bit 0x1 and requests a rebind so the image
   * follows the text.
   */
  public abstract void setText(@Nullable String text);

  @NonNull
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemEmojiBinding>inflateInternal(inflater, R.layout.nim_item_emoji, root, attachToRoot, component);
  }
}
