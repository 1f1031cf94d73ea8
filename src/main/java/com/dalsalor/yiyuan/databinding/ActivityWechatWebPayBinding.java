/*
 * Abstract data-binding class for the activity_wechat_web_pay layout, exposing a single WebView
 * and no bindable variables. Both inflate overloads end in ViewDataBinding.inflateInternal with no
 * parent, so the instance comes from data binding's mapper and not from a direct constructor call.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ActivityWechatWebPayBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public ActivityWechatWebPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWechatWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWechatWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false. The component is forwarded exactly as
    // the caller gave it.
    return ViewDataBinding.<ActivityWechatWebPayBinding>inflateInternal(inflater, R.layout.activity_wechat_web_pay, null, false, component);
  }
}
