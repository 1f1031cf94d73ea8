/*
 * Declares the three views and the message variable of item_interactive for data binding and
 * leaves applying message to a subclass through setMessage. Every inflate and bind overload ends
 * in ViewDataBinding with the item_interactive layout id; the shorter overloads only add the
 * default binding component.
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

import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_interactive; the generated ItemInteractiveBindingImpl binds its views and variables.
 */
public abstract class ItemInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View unreadView;

  /**
   * Read back unchanged by getMessage; it stays null until a subclass assigns it.
   */
  @Bindable
  protected NewMessageDetailBean message;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding along with the root.
   */
  protected ItemInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView titleText, View unreadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.unreadView = unreadView;
  }

  public abstract void setMessage(@Nullable NewMessageDetailBean message);

  @Nullable
  public NewMessageDetailBean getMessage() {
    return message;
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to it; component may be null.
    return ViewDataBinding.<ItemInteractiveBinding>inflateInternal(inflater, R.layout.item_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInteractiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view has no layout params until it is added to one.
    return ViewDataBinding.<ItemInteractiveBinding>inflateInternal(inflater, R.layout.item_interactive, null, false, component);
  }

  public static ItemInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_interactive layout so that the layout id selects this
    // binding; the result is cast to this base type.
    return (ItemInteractiveBinding)bind(component, view, R.layout.item_interactive);
  }
}
