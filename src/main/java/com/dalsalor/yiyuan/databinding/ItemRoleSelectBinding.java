/*
 * Declares the data-bound role-selection item with its icon view, its role-name text view and the
 * bound RoleBean. setRole is left to ItemRoleSelectBindingImpl, which records the change and
 * schedules a rebind. The inflate overloads resolve to ViewDataBinding.inflateInternal with the
 * item_role_select layout, and the shorter one fills in the default binding component.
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

import com.dalsalor.yiyuan.bean.welfare.RoleBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView roleNameText;

  /**
   * Holds the last RoleBean passed to setRole; it is null until set and is read by the
   * implementation on each binding pass.
   */
  @Bindable
  public RoleBean mRole;

  public ItemRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView roleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.roleNameText = roleNameText;
  }

  public abstract void setRole(@Nullable RoleBean role);

  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleSelectBinding>inflateInternal(inflater, R.layout.item_role_select, root, attachToRoot, component);
  }
}
