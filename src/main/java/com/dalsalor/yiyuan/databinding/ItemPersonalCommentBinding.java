/*
 * Gives typed access to item_personal_comment, whose only exposed member is the nested
 * LayoutPersonalBaseGameEvaluateBinding of the included evaluate layout. The implementing subclass
 * resolves that child and passes it to the constructor, which keeps it in a final field. Overloads
 * without a component forward to their siblings with DataBindingUtil's default component. Those
 * siblings call ViewDataBinding with R.layout.item_personal_comment, either to inflate the layout
 * or to wrap an existing view.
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
 * Data binding base for item_personal_comment (one game review: the included evaluate layout); the
 * generated ItemPersonalCommentBindingImpl binds its views and variables.
 */
public abstract class ItemPersonalCommentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPersonalBaseGameEvaluateBinding gameEvaluateBinding;

  /**
   * The subclass passes 1 as _localFieldCount, for the included binding.
   */
  protected ItemPersonalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPersonalBaseGameEvaluateBinding gameEvaluateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameEvaluateBinding = gameEvaluateBinding;
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters even when attachToRoot is false, as LayoutInflater.inflate
    // does.
    return ViewDataBinding.<ItemPersonalCommentBinding>inflateInternal(inflater, R.layout.item_personal_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemPersonalCommentBinding>inflateInternal(inflater, R.layout.item_personal_comment, null, false, component);
  }

  public static ItemPersonalCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated comment item, cast to this type.
    return (ItemPersonalCommentBinding)bind(component, view, R.layout.item_personal_comment);
  }
}
