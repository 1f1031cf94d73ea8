/*
 * Abstract base for the balance voucher detail item: it exposes the voucher name text and the
 * bound detail bean, and a subclass supplies setVoucherUseDetail. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the item_balance_voucher_detail layout and cast its result
 * to this type.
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

import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemBalanceVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView voucherName;

  @Bindable
  public FaceVoucherUseDetailBean mVoucherUseDetail;

  public ItemBalanceVoucherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView voucherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voucherName = voucherName;
  }

  public abstract void setVoucherUseDetail(@Nullable FaceVoucherUseDetailBean VoucherUseDetail);

  @NonNull
  public static ItemBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return (ItemBalanceVoucherDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_voucher_detail, root, attachToRoot, component);
  }
}
