/*
 * Declares the binding for the tbb_item layout: it exposes the TextView with the ttb_tv ID and an
 * item variable whose setter is implemented by TbbItemBindingImpl. Both inflate overloads go
 * through ViewDataBinding.inflateInternal, and the three-argument form supplies the default
 * DataBindingComponent.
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

import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.mixiyou.xunwang7.R;

  public abstract class TbbItemBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem; it may be null, and the implementation reads it afresh on every
   * rebind.
   */
  @Bindable
  public TBBListBean.DataPageBean.ResultBean mItem;
  @NonNull
  public final TextView ttbTv;

  public TbbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ttbTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttbTv = ttbTv;
  }

  public abstract void setItem(@Nullable TBBListBean.DataPageBean.ResultBean item);

  @NonNull
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so each call inflates R.layout.tbb_item and returns its
    // binding cast to this type.
    return ViewDataBinding.<TbbItemBinding>inflateInternal(inflater, R.layout.tbb_item, root, attachToRoot, component);
  }
}
