/*
 * Abstract data binding for the old online-welfare dialog, exposing the welfare RecyclerView, the
 * title TextView and the binding of an included bottom-title layout. The static inflate methods
 * inflate the layout through the data binding runtime, which returns the concrete subclass for
 * this layout.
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

public abstract class DialogGameInfoOldOnlineWelfareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView welfareList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ItemTitleDialogBottomBinding titleBinding;

  public DialogGameInfoOldOnlineWelfareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView welfareList, TextView titleText,
      ItemTitleDialogBottomBinding titleBinding) {
    // _localFieldCount sizes the runtime's table of observed fields for this binding; the
    // implementation passes 1 for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.welfareList = welfareList;
    this.titleText = titleText;
    this.titleBinding = titleBinding;
  }

  @NonNull
  public static DialogGameInfoOldOnlineWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGameInfoOldOnlineWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogGameInfoOldOnlineWelfareBinding>inflateInternal(inflater, R.layout.dialog_game_info_old_online_welfare, null, false, component);
  }
}
