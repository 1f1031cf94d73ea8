/*
 * Supplies typed inflate and bind entry points for the view_cloud_hook_loading layout, which has
 * no views with ids and no variables. Overloads without a component use the library's default
 * component and forward to their deprecated twins. Those twins give ViewDataBinding the layout id
 * to inflate or bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for view_cloud_hook_loading; the generated ViewCloudHookLoadingBindingImpl binds its views and variables.
 */
public abstract class ViewCloudHookLoadingBinding extends ViewDataBinding {
  /**
   * Nothing is stored here beyond what the superclass keeps; the subclass passes zero local
   * fields.
   */
  protected ViewCloudHookLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCloudHookLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the root and attach flag behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCloudHookLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ViewCloudHookLoadingBinding>inflateInternal(inflater, R.layout.view_cloud_hook_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCloudHookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCloudHookLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ViewCloudHookLoadingBinding>inflateInternal(inflater, R.layout.view_cloud_hook_loading, null, false, component);
  }

  public static ViewCloudHookLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCloudHookLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing binding on the view if DataBindingUtil has one, otherwise it creates one
    // for this layout id.
    return (ViewCloudHookLoadingBinding)bind(component, view, R.layout.view_cloud_hook_loading);
  }
}
