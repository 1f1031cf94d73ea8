/*
 * Pushes one voucher detail bean into three text views using a small dirty-bit mask, where 0x1
 * marks a new bean and 0x2 a full refresh. setVoucherUseDetail stores the bean, sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under lock, reads creation time,
 * name and amount from the bean and writes them to the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.voucher.FaceVoucherUseDetailBean;

public class ItemBalanceVoucherDetailBindingImpl extends ItemBalanceVoucherDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set until the constructor's invalidateAll replaces the mask with 0x2.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView createTimeText;
  @NonNull
  public final TextView voucherMoneyText;

  public ItemBalanceVoucherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With sViewsWithIds and sIncludes null, no view is looked up by id and no included layout is
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBalanceVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 root layout, 1 voucher name, 2 creation time, 3 amount; each setTag(null)
    // clears the tag used during mapping.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.createTimeText = (TextView) bindings[2];
    this.createTimeText.setTag(null);
    this.voucherMoneyText = (TextView) bindings[3];
    this.voucherMoneyText.setTag(null);
    this.voucherName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged.
    if (29 == variableId) {
      setVoucherUseDetail((FaceVoucherUseDetailBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVoucherUseDetail(@Nullable FaceVoucherUseDetailBean VoucherUseDetail) {
    this.mVoucherUseDetail = VoucherUseDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String createTime = null;
    java.lang.String name = null;
    java.lang.String voucherMoney = null;
    FaceVoucherUseDetailBean VoucherUseDetail = mVoucherUseDetail;
    // 0x3 covers both the bean bit and the full-refresh bit, so either a new bean or invalidateAll
    // updates all three texts.
    long detailDirtyFlags = dirtyFlags & 0x3L;

    if (detailDirtyFlags != 0) {
      // With a null bean the three strings stay null and are still written, so the views receive
      // null text rather than keeping earlier values.
      if (VoucherUseDetail != null) {
        createTime = VoucherUseDetail.getGetCreateTime();
        name = VoucherUseDetail.getVoucherName();
        voucherMoney = VoucherUseDetail.getGetVoucherMoney();
      }
    }
    if (detailDirtyFlags != 0) {
      TextViewBindingAdapter.setText(this.createTimeText, createTime);
      TextViewBindingAdapter.setText(this.voucherMoneyText, voucherMoney);
      TextViewBindingAdapter.setText(this.voucherName, name);
    }
  }
}
