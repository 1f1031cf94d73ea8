/*
 * Declares a binding for a row holding one avatar image and a bindable NimOnlineUserBean, with
 * setUser left to a subclass. Both inflate methods end in ViewDataBinding.inflateInternal with the
 * item_nim_active_member layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemNimActiveMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @Bindable
  public NimOnlineUserBean mUser;

  public ItemNimActiveMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  public abstract void setUser(@Nullable NimOnlineUserBean user);

  @NonNull
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNimActiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root, attaching
    // that root to parent only when attachToParent is true.
    return ViewDataBinding.<ItemNimActiveMemberBinding>inflateInternal(inflater, R.layout.item_nim_active_member, parent, attachToParent, component);
  }
}
