/*
 * Declares the two text views of float_view_online_game and gives static ways to obtain them. The
 * inflate overloads create the layout from a LayoutInflater, and the bind overloads wrap a view
 * tree that already exists. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones, which call
 * ViewDataBinding.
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
 * Data binding base for float_view_online_game; the generated FloatViewOnlineGameBindingImpl binds its views and variables.
 */
public abstract class FloatViewOnlineGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView enterGameButton;

  /**
   * The views come in alphabetical order of field name. A subclass must pass contentText first,
   * then enterGameButton.
   */
  protected FloatViewOnlineGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView enterGameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.enterGameButton = enterGameButton;
  }

  @NonNull
  public static FloatViewOnlineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewOnlineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view joins root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FloatViewOnlineGameBinding>inflateInternal(inflater, R.layout.float_view_online_game, root, attachToRoot, component);
  }

  @NonNull
  public static FloatViewOnlineGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatViewOnlineGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root to a container.
    return ViewDataBinding.<FloatViewOnlineGameBinding>inflateInternal(inflater, R.layout.float_view_online_game, null, false, component);
  }

  public static FloatViewOnlineGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatViewOnlineGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for view, and the result is cast to this
    // type.
    return (FloatViewOnlineGameBinding)bind(component, view, R.layout.float_view_online_game);
  }
}
