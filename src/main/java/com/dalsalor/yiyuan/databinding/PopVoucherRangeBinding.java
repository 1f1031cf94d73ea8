/*
 * Holds the views of pop_voucher_range that callers use: a background frame, a close image and a
 * recycler list. It also offers static factories for those views. The inflate overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call inflateInternal with this layout id. bind does the same for a view that is already
 * inflated and casts the result. No variable setters are declared, so callers only read the fields
 * after inflating.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for pop_voucher_range; the generated PopVoucherRangeBindingImpl binds its views and variables.
 */
public abstract class PopVoucherRangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass casts each view out of its bindings array and passes it here in this parameter
   * order.
   */
  protected PopVoucherRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout backgroundView, ImageView closeImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVoucherRangeBinding>inflateInternal(inflater, R.layout.pop_voucher_range, root, attachToRoot, component);
  }

  @NonNull
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVoucherRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<PopVoucherRangeBinding>inflateInternal(inflater, R.layout.pop_voucher_range, null, false, component);
  }

  public static PopVoucherRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopVoucherRangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to build, so the view must come from
    // pop_voucher_range for the cast to hold.
    return (PopVoucherRangeBinding)bind(component, view, R.layout.pop_voucher_range);
  }
}
