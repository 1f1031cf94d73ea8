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
 * Data binding base for item_custom_nim_link_msg; the generated ItemCustomNimLinkMsgBindingImpl binds its views and variables.
 */
public abstract class ItemCustomNimLinkMsgBinding extends ViewDataBinding {
  protected ItemCustomNimLinkMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNimLinkMsgBinding>inflateInternal(inflater, R.layout.item_custom_nim_link_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNimLinkMsgBinding>inflateInternal(inflater, R.layout.item_custom_nim_link_msg, null, false, component);
  }

  public static ItemCustomNimLinkMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomNimLinkMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomNimLinkMsgBinding)bind(component, view, R.layout.item_custom_nim_link_msg);
  }
}
