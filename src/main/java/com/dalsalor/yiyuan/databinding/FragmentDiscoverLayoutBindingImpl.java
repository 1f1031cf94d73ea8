/*
 * Concrete binding for the list screen. A three-slot array is filled by mapBindings from an id
 * table and then cast into fields. The layout has no includes, variables or observed fields. As a
 * result, the dirty flag only marks a pending full rebind, and executeBindings does nothing beyond
 * clearing it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentDiscoverLayoutBindingImpl extends FragmentDiscoverLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is no included layout, so this table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root SwipeRefreshLayout, slot 1 is the list and slot 2 is the empty view.
        sViewsWithIds.put(R.id.rv_type_game, 1);
        sViewsWithIds.put(R.id.empty, 2);
    }

    public FragmentDiscoverLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is observed. That is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.dalsalor.common.view.EmptyView) bindings[2]
            , (com.dalsalor.yiyuan.custom.LoadRecyclerView) bindings[1]
            );
        // The tag on the root view was needed only for mapping, so it is cleared here.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind. Because hasPendingBindings only tests
                // for non-zero flags, it returns true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
