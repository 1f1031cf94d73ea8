/*
 * Binds a layout that has no variables of its own and wraps one included sort_item_common_layout.
 * Its work is relaying calls to the nested binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to sortItemCommon, and a change reported
 * by it sets dirty bit 0x1 here.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemSortHotRecommBindingImpl extends ItemSortHotRecommBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: the root RelativeLayout in slot 0 and the include in slot 1. The
        // include sits under the view at index 0 and uses the layout sort_item_common_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"sort_item_common_layout"},
            new int[] {1},
            new int[] {R.layout.sort_item_common_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemSortHotRecommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSortHotRecommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding, which
        // onFieldChange later receives.
        super(bindingComponent, root, 1
            , (SortItemCommonLayoutBinding) bindings[1]
            );
        // Registers sortItemCommon as contained by this binding, so the nested binding's rebind
        // requests go through this outer binding.
        setContainedBinding(this.sortItemCommon);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so a full refresh here also refreshes the included
        // layout.
        sortItemCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are clear.
        if (sortItemCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout's observers follow the same lifecycle.
        sortItemCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortItemCommon((SortItemCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSortItemCommon(SortItemCommonLayoutBinding SortItemCommon, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the nested binding sets bit 0x1 and returns true. Any other id is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the bits without reading them, because this binding sets no views of its own. The
        // only work is running the nested binding's pending updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(sortItemCommon);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
