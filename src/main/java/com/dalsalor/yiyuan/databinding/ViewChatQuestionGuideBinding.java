/*
 * Entry points for obtaining a binding of the view_chat_question_guide layout. The layout has no
 * views with ids and no variables, so the class holds nothing beyond what ViewDataBinding keeps.
 * Each overload without a component fills in the library's default one and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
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
 * Data binding base for view_chat_question_guide; the generated ViewChatQuestionGuideBindingImpl binds its views and variables.
 */
public abstract class ViewChatQuestionGuideBinding extends ViewDataBinding {
  /**
   * The local field count passes through unchanged; the subclass supplies zero.
   */
  protected ViewChatQuestionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewChatQuestionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatQuestionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the view
    // is added to it.
    return ViewDataBinding.<ViewChatQuestionGuideBinding>inflateInternal(inflater, R.layout.view_chat_question_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatQuestionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatQuestionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ViewChatQuestionGuideBinding>inflateInternal(inflater, R.layout.view_chat_question_guide, null, false, component);
  }

  public static ViewChatQuestionGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatQuestionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil reuses a binding already tied to this view or creates one for this layout
    // id.
    return (ViewChatQuestionGuideBinding)bind(component, view, R.layout.view_chat_question_guide);
  }
}
