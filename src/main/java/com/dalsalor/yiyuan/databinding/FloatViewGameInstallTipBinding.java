/*
 * Declares the views of float_view_game_install_tip, plus one bindable boolean. A subclass must
 * implement setIsInstalled, while getIsInstalled reads the stored value. The inflate overloads
 * create the layout, and the bind overloads wrap an existing view tree. Overloads without a
 * component use DataBindingUtil.getDefaultComponent and delegate to the deprecated versions, which
 * call into ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for float_view_game_install_tip; the generated FloatViewGameInstallTipBindingImpl binds its views and variables.
 */
public abstract class FloatViewGameInstallTipBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button installButton;

  /**
   * This TextView field is separate from the boolean property of the same name, which is held in
   * mIsInstalled.
   */
  @NonNull
  public final TextView isInstalled;

  @NonNull
  public final ImageView iv;

  @Bindable
  public boolean mIsInstalled;

  /**
   * Buttons and views come in alphabetical order of field name: closeButton, installButton,
   * isInstalled, iv. The subclass must match this order.
   */
  protected FloatViewGameInstallTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, Button installButton, TextView isInstalled, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.installButton = installButton;
    this.isInstalled = isInstalled;
    this.iv = iv;
  }

  public abstract void setIsInstalled(boolean isInstalled);

  public boolean getIsInstalled() {
    return mIsInstalled;
  }

  @NonNull
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<FloatViewGameInstallTipBinding>inflateInternal(inflater, R.layout.float_view_game_install_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewGameInstallTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the view itself.
    return ViewDataBinding.<FloatViewGameInstallTipBinding>inflateInternal(inflater, R.layout.float_view_game_install_tip, null, false, component);
  }

  public static FloatViewGameInstallTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatViewGameInstallTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built for view, and the result is cast to this
    // type.
    return (FloatViewGameInstallTipBinding)bind(component, view, R.layout.float_view_game_install_tip);
  }
}
