/*
 * Binding base for the item_vote_add_option layout, which exposes no views by id and no variables,
 * so callers reach the content only through getRoot. Every static inflate or bind call resolves to
 * R.layout.item_vote_add_option. When no component is given, it uses the default from
 * DataBindingUtil. It returns the concrete binding for that layout.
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
 * Data binding base for item_vote_add_option; the generated ItemVoteAddOptionBindingImpl binds its views and variables.
 */
public abstract class ItemVoteAddOptionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 from ItemVoteAddOptionBindingImpl, which observes no fields.
   */
  protected ItemVoteAddOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteAddOptionBinding>inflateInternal(inflater, R.layout.item_vote_add_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteAddOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the view is returned detached.
    return ViewDataBinding.<ItemVoteAddOptionBinding>inflateInternal(inflater, R.layout.item_vote_add_option, null, false, component);
  }

  public static ItemVoteAddOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteAddOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_vote_add_option layout.
    return (ItemVoteAddOptionBinding)bind(component, view, R.layout.item_vote_add_option);
  }
}
