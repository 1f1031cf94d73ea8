/*
 * Declares the binding for a message list row. It holds profile, title and unread-dot view
 * references, a bindable MessageBean.Data.Page.Result, and factories that inflate item_message
 * into an optional parent. Subclasses implement setMessageResult to update the bound result.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View unreadDotView;

  /**
   * The row is bound to a nested Result element of the message page, not to the whole MessageBean.
   */
  @Bindable
  protected MessageBean.Data.Page.Result messageResult;

  @Nullable
  public MessageBean.Data.Page.Result getMessageResult() {
    return messageResult;
  }

  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileView, TextView titleView, View unreadDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileView = profileView;
    this.titleView = titleView;
    this.unreadDotView = unreadDotView;
  }

  public abstract void setMessageResult(@Nullable MessageBean.Data.Page.Result messageResult);

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot are passed through unchanged.
    return ItemMessageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets its layout params apply. attachToRoot decides whether the row is also
    // added to that parent here.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }
}
