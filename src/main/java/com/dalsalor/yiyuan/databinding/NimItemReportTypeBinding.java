/*
 * Declares the binding for the nim_item_report_type row, holding a text value and a checked flag
 * as bindable state. setContent and setChecked are left to the concrete subclass, which refreshes
 * the row from these fields. inflate passes the layout id to ViewDataBinding.inflateInternal.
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

public abstract class NimItemReportTypeBinding extends ViewDataBinding {

  /**
   * executeBindings in the subclass reads these fields. Writing them directly, instead of through
   * the setters, skips the dirty marking and the rebind request.
   */
  @Bindable
  public String mContent;

  @Bindable
  public boolean mChecked;

  public NimItemReportTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NimItemReportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemReportTypeBinding>inflateInternal(inflater, R.layout.nim_item_report_type, root, attachToRoot, component);
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setChecked(boolean checked);
}
