/*
 * Holds the six views of the dialog_select_account layout: the account list, a title, two buttons
 * and two plain views. The views come from a subclass through the constructor. Both inflate
 * overloads create the layout with no parent and without attaching it.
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

public abstract class DialogSelectAccountBinding extends ViewDataBinding {

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View spaceView;

  /**
   * The parameter order here is what the subclass's positional casts must follow.
   */
  public DialogSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TextView noButton, TextView okButton, RecyclerView accountList,
      TextView titleText, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.accountList = accountList;
    this.titleText = titleText;
    this.spaceView = spaceView;
  }

  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so the result matches calling the other overload
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<DialogSelectAccountBinding>inflateInternal(inflater, R.layout.dialog_select_account, null, false, component);
  }

}
