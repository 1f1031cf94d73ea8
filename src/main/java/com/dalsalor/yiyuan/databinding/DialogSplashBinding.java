/*
 * Declares the three views of dialog_splash as public final fields and offers static inflate and
 * bind factories. Each factory either inflates the layout by its resource id or binds a view that
 * is already inflated, and returns the binding the data binding library creates for that layout.
 * The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_splash; the generated DialogSplashBindingImpl binds its views and variables.
 */
public abstract class DialogSplashBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText;

  /**
   * Parameters come in field-name order (agreeButton, cancelButton, contentText), not in the
   * layout's slot order, so the subclass must pass each cast binding slot to the matching
   * parameter.
   */
  protected DialogSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Button agreeButton, Button cancelButton, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from a parent.
    return ViewDataBinding.<DialogSplashBinding>inflateInternal(inflater, R.layout.dialog_splash, null, false, component);
  }

  public static DialogSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_splash.
    return (DialogSplashBinding)bind(component, view, R.layout.dialog_splash);
  }
}
