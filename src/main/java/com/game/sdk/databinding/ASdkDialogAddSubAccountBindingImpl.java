/*
 * Connects the add-sub-account dialog layout to data binding. The static tables tell mapBindings
 * where each view lands in the bindings array, and the constructor hands those views to the base
 * binding. No variables are declared, so the dirty flags only track a full refresh and changes
 * from the included title bar. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to that title bar.
 */
package com.game.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.sdk.BR;

public class ASdkDialogAddSubAccountBindingImpl extends ASdkDialogAddSubAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the view count given to mapBindings; index 1 holds one included
        // a_sdk_page_bar whose binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"a_sdk_page_bar"},
            new int[] {2},
            new int[] {com.game.sdk.R.layout.a_sdk_page_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no binding expressions: tv_rule lands in slot 3,
        // input_nick_name in 4 and add in 5, matching the casts in the constructor.
        sViewsWithIds.put(com.game.sdk.R.id.tv_rule, 3);
        sViewsWithIds.put(com.game.sdk.R.id.input_nick_name, 4);
        sViewsWithIds.put(com.game.sdk.R.id.add, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ASdkDialogAddSubAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ASdkDialogAddSubAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.game.sdk.databinding.ASdkPageBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-refresh flag, and resets the included title bar as
                // well, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variableId without storing anything, since no variables
            // appear in the flag mapping.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.game.sdk.databinding.ASdkPageBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.game.sdk.databinding.ASdkPageBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 (0x1); other title bar fields return
        // false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn is recorded again rather than wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
