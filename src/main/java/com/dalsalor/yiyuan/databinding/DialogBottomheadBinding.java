/*
 * Declares the data-binding base for the bottom-head dialog layout: two text views plus a bindable
 * click-listener variable that the generated subclass wires into click handling. inflate always
 * builds the layout without a parent, through the default binding component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.dialog.BottomHeadDialog;
import com.mixiyou.xunwang7.R;

public abstract class DialogBottomheadBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvTop;

  /**
   * The listener read at click time by the subclass's click dispatch. While it is null, clicks do
   * nothing.
   */
  @Bindable
  public BottomHeadDialog.OnItemClickListener2 mCallback;

  public DialogBottomheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMiddle, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMiddle = tvMiddle;
    this.tvTop = tvTop;
  }

  public abstract void setCallback(@Nullable BottomHeadDialog.OnItemClickListener2 callback);

  @NonNull
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<DialogBottomheadBinding>inflateInternal(inflater, R.layout.dialog_bottomhead, null, false, component);
  }
}
