/*
 * Declares the data-binding class for activity_account_safe. It holds the title bar as a final
 * field plus two bindable variables, user data and a view model, whose setters are left abstract
 * for a concrete subclass. inflate goes through the default binding component to
 * ViewDataBinding.inflateInternal with no parent and no attaching.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

import viewmodel.AccountSafeViewModel;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @Bindable
  public UserData mUserData;

  @Bindable
  public AccountSafeViewModel mViewModel;

  @NonNull
  public final TitleLayout titleLayout;

  public abstract void setViewModel(@Nullable AccountSafeViewModel viewModel);

  public abstract void setUserData(@Nullable UserData userData);

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged; only the title
   * bar is stored here.
   */
  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal, so the binding built for this layout must be an
   * ActivityAccountSafeBinding or the cast throws.
   */
  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (ActivityAccountSafeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_safe, null, false, component);
  }
}
