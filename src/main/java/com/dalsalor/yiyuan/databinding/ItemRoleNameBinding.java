/*
 * Declares the data-bound role-name list item: two views that need no expression, the bound
 * account and selection state, and abstract setters. ItemRoleNameBindingImpl implements those
 * setters to record a change and schedule a rebind. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the item_role_name layout, and the three-argument form
 * supplies the default binding component.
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

import com.dalsalor.yiyuan.bean.chart.GameAccountsBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemRoleNameBinding extends ViewDataBinding {
  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final View topView;

  /**
   * Holds the last value passed to setAccount, which the implementation reads on each binding
   * pass.
   */
  @Bindable
  public GameAccountsBean mAccount;

  /**
   * Holds the last value passed to setSelected and is false until it is first set.
   */
  @Bindable
  public boolean mSelected;

  public ItemRoleNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedIndicator, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIndicator = selectedIndicator;
    this.topView = topView;
  }

  public abstract void setAccount(@Nullable GameAccountsBean account);

  public abstract void setSelected(boolean selected);

  @NonNull
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleNameBinding>inflateInternal(inflater, R.layout.item_role_name, root, attachToRoot, component);
  }
}
