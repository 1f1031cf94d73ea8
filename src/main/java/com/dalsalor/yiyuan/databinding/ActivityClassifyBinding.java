/*
 * Declares the abstract data binding for the classify layout, exposing its view pager, title bar
 * and top status view as fields set once by the constructor. The single-argument inflate uses
 * DataBindingUtil's default component and delegates to the deprecated overload.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.mixiyou.xunwang7.R;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final VPViewPager customViewPager;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final View topStatus;

  public ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VPViewPager customViewPager, TitleLayout titleLayout, View topStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewPager = customViewPager;
    this.titleLayout = titleLayout;
    this.topStatus = topStatus;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is created unattached and callers add the
    // returned root to a hierarchy themselves.
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, null, false, component);
  }
}
