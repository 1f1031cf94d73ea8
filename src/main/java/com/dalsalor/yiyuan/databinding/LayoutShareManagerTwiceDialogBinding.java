/*
 * Declares the data-binding view holder for a two-step dialog layout: a reason list, three text
 * views and a bindable MangerTwiceBean. Concrete behaviour comes from a subclass that implements
 * setData. The inflate methods create it through ViewDataBinding.inflateInternal without a parent
 * and without attaching.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.share.MangerTwiceBean;
import com.mixiyou.xunwang7.R;

public abstract class LayoutShareManagerTwiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView secondTitleText;

  /**
   * Last value passed to setData; the implementing subclass reads it when executing bindings.
   */
  @Bindable
  public MangerTwiceBean mData;

  public LayoutShareManagerTwiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RecyclerView reasonList, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView secondTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonList = reasonList;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.secondTitleText = secondTitleText;
  }

  /**
   * Subclasses store the value, mark the binding dirty and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable MangerTwiceBean data);

  @NonNull
  public static LayoutShareManagerTwiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareManagerTwiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the caller must add the root to a
    // window or container itself.
    return (LayoutShareManagerTwiceDialogBinding)inflateInternal(inflater, R.layout.layout_share_manager_twice_dialog, null, false, bindingComponent);
  }
}
