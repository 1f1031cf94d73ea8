package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_notification_item; the generated NimNotificationItemBindingImpl binds its views and variables.
 */
public abstract class NimNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView goneMessage;

  @NonNull
  public final TextView lookMoreVisible;

  @NonNull
  public final TextView moreJoin;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView timeText;

  protected NimNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView goneMessage, TextView lookMoreVisible, TextView moreJoin, TextView showTime, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.goneMessage = goneMessage;
    this.lookMoreVisible = lookMoreVisible;
    this.moreJoin = moreJoin;
    this.showTime = showTime;
    this.timeText = timeText;
  }

  @NonNull
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimNotificationItemBinding>inflateInternal(inflater, R.layout.nim_notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NimNotificationItemBinding>inflateInternal(inflater, R.layout.nim_notification_item, null, false, component);
  }

  public static NimNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NimNotificationItemBinding)bind(component, view, R.layout.nim_notification_item);
  }
}
