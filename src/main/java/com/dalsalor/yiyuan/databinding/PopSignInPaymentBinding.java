/*
 * Base binding for a sign-in payment pop-up: a ConstraintLayout payment area, two RecyclerViews
 * for pay types and prices, and date and confirm text views. The subclass supplies these views
 * from the inflated layout. inflate creates R.layout.pop_sign_in_payment with no parent and does
 * not attach it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class PopSignInPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvPaymentPrice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  /**
   * The parameter order decides which array slot each field receives in the subclass constructor.
   */
  public PopSignInPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPay, RecyclerView rvPayType, RecyclerView rvPaymentPrice,
      TextView tvConfirm, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.rvPayType = rvPayType;
    this.rvPaymentPrice = rvPaymentPrice;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
  }

  @NonNull
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSignInPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PopSignInPaymentBinding)inflateInternal(inflater, R.layout.pop_sign_in_payment, null, false, bindingComponent);
  }

}
