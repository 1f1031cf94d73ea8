/*
 * Holds typed references to the views of the item_chat_activity layout and offers static entry
 * points that either inflate that layout or wrap a view already inflated from it. Each inflate or
 * bind call hands the layout resource to the data binding library, which creates the concrete
 * subclass. That subclass locates the views and passes them into the protected constructor, which
 * stores them in the final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_chat_activity; the generated ItemChatActivityBindingImpl binds its views and variables.
 */
public abstract class ItemChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivActivityView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters are assigned to fields purely by position, so their order must match the order the
   * subclass passes them. Four TextView parameters sit in a row, so swapping tvAction with
   * tvDescribe would still compile but wire the wrong view to each field.
   */
  protected ItemChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivActivityView, ImageView ivIcon, ImageView ivTag, TextView titleText, TextView tvAction, TextView tvDescribe, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivActivityView = ivActivityView;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.titleText = titleText;
    this.tvAction = tvAction;
    this.tvDescribe = tvDescribe;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatActivityBinding>inflateInternal(inflater, R.layout.item_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attachToRoot false, so the root view comes
    // back detached and without parent layout params; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatActivityBinding>inflateInternal(inflater, R.layout.item_chat_activity, null, false, component);
  }

  public static ItemChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_activity layout, since the cast relies on
    // the library returning this layout's binding type.
    return (ItemChatActivityBinding)bind(component, view, R.layout.item_chat_activity);
  }
}
