/*
 * Declares the group item binding with two bindable values, a group name and a visibility flag,
 * and no typed view fields; the concrete subclass implements both setters. Inflation goes through
 * inflateInternal with the nim_item_group layout, and the short overload supplies the default
 * component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class NimItemGroupBinding extends ViewDataBinding {
  @Bindable
  protected String groupName;

  @Nullable
  public String getGroupName() {
    return groupName;
  }

  /**
   * This is a primitive, so it reads false until it is set; setVariable in the subclass unboxes
   * into it.
   */
  @Bindable
  protected boolean visible;

  public boolean getVisible() {
    return visible;
  }

  public NimItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroupName(@Nullable String groupName);

  public abstract void setVisible(boolean visible);

  @NonNull
  public static NimItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemGroupBinding>inflateInternal(inflater, R.layout.nim_item_group, root, attachToRoot, component);
  }
}
