/*
 * Holds typed references to the fifteen named views of the item_chat_activity_red_packet layout,
 * among them a ConstraintLayout, two ImageViews and twelve TextViews. The static inflate and bind
 * methods hand the layout resource to the data binding library, which builds the concrete
 * subclass. That subclass finds the views and passes them into the protected constructor, which
 * stores each one in a final field. No bindable variables are declared, so callers fill the views
 * directly through these fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_chat_activity_red_packet; the generated ItemChatActivityRedPacketBindingImpl binds its views and variables.
 */
public abstract class ItemChatActivityRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomBackground;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivUserCover;

  @NonNull
  public final TextView layoutDescribe;

  @NonNull
  public final TextView layoutProgressDescribe;

  @NonNull
  public final TextView layoutTimeDescribe;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDownloadHint;

  @NonNull
  public final TextView tvOrderDay;

  @NonNull
  public final TextView tvOrderHour;

  @NonNull
  public final TextView tvOrderMin;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRedPacketName;

  @NonNull
  public final TextView tvRedPacketSource;

  /**
   * Parameters are matched to fields by position only. Thirteen are TextView, so a swap such as
   * tvOrderDay with tvOrderHour or layoutDescribe with layoutTimeDescribe compiles silently and
   * then shows text in the wrong place. The subclass must pass the views in exactly this order.
   */
  protected ItemChatActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomBackground, ConstraintLayout itemLayout, ImageView ivIcon, ImageView ivUserCover, TextView layoutDescribe, TextView layoutProgressDescribe, TextView layoutTimeDescribe, TextView tvAction, TextView tvDownloadHint, TextView tvOrderDay, TextView tvOrderHour, TextView tvOrderMin, TextView tvProgress, TextView tvRedPacketName, TextView tvRedPacketSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBackground = bottomBackground;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.ivUserCover = ivUserCover;
    this.layoutDescribe = layoutDescribe;
    this.layoutProgressDescribe = layoutProgressDescribe;
    this.layoutTimeDescribe = layoutTimeDescribe;
    this.tvAction = tvAction;
    this.tvDownloadHint = tvDownloadHint;
    this.tvOrderDay = tvOrderDay;
    this.tvOrderHour = tvOrderHour;
    this.tvOrderMin = tvOrderMin;
    this.tvProgress = tvProgress;
    this.tvRedPacketName = tvRedPacketName;
    this.tvRedPacketSource = tvRedPacketSource;
  }

  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil; that value is null when no
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal honours attachToRoot: when true the new view is added to root, and when
    // false root is used only for layout params. The binding is returned either way.
    return ViewDataBinding.<ItemChatActivityRedPacketBinding>inflateInternal(inflater, R.layout.item_chat_activity_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false further down, so the returned root is detached
    // and lacks parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatActivityRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChatActivityRedPacketBinding>inflateInternal(inflater, R.layout.item_chat_activity_red_packet, null, false, component);
  }

  public static ItemChatActivityRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatActivityRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_activity_red_packet layout, because the
    // cast assumes the library returned this layout's binding type.
    return (ItemChatActivityRedPacketBinding)bind(component, view, R.layout.item_chat_activity_red_packet);
  }
}
