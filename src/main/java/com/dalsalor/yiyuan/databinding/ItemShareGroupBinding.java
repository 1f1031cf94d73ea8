/*
 * Declares the data-bound share-group item with its round avatar image, a border view, the
 * room-name text and the bound ShareGroupInfo. setGroupInfo is left abstract for
 * ItemShareGroupBindingImpl, which records the change and schedules a rebind. Both inflate
 * overloads reach ViewDataBinding.inflateInternal with the item_share_group layout, and the
 * three-argument one passes the default binding component.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo;
import com.mixiyou.xunwang7.R;

public abstract class ItemShareGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final View borderView;

  @NonNull
  public final TextView roomNameText;

  @Bindable
  public ShareGroupInfo mGroupInfo;

  /**
   * The views arrive in the order avatar, room name, border, which is the order the
   * implementation's constructor takes them from its bindings array.
   */
  public ItemShareGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage, TextView roomNameText, View borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.roomNameText = roomNameText;
    this.borderView = borderView;
  }

  public abstract void setGroupInfo(@Nullable ShareGroupInfo groupInfo);

  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareGroupBinding>inflateInternal(inflater, R.layout.item_share_group, root, attachToRoot, component);
  }
}
