/*
 * Declares the two TextViews of nim_notification_item and four bindable boolean flags, which a
 * concrete subclass writes through the abstract setters and which the getters read back. Every
 * inflate and bind overload routes into ViewDataBinding with R.layout.nim_notification_item, using
 * either the default component from DataBindingUtil or one passed in. The flags are protected
 * fields so the subclass can store a value before marking its views dirty.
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

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for nim_notification_item; the generated NimNotificationItemBindingImpl binds its views and variables.
 */
public abstract class NimNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Plain booleans, so a flag that was never set reads false.
   */
  @Bindable
  protected boolean mShowTime;

  @Bindable
  protected boolean mMoreJoin;

  @Bindable
  protected boolean mGoneMessage;

  @Bindable
  protected boolean mLookMoreVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * NimNotificationItemBindingImpl passes 0.
   */
  protected NimNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.timeText = timeText;
  }

  public abstract void setShowTime(@Nullable boolean showTime);

  /**
   * Getters return the stored field directly, so a value shows here as soon as the setter writes
   * it, before any rebind runs.
   */
  @Nullable
  public boolean getShowTime() {
    return mShowTime;
  }

  public abstract void setMoreJoin(@Nullable boolean moreJoin);

  @Nullable
  public boolean getMoreJoin() {
    return mMoreJoin;
  }

  public abstract void setGoneMessage(@Nullable boolean goneMessage);

  @Nullable
  public boolean getGoneMessage() {
    return mGoneMessage;
  }

  public abstract void setLookMoreVisible(@Nullable boolean lookMoreVisible);

  @Nullable
  public boolean getLookMoreVisible() {
    return mLookMoreVisible;
  }

  @NonNull
  public static NimNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout parameters without the view
    // being added to it.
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
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's class.
    return (NimNotificationItemBinding)bind(component, view, R.layout.nim_notification_item);
  }
}
