/*
 * Gives typed access to the logout result layout's three text views and to its LogoutViewModel
 * variable. Instances come from inflate or bind. The concrete subclass implements setViewModel and
 * copies the model's texts into the views. The overloads without a component forward with
 * DataBindingUtil's default component, so both entry points build the same layout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.Bindable;
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for fragment_logout_result; the generated FragmentLogoutResultBindingImpl binds its views and variables.
 */
public abstract class FragmentLogoutResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Last model passed to setViewModel. It may be null, in which case the subclass leaves the views
   * as they are.
   */
  @Bindable
  protected LogoutViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields of the model.
   */
  protected FragmentLogoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView resultText, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultText = resultText;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable LogoutViewModel viewModel);

  @Nullable
  public LogoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutResultBinding>inflateInternal(inflater, R.layout.fragment_logout_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentLogoutResultBinding>inflateInternal(inflater, R.layout.fragment_logout_result, null, false, component);
  }

  public static FragmentLogoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_logout_result.
    return (FragmentLogoutResultBinding)bind(component, view, R.layout.fragment_logout_result);
  }
}
