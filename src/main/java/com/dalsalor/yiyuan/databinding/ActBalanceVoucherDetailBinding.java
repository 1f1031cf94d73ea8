/*
 * Abstract binding for act_balance_voucher_detail that exposes three views as final fields: a
 * FrameLayout, a RecyclerView and a SwipeRefreshLayout. It declares no variables. Its static
 * factories inflate the layout or wrap an existing view through ViewDataBinding with that layout
 * id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for act_balance_voucher_detail; the generated ActBalanceVoucherDetailBindingImpl binds its views and variables.
 */
public abstract class ActBalanceVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The generated subclass passes the views in this parameter order, which differs from their slot
   * order in its bindings array.
   */
  protected ActBalanceVoucherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout emptyView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root, following the
   * usual LayoutInflater rules.
   */
  @NonNull
  @Deprecated
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBalanceVoucherDetailBinding>inflateInternal(inflater, R.layout.act_balance_voucher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent, so the root element's layout parameters are not generated
   * until the caller adds the view somewhere.
   */
  @NonNull
  @Deprecated
  public static ActBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActBalanceVoucherDetailBinding>inflateInternal(inflater, R.layout.act_balance_voucher_detail, null, false, component);
  }

  public static ActBalanceVoucherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so the view must come from act_balance_voucher_detail.
   */
  @Deprecated
  public static ActBalanceVoucherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBalanceVoucherDetailBinding)bind(component, view, R.layout.act_balance_voucher_detail);
  }
}
