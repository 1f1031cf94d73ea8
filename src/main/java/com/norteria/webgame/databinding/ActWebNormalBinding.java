/*
 * Binds the act_web_normal layout, whose only bound view is the DWebView. The three-argument
 * inflate, the one-argument inflate and the one-argument bind add the default binding component.
 * The other overloads pass the caller's component straight to ViewDataBinding, keyed by
 * R.layout.act_web_normal.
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
 * Data binding base for act_web_normal; the generated ActWebNormalBindingImpl binds its views and variables.
 */
public abstract class ActWebNormalBinding extends ViewDataBinding {
  /**
   * The page's DWebView. Unlike ActWebGameBinding, this binding holds no splash binding beside it.
   */
  @NonNull
  public final DWebView webView;

  protected ActWebNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebNormalBinding>inflateInternal(inflater, R.layout.act_web_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<ActWebNormalBinding>inflateInternal(inflater, R.layout.act_web_normal, null, false, component);
  }

  /**
   * view must be the root of an inflated act_web_normal, because the result is cast to this type.
   */
  public static ActWebNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActWebNormalBinding)bind(component, view, R.layout.act_web_normal);
  }
}
