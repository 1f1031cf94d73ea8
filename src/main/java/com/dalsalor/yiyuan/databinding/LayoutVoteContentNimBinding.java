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
 * Data binding base for layout_vote_content_nim; the generated LayoutVoteContentNimBindingImpl binds its views and variables.
 */
public abstract class LayoutVoteContentNimBinding extends ViewDataBinding {
  protected LayoutVoteContentNimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentNimBinding>inflateInternal(inflater, R.layout.layout_vote_content_nim, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteContentNimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteContentNimBinding>inflateInternal(inflater, R.layout.layout_vote_content_nim, null, false, component);
  }

  public static LayoutVoteContentNimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoteContentNimBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVoteContentNimBinding)bind(component, view, R.layout.layout_vote_content_nim);
  }
}
