/*
 * Data-binding base for the view_nim_question layout. It holds the layout's six views as final
 * fields and the bindable question text, and leaves setQuestionText abstract. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_nim_question. The bind
 * overloads cast what ViewDataBinding.bind returns for that same layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for view_nim_question; the generated ViewNimQuestionBindingImpl binds its views and variables.
 */
public abstract class ViewNimQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View ivClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumHint;

  /**
   * getQuestionText returns this field as it is, so it stays null until something stores a text
   * here.
   */
  @Bindable
  protected String mQuestionText;

  protected ViewNimQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, View ivClick, ImageView ivClose, RelativeLayout containerLayout, TextView tvLook, TextView tvContent, TextView tvNumHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClick = ivClick;
    this.ivClose = ivClose;
    this.containerLayout = containerLayout;
    this.tvLook = tvLook;
    this.tvContent = tvContent;
    this.tvNumHint = tvNumHint;
  }

  /**
   * Implementations are expected to store the text in mQuestionText, which is what getQuestionText
   * reads back.
   */
  public abstract void setQuestionText(@Nullable String questionText);

  @Nullable
  public String getQuestionText() {
    return mQuestionText;
  }

  @NonNull
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNimQuestionBinding>inflateInternal(inflater, R.layout.view_nim_question, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNimQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the XML root's layout params are not resolved, and
    // the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ViewNimQuestionBinding>inflateInternal(inflater, R.layout.view_nim_question, null, false, component);
  }

  public static ViewNimQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNimQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from view_nim_question; the result is cast to this
    // class.
    return (ViewNimQuestionBinding)bind(component, view, R.layout.view_nim_question);
  }
}
