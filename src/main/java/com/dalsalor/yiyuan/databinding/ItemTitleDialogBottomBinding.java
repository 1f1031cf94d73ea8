/*
 * Gives typed access to the single title TextView of item_title_dialog_bottom. Static methods
 * inflate the layout or bind a view already inflated from it. There are no bindable variables, so
 * callers set the title text on tvTitle directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_title_dialog_bottom; the generated ItemTitleDialogBottomBindingImpl binds its views and variables.
 */
public abstract class ItemTitleDialogBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes _localFieldCount to ViewDataBinding and stores the one view the subclass located.
   */
  protected ItemTitleDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chooses DataBindingUtil's default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned through the
    // binding.
    return ViewDataBinding.<ItemTitleDialogBottomBinding>inflateInternal(inflater, R.layout.item_title_dialog_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleDialogBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach, so the view is created standalone and must be added by the
    // caller.
    return ViewDataBinding.<ItemTitleDialogBottomBinding>inflateInternal(inflater, R.layout.item_title_dialog_bottom, null, false, component);
  }

  public static ItemTitleDialogBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleDialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating one.
    return (ItemTitleDialogBottomBinding)bind(component, view, R.layout.item_title_dialog_bottom);
  }
}
