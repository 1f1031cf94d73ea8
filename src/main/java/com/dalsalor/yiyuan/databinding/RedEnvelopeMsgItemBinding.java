/*
 * Exposes the three text views of red_envelope_msg_item (content, show time and time) and static
 * factories for the layout. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those call inflateInternal with this layout id. bind
 * wraps an existing view the same way and casts it. No variable setters are declared, so callers
 * set the text through the fields.
 */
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
 * Data binding base for red_envelope_msg_item; the generated RedEnvelopeMsgItemBindingImpl binds its views and variables.
 */
public abstract class RedEnvelopeMsgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView showTime;

  @NonNull
  public final TextView timeText;

  /**
   * Parameter order is content, show time, time; the subclass reorders its slots to fit this.
   */
  protected RedEnvelopeMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentText, TextView showTime, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.showTime = showTime;
    this.timeText = timeText;
  }

  @NonNull
  public static RedEnvelopeMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedEnvelopeMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<RedEnvelopeMsgItemBinding>inflateInternal(inflater, R.layout.red_envelope_msg_item, root, attachToRoot, component);
  }

  @NonNull
  public static RedEnvelopeMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedEnvelopeMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RedEnvelopeMsgItemBinding>inflateInternal(inflater, R.layout.red_envelope_msg_item, null, false, component);
  }

  public static RedEnvelopeMsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedEnvelopeMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast needs a view inflated from
    // red_envelope_msg_item.
    return (RedEnvelopeMsgItemBinding)bind(component, view, R.layout.red_envelope_msg_item);
  }
}
