/*
 * Declares the typed view fields of a role-select row for data binding and the static entry points
 * that create it. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those in turn call ViewDataBinding, which inflates or
 * binds item_welfare_apply_role_select and returns a binding of this type.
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
 * Data binding base for item_welfare_apply_role_select; the generated ItemWelfareApplyRoleSelectBindingImpl binds its views and variables.
 */
public abstract class ItemWelfareApplyRoleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final FrameLayout layoutRole;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvServerName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass shown passes zero.
   */
  protected ItemWelfareApplyRoleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelect, FrameLayout layoutRole, TextView tvRoleName, TextView tvServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutRole = layoutRole;
    this.tvRoleName = tvRoleName;
    this.tvServerName = tvServerName;
  }

  @NonNull
  public static ItemWelfareApplyRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareApplyRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a parent meet here, with the layout id fixed. attachToRoot goes
    // straight to the library instead of an addView done by hand.
    return ViewDataBinding.<ItemWelfareApplyRoleSelectBinding>inflateInternal(inflater, R.layout.item_welfare_apply_role_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareApplyRoleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareApplyRoleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same call with no parent and no attachment, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemWelfareApplyRoleSelectBinding>inflateInternal(inflater, R.layout.item_welfare_apply_role_select, null, false, component);
  }

  public static ItemWelfareApplyRoleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareApplyRoleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_welfare_apply_role_select; the layout id passed
    // along lets the library pick the matching binding.
    return (ItemWelfareApplyRoleSelectBinding)bind(component, view, R.layout.item_welfare_apply_role_select);
  }
}
