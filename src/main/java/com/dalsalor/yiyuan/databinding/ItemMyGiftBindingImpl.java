/*
 * Concrete binding for item_my_gift that shows two fields of a MyGiftBean. setGift, or setVariable
 * with BR.gift, stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings takes and clears the flags under the lock. It then writes
 * the texts into the two views that have no id and are held by their slot in the mapped array.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_my_gift: finds its views by tag and id and holds its variables.
 */
public class ItemMyGiftBindingImpl extends ItemMyGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_action has an id and takes slot 1. Slots 2 and 3 hold the two text views without
        // ids, which are kept in private fields here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_action, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root, tv_action and the two text views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone and drops any pending gift bit. Either bit makes
                // executeBindings rewrite both texts.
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
        // For BR.gift, the cast throws ClassCastException if the value is not a MyGiftBean or
        // null. Any other id returns false and changes nothing.
        if (BR.gift == variableId) {
            setGift((MyGiftBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable MyGiftBean gift) {
        this.mGift = gift;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept. The field itself is assigned
            // outside the lock, before the flag is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyGiftBean gift = mGift;
        // The gift's "game-gift" name and its code.
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits. After setGift the flags are 0x1, and 0x1 & 0x3 = 1, so
            // both texts are rewritten. A null gift sets both texts from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gift != null ? gift.getGamenameGiftNaem() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gift != null ? gift.getCode() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
