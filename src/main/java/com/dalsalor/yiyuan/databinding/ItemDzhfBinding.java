/*
 * Abstract binding for item_dzhf that holds one bindable result of type
 * MessageBean.Data.Page.Result and exposes no named views. The implementing class supplies the
 * setter. The static methods either inflate the layout or wrap an existing view of it, and fall
 * back to DataBindingUtil's default component when none is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_dzhf; the generated ItemDzhfBindingImpl binds its views and variables.
 */
public abstract class ItemDzhfBinding extends ViewDataBinding {
  /**
   * Holds whatever setResult last stored; getResult returns it unchanged, null included.
   */
  @Bindable
  protected MessageBean.Data.Page.Result mResult;

  /**
   * Takes no view arguments because no view in this layout is exposed as a field.
   */
  protected ItemDzhfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResult(@Nullable MessageBean.Data.Page.Result result);

  @Nullable
  public MessageBean.Data.Page.Result getResult() {
    return mResult;
  }

  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemDzhfBinding>inflateInternal(inflater, R.layout.item_dzhf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDzhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDzhfBinding>inflateInternal(inflater, R.layout.item_dzhf, null, false, component);
  }

  public static ItemDzhfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDzhfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_dzhf rather than inflating a new one.
    return (ItemDzhfBinding)bind(component, view, R.layout.item_dzhf);
  }
}
