/*
 * Holds typed references to the two views of the dialog_clipboard layout, ivCode and nextButton,
 * together with static factories that inflate or bind R.layout.dialog_clipboard. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads go through the base
 * bind, and the non-deprecated ones supply the default data binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_clipboard; the generated DialogClipboardBindingImpl binds its views and variables.
 */
public abstract class DialogClipboardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView nextButton;

  /**
   * The subclass passes the image view and then the text view; both fields are final and never
   * reassigned.
   */
  protected DialogClipboardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCode, TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.nextButton = nextButton;
  }

  @NonNull
  public static DialogClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogClipboardBinding>inflateInternal(inflater, R.layout.dialog_clipboard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClipboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogClipboardBinding>inflateInternal(inflater, R.layout.dialog_clipboard, null, false, component);
  }

  public static DialogClipboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClipboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view is the root of dialog_clipboard.
    return (DialogClipboardBinding)bind(component, view, R.layout.dialog_clipboard);
  }
}
