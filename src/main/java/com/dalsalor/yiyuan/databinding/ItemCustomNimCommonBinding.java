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
 * Data binding base for item_custom_nim_common; the generated ItemCustomNimCommonBindingImpl binds its views and variables.
 */
public abstract class ItemCustomNimCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView inflate;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivImage;

  protected ItemCustomNimCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inflate, ImageView ivCover, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflate = inflate;
    this.ivCover = ivCover;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNimCommonBinding>inflateInternal(inflater, R.layout.item_custom_nim_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomNimCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomNimCommonBinding>inflateInternal(inflater, R.layout.item_custom_nim_common, null, false, component);
  }

  public static ItemCustomNimCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomNimCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomNimCommonBinding)bind(component, view, R.layout.item_custom_nim_common);
  }
}
