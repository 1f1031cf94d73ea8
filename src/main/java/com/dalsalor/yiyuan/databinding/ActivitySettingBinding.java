/*
 * Declares a binding for the settings layout with two bindable variables, a user view model and an
 * enabled flag, whose setters a subclass must implement. The inflate methods create it through
 * inflateInternal with no parent and no attachment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

import viewmodel.AccountSafeViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @Bindable
  public AccountSafeViewModel mUser;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  public Boolean mEnabled;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable AccountSafeViewModel user);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() to a container itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }
}
