/*
 * Finds the root and the 17 id-bearing views of item_xyfl through mapBindings and hands the 17
 * views to the base constructor. It tracks one variable, bean, with bit 0x1 of mDirtyFlags, plus a
 * full-rebind bit 0x2. setBean stores the bean, sets its bit, fires a BR.bean change and schedules
 * a rebind. executeBindings then takes and clears the flags and writes to no view, so
 * hasPendingBindings turns false after each pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_xyfl: finds its views by tag and id and holds its variables.
 */
public class ItemXyflBindingImpl extends ItemXyflBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its own slot in the bindings array; slot 0 is the root, so mapBindings is
        // sized 18.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.tv_tags, 2);
        sViewsWithIds.put(R.id.voucher_layout1, 3);
        sViewsWithIds.put(R.id.voucher_layout2, 4);
        sViewsWithIds.put(R.id.ll_voucher1, 5);
        sViewsWithIds.put(R.id.voucher_view1, 6);
        sViewsWithIds.put(R.id.tv_voucher_label1, 7);
        sViewsWithIds.put(R.id.tv_minus_money1, 8);
        sViewsWithIds.put(R.id.tv_surplus1, 9);
        sViewsWithIds.put(R.id.tv_condition1, 10);
        sViewsWithIds.put(R.id.ll_voucher2, 11);
        sViewsWithIds.put(R.id.voucher_view2, 12);
        sViewsWithIds.put(R.id.tv_voucher_label2, 13);
        sViewsWithIds.put(R.id.tv_minus_money2, 14);
        sViewsWithIds.put(R.id.tv_surplus2, 15);
        sViewsWithIds.put(R.id.tv_condition2, 16);
        sViewsWithIds.put(R.id.tv_open_server_time, 17);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemXyflBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemXyflBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor's alphabetical parameters. For example,
        // cardLayout comes from slot 1, while tvTags, the eleventh argument, comes from slot 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the static bind methods can return it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which also replaces the all-ones start value.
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
        // BR.bean is the only id this binding accepts; any other returns false and changes
        // nothing.
        if (BR.bean == variableId) {
            setBean((RecommendResultBean.CardGameListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RecommendResultBean.CardGameListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the bean changed, before the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
            // false once a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
