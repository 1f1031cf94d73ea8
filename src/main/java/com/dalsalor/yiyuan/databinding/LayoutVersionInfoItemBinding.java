/*
 * Gives typed access to the descText TextView of the layout_version_info_item layout and holds a
 * VersionInfoBean variable. Instances come from the inflate or bind factories, which route to
 * ViewDataBinding by the layout id. The bean is stored through the abstract setVersionInfo, which
 * the subclass implements to request a rebind, and is read back through getVersionInfo.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_version_info_item; the generated LayoutVersionInfoItemBindingImpl binds its views and variables.
 */
public abstract class LayoutVersionInfoItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found at binding slot 2.
   */
  @NonNull
  public final TextView descText;

  /**
   * Public and bindable, so it can be written by setVersionInfo or assigned directly.
   * getVersionInfo returns it, and it is null until a bean is stored.
   */
  @Bindable
  public com.dalsalor.yiyuan.bean.VersionInfoBean mVersionInfo;

  protected LayoutVersionInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
  }

  /**
   * Implemented by the subclass, which stores the bean and then requests a rebind.
   */
  public abstract void setVersionInfo(@Nullable com.dalsalor.yiyuan.bean.VersionInfoBean versionInfo);

  @Nullable
  public com.dalsalor.yiyuan.bean.VersionInfoBean getVersionInfo() {
    return mVersionInfo;
  }

  /**
   * Uses the default component. With attachToRoot true the item joins root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutVersionInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVersionInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVersionInfoItemBinding>inflateInternal(inflater, R.layout.layout_version_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVersionInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and no attachment mean the item comes back detached.
   */
  @NonNull
  @Deprecated
  public static LayoutVersionInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVersionInfoItemBinding>inflateInternal(inflater, R.layout.layout_version_info_item, null, false, component);
  }

  public static LayoutVersionInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an inflated layout_version_info_item.
   */
  @Deprecated
  public static LayoutVersionInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVersionInfoItemBinding)bind(component, view, R.layout.layout_version_info_item);
  }
}
