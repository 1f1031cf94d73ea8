/*
 * Declares the view handles of the dialog_common_share layout: two divider views, three
 * RecyclerViews and a cancel TextView, each stored once by the constructor. Both inflate methods
 * inflate with no parent and attachToRoot false, leaving the caller to place the root; the
 * one-argument form supplies the default binding component.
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

public abstract class DialogCommonShareBinding extends ViewDataBinding {
  @NonNull
  public final View dividerCommunityManage;

  @NonNull
  public final View dividerShareType;

  @NonNull
  public final RecyclerView rvCommunityManage;

  @NonNull
  public final RecyclerView rvShareGroup;

  @NonNull
  public final RecyclerView rvShareType;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views are stored in parameter order, and the subclass supplies them from its slot array.
   */
  public DialogCommonShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerCommunityManage, View dividerShareType, RecyclerView rvCommunityManage,
      RecyclerView rvShareGroup, RecyclerView rvShareType, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerCommunityManage = dividerCommunityManage;
    this.dividerShareType = dividerShareType;
    this.rvCommunityManage = rvCommunityManage;
    this.rvShareGroup = rvShareGroup;
    this.rvShareType = rvShareType;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater does not turn the root's layout attributes into
    // LayoutParams, so the caller's container decides them.
    return ViewDataBinding.<DialogCommonShareBinding>inflateInternal(inflater, R.layout.dialog_common_share, null, false, component);
  }
}
