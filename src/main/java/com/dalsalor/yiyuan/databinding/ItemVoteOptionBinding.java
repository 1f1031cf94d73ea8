/*
 * Exposes the delete ImageView and option EditText of item_vote_option as final fields, with no
 * bindable variables. Every static inflate or bind call resolves to R.layout.item_vote_option.
 * When none is passed, it uses the default DataBindingUtil component. It returns the concrete
 * binding for that layout, which looks up both views and passes them to the constructor.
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
 * Data binding base for item_vote_option; the generated ItemVoteOptionBindingImpl binds its views and variables.
 */
public abstract class ItemVoteOptionBinding extends ViewDataBinding {
  /**
   * Taken from delete_button, slot 1 in ItemVoteOptionBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView deleteButton;

  /**
   * Taken from et_option, slot 2 in ItemVoteOptionBindingImpl.
   */
  @NonNull
  public final android.widget.EditText etOption;

  /**
   * Views arrive already looked up, deleteButton first and then etOption.
   */
  protected ItemVoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteButton, android.widget.EditText etOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.etOption = etOption;
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whichever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoteOptionBinding>inflateInternal(inflater, R.layout.item_vote_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached, so no parent layout params apply.
    return ViewDataBinding.<ItemVoteOptionBinding>inflateInternal(inflater, R.layout.item_vote_option, null, false, component);
  }

  public static ItemVoteOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoteOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_vote_option layout.
    return (ItemVoteOptionBinding)bind(component, view, R.layout.item_vote_option);
  }
}
