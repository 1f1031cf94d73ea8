/*
 * Declares the view fields and the bindable openSer value for the activity_new_open_ser layout,
 * plus helpers that inflate it. inflate uses the default binding component and inflates without a
 * parent. The concrete subclass implements setOpenServer, which stores into openSer and triggers
 * the view update, while getOpenSer reads the value back.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActivityNewOpenSerBinding extends ViewDataBinding {
  @NonNull
  public static ActivityNewOpenSerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOpenSerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the caller adds the returned root view to its
    // own hierarchy.
    return (ActivityNewOpenSerBinding)inflateInternal(inflater, R.layout.activity_new_open_ser, null, false, bindingComponent);
  }

  /**
   * The setter name differs from the getter and the field (openSer); setVariable id 23 routes
   * here.
   */
  public abstract void setOpenServer(@Nullable OpenServerBean value);

  @Bindable
  protected OpenServerBean openSer;

  @Nullable
  public OpenServerBean getOpenSer() {
    return openSer;
  }
  @NonNull
  public final TextView noOpenRemark;
  @NonNull
  public final LinearLayout empty;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TitleLayout titleLayout;
  @NonNull
  public final TextView topText;
  @NonNull
  public final LinearLayout topRemark;
  /**
   * Parameter order differs from field order: topRemark comes before titleLayout, so callers must
   * pass views in this constructor's order.
   */
  public ActivityNewOpenSerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noOpenRemark, LinearLayout empty,
      RecyclerView list, LinearLayout topRemark, TitleLayout titleLayout,
      TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOpenRemark = noOpenRemark;
    this.empty = empty;
    this.list = list;
    this.topRemark = topRemark;
    this.titleLayout = titleLayout;
    this.topText = topText;
  }
}
