/*
 * Gives callers typed access to the dialog_shape_to_group layout. Static inflate and bind methods
 * create a binding or attach one to a view. Final fields expose eight TextViews, and three
 * bindable fields hold the game info, icon and room name. The setters are abstract, so a concrete
 * subclass decides which views each variable reaches and when; the getters return the last value
 * stored. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the forms that take one.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_shape_to_group; the generated DialogShapeToGroupBindingImpl binds its views and variables.
 */
public abstract class DialogShapeToGroupBinding extends ViewDataBinding {
  /**
   * These views are reached by id rather than by expression; the subclass constructor passes them
   * in, and they stay fixed for the binding's life.
   */
  @NonNull
  public final TextView includeGame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSuffix;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareType;

  /**
   * Holds the last value handed to setGameInfo; it is protected so the subclass can write it
   * before flagging a rebind.
   */
  @Bindable
  protected GameInfoResult.DataBean mGameInfo;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mRoomName;

  /**
   * The view parameters must arrive in this order, because each one is assigned to the field of
   * matching position. _localFieldCount is the number of observable fields the binding watches.
   */
  protected DialogShapeToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView includeGame, TextView tvCancel, TextView tvGameName, TextView tvGameSuffix, TextView tvLabel, TextView tvSend, TextView tvShareTitle, TextView tvShareType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGame = includeGame;
    this.tvCancel = tvCancel;
    this.tvGameName = tvGameName;
    this.tvGameSuffix = tvGameSuffix;
    this.tvLabel = tvLabel;
    this.tvSend = tvSend;
    this.tvShareTitle = tvShareTitle;
    this.tvShareType = tvShareType;
  }

  public abstract void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo);

  @Nullable
  public GameInfoResult.DataBean getGameInfo() {
    return mGameInfo;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setRoomName(@Nullable String roomName);

  @Nullable
  public String getRoomName() {
    return mRoomName;
  }

  @NonNull
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned root view is
    // left unattached.
    return ViewDataBinding.<DialogShapeToGroupBinding>inflateInternal(inflater, R.layout.dialog_shape_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShapeToGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and gets no
    // parent-derived layout params.
    return ViewDataBinding.<DialogShapeToGroupBinding>inflateInternal(inflater, R.layout.dialog_shape_to_group, null, false, component);
  }

  public static DialogShapeToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShapeToGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from dialog_shape_to_group.
    return (DialogShapeToGroupBinding)bind(component, view, R.layout.dialog_shape_to_group);
  }
}
