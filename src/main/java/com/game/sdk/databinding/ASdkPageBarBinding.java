/*
 * An abstract data-binding base for the page bar layout, holding its back ImageView and title
 * TextView, which the protected constructor sets once. The short inflate and bind overloads add
 * DataBindingUtil's default component and call the deprecated ones. All of them resolve the layout
 * id a_sdk_page_bar through ViewDataBinding, so the concrete class comes from the data-binding
 * mapper.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

/**
 * Data binding base for a_sdk_page_bar; the generated ASdkPageBarBindingImpl binds its views and variables.
 */
public abstract class ASdkPageBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * ASdkDialogAddSubAccountBinding exposes an instance of this class as its titleBar field, for
   * the page bar included in that dialog.
   */
  protected ASdkPageBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static ASdkPageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkPageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASdkPageBarBinding>inflateInternal(inflater, R.layout.a_sdk_page_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ASdkPageBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASdkPageBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ASdkPageBarBinding>inflateInternal(inflater, R.layout.a_sdk_page_bar, null, false, component);
  }

  /**
   * Binding an existing view goes through the mapper, which accepts it only when its root tag is
   * layout/a_sdk_page_bar_0. A view with no tag makes the mapper throw RuntimeException.
   */
  public static ASdkPageBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASdkPageBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ASdkPageBarBinding)bind(component, view, R.layout.a_sdk_page_bar);
  }
}
