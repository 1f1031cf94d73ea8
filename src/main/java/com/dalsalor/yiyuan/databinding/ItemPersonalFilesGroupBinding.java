/*
 * Abstract binding for a row showing a group's avatar and name, with one bindable JoinGroupObj set
 * through setGroup and static helpers that inflate R.layout.item_personal_files_group.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.personal.JoinGroupObj;
import com.mixiyou.xunwang7.R;

public abstract class ItemPersonalFilesGroupBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the group last passed to setGroup; it may be null.
   */
  @Bindable
  public JoinGroupObj mGroup;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final TextView nameView;

  public ItemPersonalFilesGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  /**
   * The implementing subclass stores the group, marks it dirty and schedules a rebind.
   */
  public abstract void setGroup(@Nullable JoinGroupObj group);

  /**
   * Inflates with the default DataBindingComponent; parent may be null.
   */
  @NonNull
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalFilesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns the binding for the inflated layout, typed by the type argument.
    return ViewDataBinding.<ItemPersonalFilesGroupBinding>inflateInternal(inflater, R.layout.item_personal_files_group, parent, attachToParent, component);
  }
}
