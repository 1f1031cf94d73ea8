/*
 * Binds a layout whose top-level views arrive as an array of roots: the constructor hands roots[0]
 * to the superclass and finds every view through mapBindings. No variables are declared, so
 * executeBindings has nothing to update and only clears the pending flag.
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

import com.mixiyou.xunwang7.R;

public class LayoutCancelOkBindingImpl extends LayoutCancelOkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2, 3 and 4 are located by view id; slots 0 and 1, dividerView and buttonContainer,
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.ok, 4);
    }
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout buttonContainer;

    public LayoutCancelOkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root and fills five slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public LayoutCancelOkBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root, but setRootTag below tags every root in the
        // array with this binding.
        super(bindingComponent, roots[0], 0
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.dividerView = (View) bindings[0];
        this.dividerView.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only refresh bit, and it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables or expressions there is nothing to apply, so clearing the flags is the
        // whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is replaced by 0x1 in the constructor's invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
