/*
 * Declares the binding for the nim_item_topic_reply_message layout, whose root LinearLayout is
 * exposed as messageContainer. Both inflate methods end in ViewDataBinding.inflateInternal with
 * that layout id; the shorter one supplies DataBindingUtil's default component.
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

public abstract class NimItemTopicReplyMessageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * The subclass passes the view it cast from mapped slot 0, so messageContainer is the layout's
   * root view and never changes.
   */
  public NimItemTopicReplyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout messageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
  }

  @NonNull
  public static NimItemTopicReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemTopicReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemTopicReplyMessageBinding>inflateInternal(inflater, R.layout.nim_item_topic_reply_message, root, attachToRoot, component);
  }
}
