/*
 * Declares the views of float_view_game_downloading as public final fields and gives two static
 * ways to obtain them. The inflate overloads create the layout from a LayoutInflater, and the bind
 * overloads wrap a view tree that already exists. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent and delegates to its deprecated twin, which calls
 * ViewDataBinding. A subclass hands over the views once, through the protected constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for float_view_game_downloading; the generated FloatViewGameDownloadingBindingImpl binds its views and variables.
 */
public abstract class FloatViewGameDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar clProgress;

  @NonNull
  public final TextView cvDraggingBg;

  /**
   * This TextView field shares its name with the static inflate methods. Java keeps fields and
   * methods in separate namespaces, so both resolve.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final com.dalsalor.yiyuan.custom.card.RadiusCardView ivBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUnit;

  /**
   * Views arrive in alphabetical order of field name, not in the order of their ids. A subclass
   * must place each view in the matching parameter.
   */
  protected FloatViewGameDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar clProgress, TextView cvDraggingBg, TextView inflate, ImageView iv, com.dalsalor.yiyuan.custom.card.RadiusCardView ivBg, TextView tvCount, TextView tvProgress, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.cvDraggingBg = cvDraggingBg;
    this.inflate = inflate;
    this.iv = iv;
    this.ivBg = ivBg;
    this.tvCount = tvCount;
    this.tvProgress = tvProgress;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FloatViewGameDownloadingBinding>inflateInternal(inflater, R.layout.float_view_game_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewGameDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the view is created with no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<FloatViewGameDownloadingBinding>inflateInternal(inflater, R.layout.float_view_game_downloading, null, false, component);
  }

  public static FloatViewGameDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatViewGameDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given view, and the result is
    // cast to this base type.
    return (FloatViewGameDownloadingBinding)bind(component, view, R.layout.float_view_game_downloading);
  }
}
