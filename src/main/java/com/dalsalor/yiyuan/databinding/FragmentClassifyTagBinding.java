/*
 * Abstract data binding for fragment_classify_tag with no view fields. Its inflate and bind
 * overloads supply DataBindingUtil's default component when none is given and delegate to
 * ViewDataBinding, which builds the concrete binding for this layout.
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
 * Data binding base for fragment_classify_tag; the generated FragmentClassifyTagBindingImpl binds its views and variables.
 */
public abstract class FragmentClassifyTagBinding extends ViewDataBinding {
  /**
   * Passes only the component, the root and the observed field count; there are no views with ids
   * to store.
   */
  protected FragmentClassifyTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form: uses the default component, inflates under root and attaches as asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyTagBinding>inflateInternal(inflater, R.layout.fragment_classify_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and nothing is attached, so the caller must place the root view.
    return ViewDataBinding.<FragmentClassifyTagBinding>inflateInternal(inflater, R.layout.fragment_classify_tag, null, false, component);
  }

  public static FragmentClassifyTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this base type.
    return (FragmentClassifyTagBinding)bind(component, view, R.layout.fragment_classify_tag);
  }
}
