/*
 * Data binding implementation for a fragment laid out in an observable scroll view, with a title,
 * price and ad lists, and a pay area. It has no binding expressions: views are gathered once by
 * mapBindings and passed to the superclass, and executeBindings only clears the dirty flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.ObservableScrollView;
import com.mixiyou.xunwang7.R;

public class MoneyCardPurchaseFragmentBindingImpl extends MoneyCardPurchaseFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final ObservableScrollView scrollView;

    static {
        // Slot numbers are indices into the array from mapBindings; slot 0 is left for the root
        // scroll view, which is not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.tv_unusable, 2);
        sparseIntArray.put(R.id.rv_purchase_price, 3);
        sparseIntArray.put(R.id.cl_pay, 4);
        sparseIntArray.put(R.id.tv_confirm, 5);
        sparseIntArray.put(R.id.iv_msg_card_bg, 6);
        sparseIntArray.put(R.id.iv_icon, 7);
        sparseIntArray.put(R.id.month_card_num, 8);
        sparseIntArray.put(R.id.iv_icon_2, 9);
        sparseIntArray.put(R.id.rv_ad_list, 10);
    }

    public MoneyCardPurchaseFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Eleven slots: the root at 0 plus the ten ids above.
        this(component, view, mapBindings(component, view, 11, includedLayouts, viewsWithIds));
    }

    public MoneyCardPurchaseFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[4], (ImageView) objArr[7], (ImageView) objArr[9], (ImageView) objArr[6], (TextView) objArr[8], (RecyclerView) objArr[10], (RecyclerView) objArr[3], (TextView) objArr[5], (TextView) objArr[1], (TextView) objArr[2]);
        // Every bit is set until invalidateAll below resets the flags to 1.
        this.dirtyFlags = -1;
        ObservableScrollView observableScrollView = (ObservableScrollView) objArr[0];
        this.scrollView = observableScrollView;
        // Clears the root's binding tag once mapping is done; setRootTag then stores this binding
        // on the root view.
        observableScrollView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass just clears the flags, which makes
            // hasPendingBindings return false until invalidateAll sets them again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, standing for a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
