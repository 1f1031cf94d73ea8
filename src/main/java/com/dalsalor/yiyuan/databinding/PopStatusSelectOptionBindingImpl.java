/*
 * Concrete binding for pop_status_select_option with a FrameLayout root and two id'd TextViews.
 * The constructor maps the views into a three-slot array, passes both TextViews to the base class
 * and invalidates. The one variable, selected, is stored by setSelected, which sets bit 0x1,
 * notifies property listeners and requests a rebind. setVariable reaches it by BR id, and
 * executeBindings takes and clears the bits.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of pop_status_select_option: finds its views by tag and id and holds its variables.
 */
public class PopStatusSelectOptionBindingImpl extends PopStatusSelectOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // first_option maps to slot 1 and second_option to slot 2; the root takes slot 0.
        sViewsWithIds.put(R.id.first_option, 1);
        sViewsWithIds.put(R.id.second_option, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopStatusSelectOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopStatusSelectOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order, first_option before second_option.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to no variable; assigning it drops any pending selected
                // bit and leaves only this one.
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
        if (BR.selected == variableId) {
            // For BR.selected a null value throws a NullPointerException when unboxed; any other
            // id returns false and changes nothing.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable boolean selected) {
        // The field is written before the bit is set, so a rebind triggered by this call sees the
        // new value.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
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
        // Clearing under the same lock as setSelected means a concurrent set lands either before
        // this read or after the clear, so its bit is never wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
