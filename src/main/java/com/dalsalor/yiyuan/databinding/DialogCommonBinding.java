/*
 * Holds the seven views of dialog_common as final fields and offers static factories that inflate
 * the layout or bind an existing view. Every factory passes the layout id to ViewDataBinding,
 * which builds the concrete binding and hands the found views to this constructor; overloads
 * without a component use DataBindingUtil's default one. The class declares no bindable values, so
 * its views change only through code that holds them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_common; the generated DialogCommonBindingImpl binds its views and variables.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  /**
   * anchorContentBottom is a Space, which takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space anchorContentBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view argument under the field of the same name; as all are final, none is
   * reassigned later.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, Space anchorContentBottom, ConstraintLayout rootLayout, TextView tvContent, TextView tvNegative, TextView tvPositive, TextView tvSubContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorContentBottom = anchorContentBottom;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachment off, so layout params from a parent aren't
    // applied until the root is added somewhere.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view; the result is cast to this type.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
