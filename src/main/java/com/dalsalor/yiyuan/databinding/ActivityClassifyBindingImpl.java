/*
 * Concrete binding for the classify layout. It has no variables or observed fields, so its only
 * work is mapping views into slots and keeping a single dirty bit. Construction fills a four-slot
 * array, hands slots 1 to 3 to the superclass, keeps slot 0 as the root layout, then invalidates.
 * executeBindings just clears the flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.mixiyou.xunwang7.R;

public class ActivityClassifyBindingImpl extends ActivityClassifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the array constructor: 1 is the top status
        // view, 2 the title bar and 3 the view pager.
        sViewsWithIds.put(R.id.top_status, 1);
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(R.id.custom_view_pager, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.yiyuan.custom.VPViewPager) bindings[3]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings stays true from here until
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here. Clearing the flag under the lock only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
