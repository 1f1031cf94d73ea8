/*
 * Wraps the item_chat_community_top layout, exposing its single named view, an ImageView, and
 * static methods that inflate the layout or bind an existing view through the data binding
 * library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_chat_community_top; the generated ItemChatCommunityTopBindingImpl binds its views and variables.
 */
public abstract class ItemChatCommunityTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topIcon;

  /**
   * The concrete subclass finds topIcon and passes it here; the constructor only stores it.
   */
  protected ItemChatCommunityTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIcon = topIcon;
  }

  @NonNull
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCommunityTopBinding>inflateInternal(inflater, R.layout.item_chat_community_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached and attachToRoot is false, so the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatCommunityTopBinding>inflateInternal(inflater, R.layout.item_chat_community_top, null, false, component);
  }

  public static ItemChatCommunityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatCommunityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_chat_community_top layout.
    return (ItemChatCommunityTopBinding)bind(component, view, R.layout.item_chat_community_top);
  }
}
