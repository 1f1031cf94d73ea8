/*
 * Gives typed access to the loading image and text of the view_community_detail_refresh_header
 * layout, plus static inflate and bind entry points. Overloads without a component use the
 * library's default component and forward to deprecated twins that pass the layout id to
 * ViewDataBinding. The subclass that the library builds finds both views and hands them to this
 * constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for view_community_detail_refresh_header; the generated ViewCommunityDetailRefreshHeaderBindingImpl binds its views and variables.
 */
public abstract class ViewCommunityDetailRefreshHeaderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, the view with id iv_loading.
   */
  @NonNull
  public final ImageView ivLoading;

  /**
   * Filled from slot 2, the view with id tv_content.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Both view fields are final, so both views must be found before this constructor runs.
   */
  protected ViewCommunityDetailRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoading, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewCommunityDetailRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommunityDetailRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing true adds the inflated view to root.
    return ViewDataBinding.<ViewCommunityDetailRefreshHeaderBinding>inflateInternal(inflater, R.layout.view_community_detail_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommunityDetailRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommunityDetailRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ViewCommunityDetailRefreshHeaderBinding>inflateInternal(inflater, R.layout.view_community_detail_refresh_header, null, false, component);
  }

  public static ViewCommunityDetailRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommunityDetailRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil returns a binding already on this view or creates one for this layout id.
    return (ViewCommunityDetailRefreshHeaderBinding)bind(component, view, R.layout.view_community_detail_refresh_header);
  }
}
