/*
 * Declares the button and list of float_web_game_entrance and gives static ways to obtain them.
 * The inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent and
 * delegate to the deprecated ones, which call ViewDataBinding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for float_web_game_entrance; the generated FloatWebGameEntranceBindingImpl binds its views and variables.
 */
public abstract class FloatWebGameEntranceBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final RecyclerView rvGame;

  /**
   * Parameters follow alphabetical order of field name: backButton comes before rvGame. A subclass
   * must match this order.
   */
  protected FloatWebGameEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, RecyclerView rvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rvGame = rvGame;
  }

  @NonNull
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which also builds the generated binding for it.
    return ViewDataBinding.<FloatWebGameEntranceBinding>inflateInternal(inflater, R.layout.float_web_game_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatWebGameEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root still has to be placed in a container.
    return ViewDataBinding.<FloatWebGameEntranceBinding>inflateInternal(inflater, R.layout.float_web_game_entrance, null, false, component);
  }

  public static FloatWebGameEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatWebGameEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build for view, and the result is cast to this
    // type.
    return (FloatWebGameEntranceBinding)bind(component, view, R.layout.float_web_game_entrance);
  }
}
