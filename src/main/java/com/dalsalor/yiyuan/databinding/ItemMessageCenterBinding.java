/*
 * Declares the binding for a message-center row. It holds seven view references set once by the
 * constructor, a bindable MessageCenterBean, and factories that inflate item_message_center into
 * an optional parent. Subclasses implement setMessageCenter to update the bean. Callers reach the
 * icon, texts, do-not-disturb icon, count text and title container through these final fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageCenterBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView doNotDisturbIcon;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView publishTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView msgCountView;

  @NonNull
  public final LinearLayout titleContainer;

  @Bindable
  protected MessageCenterBean messageCenter;

  @Nullable
  public MessageCenterBean getMessageCenter() {
    return messageCenter;
  }

  /**
   * The arguments are assigned to fields in their given order. A subclass must pass views whose
   * types match, because the fields are final and never reassigned.
   */
  public ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView doNotDisturbIcon, ShapeableImageView iconImage, TextView contentView,
      TextView publishTimeView, TextView titleView, TextView msgCountView,
      LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotDisturbIcon = doNotDisturbIcon;
    this.iconImage = iconImage;
    this.contentView = contentView;
    this.publishTimeView = publishTimeView;
    this.titleView = titleView;
    this.msgCountView = msgCountView;
    this.titleContainer = titleContainer;
  }

  public abstract void setMessageCenter(@Nullable MessageCenterBean messageCenter);

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attach flag are passed through unchanged.
    return ItemMessageCenterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets its layout params apply. attachToRoot decides whether the row is
    // added to it now.
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }
}
