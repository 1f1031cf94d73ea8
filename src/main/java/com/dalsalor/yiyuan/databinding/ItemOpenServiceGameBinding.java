/*
 * Gives typed access to the item_open_service_game layout and one bindable OpenServiceGameData
 * value. Callers either inflate the layout through an inflate overload or wrap an existing view
 * with bind. Each overload without a component argument forwards to its component-taking sibling,
 * passing DataBindingUtil's default component, and that sibling hands off to ViewDataBinding with
 * R.layout.item_open_service_game. Subclasses must implement setGameData so that storing the value
 * also schedules a rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_open_service_game; the generated ItemOpenServiceGameBindingImpl binds its views and variables.
 */
public abstract class ItemOpenServiceGameBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.dalsalor.yiyuan.bean.game.OpenServiceGameData mGameData;

  /**
   * Implementations store the value in mGameData, and getGameData only reads that field back, so
   * it returns null until a value is set.
   */
  public abstract void setGameData(@Nullable com.dalsalor.yiyuan.bean.game.OpenServiceGameData gameData);

  @Nullable
  public com.dalsalor.yiyuan.bean.game.OpenServiceGameData getGameData() {
    return mGameData;
  }

  protected ItemOpenServiceGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root still supplies layout parameters when attachToRoot is false, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemOpenServiceGameBinding>inflateInternal(inflater, R.layout.item_open_service_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOpenServiceGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemOpenServiceGameBinding>inflateInternal(inflater, R.layout.item_open_service_game, null, false, component);
  }

  public static ItemOpenServiceGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOpenServiceGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts it to this type.
    return (ItemOpenServiceGameBinding)bind(component, view, R.layout.item_open_service_game);
  }
}
