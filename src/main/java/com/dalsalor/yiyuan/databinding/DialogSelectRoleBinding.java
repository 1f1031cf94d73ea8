/*
 * Holds a RecyclerView and a title TextView from the dialog_select_role layout, both supplied by a
 * subclass. Both inflate overloads inflate with no parent and without attaching.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class DialogSelectRoleBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView roleList;

  @NonNull
  public final TextView titleText;

  /**
   * The list comes before the title, and the subclass's positional casts rely on this order.
   */
  public DialogSelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roleList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleList = roleList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the caller must attach the returned root itself.
    return ViewDataBinding.<DialogSelectRoleBinding>inflateInternal(inflater, R.layout.dialog_select_role, null, false, component);
  }

}
