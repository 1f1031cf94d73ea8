/*
 * Declares the binding for a message-assistant row. It holds three view references set once by the
 * constructor and a bindable NewMessageDetailBean, and it has static factories that inflate the
 * item_message_assistant layout. Subclasses implement setMessageDetail, which updates the bound
 * bean.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemMessageAssistantBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View unreadDotView;

  @Bindable
  protected NewMessageDetailBean messageDetail;

  @Nullable
  public NewMessageDetailBean getMessageDetail() {
    return messageDetail;
  }

  public ItemMessageAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTimeView, TextView titleView, View unreadDotView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeView = createTimeView;
    this.titleView = titleView;
    this.unreadDotView = unreadDotView;
  }

  public abstract void setMessageDetail(@Nullable NewMessageDetailBean messageDetail);

  @NonNull
  public static ItemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component. The row is not attached to any parent, so the caller
    // must add the root view itself.
    return ItemMessageAssistantBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied during
    // inflation.
    return ViewDataBinding.<ItemMessageAssistantBinding>inflateInternal(inflater, R.layout.item_message_assistant, null, false, component);
  }
}
