/*
 * Base binding for nim_setting_member_item, exposing its name TextView and avatar ImageView and
 * declaring no variables. Every inflate and bind overload resolves to ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component unless one is passed.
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
 * Data binding base for nim_setting_member_item; the generated NimSettingMemberItemBindingImpl binds its views and variables.
 */
public abstract class NimSettingMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarView;

  /**
   * The subclass supplies the views already cast from its bindings array, nameText first and
   * avatarView second.
   */
  protected NimSettingMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarView = avatarView;
  }

  @NonNull
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimSettingMemberItemBinding>inflateInternal(inflater, R.layout.nim_setting_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<NimSettingMemberItemBinding>inflateInternal(inflater, R.layout.nim_setting_member_item, null, false, component);
  }

  public static NimSettingMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimSettingMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view, and the result is cast to this
    // layout's class.
    return (NimSettingMemberItemBinding)bind(component, view, R.layout.nim_setting_member_item);
  }
}
