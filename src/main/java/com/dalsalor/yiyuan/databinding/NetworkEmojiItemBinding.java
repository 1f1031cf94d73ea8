/*
 * Declares the view holder for the network emoji item layout. It exposes public final references
 * to the layout's image, margin view and add text, plus one bindable boolean that a subclass must
 * apply through setSelected. The static inflate overloads build an instance from the layout
 * resource, and the shorter overload supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class NetworkEmojiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView ivNetworkEmoji;

  @NonNull
  public final View networkEmojiMargin;

  /**
   * Holds the last value passed to setSelected; the subclass writes it there and reads it back
   * when it rebinds.
   */
  @Bindable
  public boolean mSelected;

  /**
   * View arguments arrive in the order ivNetworkEmoji, networkEmojiMargin, addText, which differs from the field order;
   * callers must match it.
   */
  public NetworkEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNetworkEmoji, View networkEmojiMargin, TextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetworkEmoji = ivNetworkEmoji;
    this.networkEmojiMargin = networkEmojiMargin;
    this.addText = addText;
  }

  public abstract void setSelected(boolean selected);

  @NonNull
  public static NetworkEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NetworkEmojiItemBinding>inflateInternal(inflater, R.layout.network_emoji_item, root, attachToRoot, component);
  }
}
