/*
 * Declares the abstract data-binding type for dialog_un_support_game, whose only bound view is a
 * DWebView from the dsbridge library. The inflate overloads inflate through
 * ViewDataBinding.inflateInternal with no parent and no attachment. They use the default
 * DataBindingComponent unless one is passed in.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public abstract class DialogUnSupportGameBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  public DialogUnSupportGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static DialogUnSupportGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnSupportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_un_support_game, null, false, component);
  }
}
