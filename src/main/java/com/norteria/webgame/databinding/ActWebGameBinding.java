/*
 * Binds the act_web_game layout and exposes its DWebView and the splash overlay's own binding as
 * final fields. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.act_web_game, and bind reaches the base bind with that id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.norteria.webgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norteria.webgame.R;
import wendu.dsbridge.DWebView;

/**
 * Data binding base for act_web_game; the generated ActWebGameBindingImpl binds its views and variables.
 */
public abstract class ActWebGameBinding extends ViewDataBinding {
  /**
   * The splash overlay's binding, so its views are reached through this field instead of being
   * looked up by id.
   */
  @NonNull
  public final LayoutWebSplashBinding includeSplash;

  @NonNull
  public final DWebView webView;

  /**
   * Takes views already found in the inflated tree. The base constructor records the root and the
   * count of local observed fields before the two fields are set.
   */
  protected ActWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutWebSplashBinding includeSplash, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSplash = includeSplash;
    this.webView = webView;
  }

  @NonNull
  public static ActWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebGameBinding>inflateInternal(inflater, R.layout.act_web_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActWebGameBinding>inflateInternal(inflater, R.layout.act_web_game, null, false, component);
  }

  /**
   * view must be the root of an inflated act_web_game, because the base result is cast to this
   * type.
   */
  public static ActWebGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWebGameBinding)bind(component, view, R.layout.act_web_game);
  }
}
