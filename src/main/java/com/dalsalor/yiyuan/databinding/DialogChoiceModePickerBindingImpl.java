/*
 * Holds the cancel, done and picker views of the mode-picker layout without binding any data. The
 * id map supplies slots 1–3 to the superclass, and slot 0 is the LinearLayout root.
 * executeBindings only clears the pending bit that invalidateAll sets.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class DialogChoiceModePickerBindingImpl extends DialogChoiceModePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The cancel and done ids fill slots 1 and 2, which the superclass constructor receives as
        // tvCancel and tvDone.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.pickerView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first bind.
     */
    public long mDirtyFlags = -1L;
    public DialogChoiceModePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0–3. The root at slot 0 must be a LinearLayout for the
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogChoiceModePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (top.defaults.view.PickerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the initial pass, which only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so the bind pass has nothing to do beyond clearing the
        // flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
