/*
 * Holds the four views of the shortcut gift dialog layout, which has no variables. inflate creates
 * the views and the binding together, bind wraps an already inflated root, and the constructor
 * stores the views the generated subclass found.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

/**
 * Data binding base for dialog_shortcut_gift; the generated DialogShortcutGiftBindingImpl binds its views and variables.
 */
public abstract class DialogShortcutGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCopy;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed straight
   * to ViewDataBinding.
   */
  protected DialogShortcutGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView giftCode, ImageView ivClose, TextView title, TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCode = giftCode;
    this.ivClose = ivClose;
    this.title = title;
    this.tvCopy = tvCopy;
  }

  @NonNull
  public static DialogShortcutGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortcutGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root is used
    // only for layout params.
    return ViewDataBinding.<DialogShortcutGiftBinding>inflateInternal(inflater, R.layout.dialog_shortcut_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortcutGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortcutGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<DialogShortcutGiftBinding>inflateInternal(inflater, R.layout.dialog_shortcut_gift, null, false, component);
  }

  public static DialogShortcutGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortcutGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for dialog_shortcut_gift; the view must be
    // that layout's root.
    return (DialogShortcutGiftBinding)bind(component, view, R.layout.dialog_shortcut_gift);
  }
}
