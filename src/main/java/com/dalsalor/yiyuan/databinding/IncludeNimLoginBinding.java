/*
 * Holds typed references to the two TextViews of the include_nim_login layout, btnLogin and
 * tvOnlineCount, and offers factories that inflate that layout or wrap a view already inflated
 * from it. It has no bindable variables, so the generated subclass only finds the views and calls
 * the protected constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for include_nim_login; the generated IncludeNimLoginBindingImpl binds its views and variables.
 */
public abstract class IncludeNimLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView tvOnlineCount;

  /**
   * The views arrive by position with btnLogin first; swapping the arguments would attach each
   * reference to the wrong view.
   */
  protected IncludeNimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, TextView tvOnlineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvOnlineCount = tvOnlineCount;
  }

  @NonNull
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and defers to the deprecated overload, which inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNimLoginBinding>inflateInternal(inflater, R.layout.include_nim_login, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNimLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the view is not attached.
    return ViewDataBinding.<IncludeNimLoginBinding>inflateInternal(inflater, R.layout.include_nim_login, null, false, component);
  }

  public static IncludeNimLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNimLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_nim_login.
    return (IncludeNimLoginBinding)bind(component, view, R.layout.include_nim_login);
  }
}
