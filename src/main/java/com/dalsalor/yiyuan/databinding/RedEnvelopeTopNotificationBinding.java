/*
 * Base for red_envelope_top_notification, a layout with no id-tagged views and no variables, so it
 * keeps only the root. Its static inflate and bind overloads fill in DataBindingUtil's default
 * component and pass this layout id to inflateInternal or bind. The result is cast to this type.
 * Callers reach the content through getRoot.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for red_envelope_top_notification; the generated RedEnvelopeTopNotificationBindingImpl binds its views and variables.
 */
public abstract class RedEnvelopeTopNotificationBinding extends ViewDataBinding {
  /**
   * No view fields are passed, since the layout has none that are bound.
   */
  protected RedEnvelopeTopNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only sized by it.
    return ViewDataBinding.<RedEnvelopeTopNotificationBinding>inflateInternal(inflater, R.layout.red_envelope_top_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedEnvelopeTopNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<RedEnvelopeTopNotificationBinding>inflateInternal(inflater, R.layout.red_envelope_top_notification, null, false, component);
  }

  public static RedEnvelopeTopNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedEnvelopeTopNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from red_envelope_top_notification makes this cast hold.
    return (RedEnvelopeTopNotificationBinding)bind(component, view, R.layout.red_envelope_top_notification);
  }
}
