/*
 * Locates the tab-tip views but never pushes values into them: the three ids in sViewsWithIds fill
 * slots 1 to 3 of a 4-slot array, and slot 0 is the root ConstraintLayout. The dirty-flag cycle
 * carries a single bit that invalidateAll sets and executeBindings clears.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.R;

public class ItemNimTabTipBindingImpl extends ItemNimTabTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_group_name, 2);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.tv_tip, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemNimTabTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemNimTabTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dalsalor.common.view.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true from here until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No id is checked, so every call returns true and the value passed is not stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate; clearing the flags is all a pass does, and it is
        // what lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
