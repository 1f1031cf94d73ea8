/*
 * Declares the binding for the nim_item_reply_load_emoji layout and exposes its root LinearLayout
 * as emojiContainer. Both inflate methods pass that layout id to ViewDataBinding.inflateInternal.
 * The data binding runtime picks the concrete subclass that supplies the view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class NimItemReplyLoadEmojiBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout emojiContainer;

  /**
   * The subclass passes in the view it cast from slot 0 of its mapped views. The field is final,
   * so it refers to the same container for the binding's whole life.
   */
  public NimItemReplyLoadEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emojiContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiContainer = emojiContainer;
  }

  @NonNull
  public static NimItemReplyLoadEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component. The deprecated
    // four-argument form takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemReplyLoadEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemReplyLoadEmojiBinding>inflateInternal(inflater, R.layout.nim_item_reply_load_emoji, root, attachToRoot, component);
  }
}
