/*
 * Binds the layout_web_splash layout and holds its ImageView, LinearLayout, ProgressBar and
 * TextView as final fields, set once by the constructor. ActWebGameBinding keeps an instance of it
 * as includeSplash, so the splash views are reached through the game screen's binding. Every
 * inflate and bind call ends in ViewDataBinding with R.layout.layout_web_splash, and overloads
 * without a component use the default one.
 */
package com.norteria.webgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.webgame.R;

/**
 * Data binding base for layout_web_splash; the generated LayoutWebSplashBindingImpl binds its views and variables.
 */
public abstract class LayoutWebSplashBinding extends ViewDataBinding {
  /**
   * The views are found during inflation and handed in, so each field is set and non-null from
   * construction on.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llProcessRoot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProcess;

  /**
   * The arguments follow the field order. The base constructor first records the root and the
   * local field count.
   */
  protected LayoutWebSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, LinearLayout llProcessRoot, ProgressBar progress, TextView tvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llProcessRoot = llProcessRoot;
    this.progress = progress;
    this.tvProcess = tvProcess;
  }

  @NonNull
  public static LayoutWebSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebSplashBinding>inflateInternal(inflater, R.layout.layout_web_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the splash root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<LayoutWebSplashBinding>inflateInternal(inflater, R.layout.layout_web_splash, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_web_splash, because the base result is cast to
   * this type.
   */
  public static LayoutWebSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebSplashBinding)bind(component, view, R.layout.layout_web_splash);
  }
}
