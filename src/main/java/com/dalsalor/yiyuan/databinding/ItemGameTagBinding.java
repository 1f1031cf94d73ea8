/*
 * Declares the view holder for one order-type tag item. It keeps the descText view and the bound
 * OrderType, and creates instances by inflating R.layout.item_game_tag through the data binding
 * library. ItemGameTagBindingImpl implements setOrderType: it stores mOrderType and schedules a
 * rebind that writes the type's description into descText.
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

import com.dalsalor.yiyuan.bean.details.OrderType;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @Bindable
  public OrderType mOrderType;

  public ItemGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
  }

  public abstract void setOrderType(@Nullable OrderType orderType);

  @NonNull
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the app, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGameTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_tag, root, attachToRoot, component);
  }
}
