/*
 * Shows one of two indicator views depending on a selected flag. setSelected, or setVariable with
 * id 98, stores the flag, sets dirty bit 0 and schedules a rebind, and invalidateAll sets bit 1.
 * Once either bit is set, executeBindings hands selected to selectedView's visibility adapter and
 * its negation to unselectedView's, so the two views always receive opposite flags.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;

public class LayoutGameInfoIndeicatorBindingImpl extends LayoutGameInfoIndeicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: all three views are found by their binding tags, the root at
        // slot 0 and the two indicator views at slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View selectedView;
    @NonNull
    public final android.view.View unselectedView;

    public LayoutGameInfoIndeicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoIndeicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView = (android.view.View) bindings[1];
        this.selectedView.setTag(null);
        this.unselectedView = (android.view.View) bindings[2];
        this.unselectedView.setTag(null);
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
        if (98 == variableId) {
            // Ids other than 98 return false, and a null value fails when it is unboxed.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            // Clearing the flags under the lock lets a setSelected that runs during the bind keep
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        boolean notSelected = false;

        // Example: selected true gives notSelected false, so selectedView receives true and
        // unselectedView false. When neither bit is set, both views stay untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                notSelected = !selected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.selectedView, selected);
            ViewBindingAdapters.setViewVisibility(this.unselectedView, notSelected);
        }
    }
    // dirty flags: bit 0 selected changed, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
