/*
 * Concrete binding for the collect row: it has no expressions of its own and only hosts the
 * included base-layout binding and a divider view. Invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are forwarded to that child, and a change reported by the
 * child sets bit 0x1 here.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class ItemPersonalCommunityCollectLayoutBindingImpl extends ItemPersonalCommunityCollectLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes item_personal_community_base_layout, whose binding goes to
        // index 1; the 3 is the slot count, matching mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_personal_community_base_layout"},
            new int[] {1},
            new int[] {R.layout.item_personal_community_base_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression and is mapped to index 2.
        sViewsWithIds.put(R.id.view_divides, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout5;

    public ItemPersonalCommunityCollectLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalCommunityCollectLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the base binding, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Registers the base binding as a child so its rebinds are tied to this binding.
        setContainedBinding(this.baseLayout);
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit 0x2 and invalidates the child; no view of this layout reads a
     * flag, so the effect is a rebind that reaches the child.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        baseLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the base binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBase((com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other ids return false.
     */
    public final boolean onChangeBase(com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding Base, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits without reading them, since no view here depends on a flag, then lets the
     * base binding run its pending work.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): base
        flag 1 (0x2L): null
    flag mapping end*/
}
