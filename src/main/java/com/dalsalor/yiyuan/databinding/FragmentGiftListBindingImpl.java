/*
 * Implements the gift list binding with one bound value, the tab visibility. setTabVisible or
 * setVariable stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under lock and passes the value to the visibility adapter for
 * tabLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class FragmentGiftListBindingImpl extends FragmentGiftListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title layout, refresh view and list are found by id into slots 2 to 4; the list id comes
     * from another package's R class. Slots 0 and 1 are filled from binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.fresh, 3);
        sViewsWithIds.put(com.game.sdk.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root and slot 1 the tab layout, the two views whose tags are cleared below.
     */
    public FragmentGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dalsalor.yiyuan.custom.tabs.TabLayout) bindings[1]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies mTabVisible, which is false until set.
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
        // binding variable id of the tab visibility
        if (183 == variableId) {
            // Unboxes the object, so a null or non-Boolean value throws.
            setTabVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabVisible(boolean TabVisible) {
        this.mTabVisible = TabVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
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
        boolean tabVisible = mTabVisible;
        // Example: setTabVisible(true) leaves 0x1 set, this test passes and tabLayout receives
        // true.
        if ((dirtyFlags & 0x3L) != 0) {

                 com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tabLayout, tabVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
