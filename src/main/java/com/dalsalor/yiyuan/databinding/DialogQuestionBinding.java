/*
 * Abstract data-binding base for dialog_question that holds four view references: a close Button,
 * a MaxHeightFrameLayout container, a RecyclerView and a title TextView. The subclass resolves
 * these views from the inflated layout and passes them to the protected constructor. Callers get a
 * binding through the static inflate and bind overloads. These supply DataBindingUtil's default
 * component when none is given and pass the layout id to ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.dalsalor.yiyuan.custom.MaxHeightFrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_question; the generated DialogQuestionBindingImpl binds its views and variables.
 */
public abstract class DialogQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final MaxHeightFrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The views arrive already found by the subclass. The fields are final and set once here, so
   * each one keeps pointing at a view of the layout inflated for this binding.
   */
  protected DialogQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, MaxHeightFrameLayout container, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_question and adds it to root only when attachToRoot
    // is true; the result is cast to this type.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<DialogQuestionBinding>inflateInternal(inflater, R.layout.dialog_question, null, false, component);
  }

  public static DialogQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of a dialog_question layout, because its layout id is passed
    // along to choose the binding.
    return (DialogQuestionBinding)bind(component, view, R.layout.dialog_question);
  }
}
