/*
 * Abstract binding for the vote window layout, holding its title text view and delete image view.
 * Each static inflate overload passes layout_vote_window to ViewDataBinding.inflateInternal, and
 * each bind overload passes it to ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. A subclass supplies the
 * looked-up views through the protected constructor.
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
 * Data binding base for layout_vote_window; the generated LayoutVoteWindowBindingImpl binds its views and variables.
 */
public abstract class LayoutVoteWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.TextView tvVoteTitle;

  @NonNull
  public final android.widget.ImageView btnDelete;

  /**
   * tvVoteTitle and btnDelete receive the same objects as tvTitle and ivDelete, so each pair is
   * two names for one view. Setting text through tvVoteTitle changes what tvTitle shows.
   */
  protected LayoutVoteWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivDelete = ivDelete;
    this.tvVoteTitle = tvTitle;
    this.btnDelete = ivDelete;
  }

  @NonNull
  public static LayoutVoteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoteWindowBinding>inflateInternal(inflater, R.layout.layout_vote_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoteWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree stays detached, and the caller must add binding.getRoot()
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoteWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params are taken from a container.
    return ViewDataBinding.<LayoutVoteWindowBinding>inflateInternal(inflater, R.layout.layout_vote_window, null, false, component);
  }

  public static LayoutVoteWindowBinding bind(@NonNull View view) {
    // Binds a root view that was already inflated from this layout, rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoteWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVoteWindowBinding)bind(component, view, R.layout.layout_vote_window);
  }
}
