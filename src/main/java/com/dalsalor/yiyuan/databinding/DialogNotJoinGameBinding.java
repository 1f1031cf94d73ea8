/*
 * Declares the public fields and factory methods of the data binding for dialog_not_join_game: a
 * close button and a game-names text view. The inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass registered for the layout id; that
 * subclass's constructor fills these fields. The variants without a component argument use
 * DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_not_join_game; the generated DialogNotJoinGameBindingImpl binds its views and variables.
 */
public abstract class DialogNotJoinGameBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView gameNames;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
   * this package passes 0.
   */
  protected DialogNotJoinGameBinding(Object _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView gameNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.gameNames = gameNames;
  }

  @NonNull
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<DialogNotJoinGameBinding>inflateInternal(inflater, R.layout.dialog_not_join_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotJoinGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNotJoinGameBinding>inflateInternal(inflater, R.layout.dialog_not_join_game, null, false, component);
  }

  public static DialogNotJoinGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotJoinGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (DialogNotJoinGameBinding)bind(component, view, R.layout.dialog_not_join_game);
  }
}
