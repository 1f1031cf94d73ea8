/*
 * Concrete binding for dialog_tip_permission_setting. mapBindings fills five slots, one of them
 * the nested LayoutCancelOkBinding for an include inside the LinearLayout in slot 1. The outer
 * binding forwards invalidation, pending checks, lifecycle owner and execution to that nested
 * binding. It tracks one local field, the include, so a change there sets dirty bit 0x1L.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class DialogTipPermissionSettingBindingImpl extends DialogTipPermissionSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(5) covers five slots; setIncludes(1, ...) says the view in slot 1 holds
        // the include tagged layout_cancel_ok, whose binding goes in slot 2 and is built from
        // R.layout.layout_cancel_ok.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cancel_ok"},
            new int[] {2},
            new int[] {R.layout.layout_cancel_ok});
        sViewsWithIds = new SparseIntArray();
        // The title and content ids come from androidx.media.R and com.game.sdk.R and land in
        // slots 3 and 4.
        sViewsWithIds.put(androidx.media.R.id.title, 3);
        sViewsWithIds.put(com.game.sdk.R.id.content, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public DialogTipPermissionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogTipPermissionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single include handled as field 0 in
        // onFieldChange; slot 2 is the nested binding, slot 4 the content text and slot 3 the
        // title.
        super(bindingComponent, root, 1
            , (LayoutCancelOkBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the include, so rebind requests raised inside the
        // include are routed through this binding.
        setContainedBinding(this.layoutCancelOk);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2L and also invalidates the include, so both bindings have work
                // pending.
                mDirtyFlags = 0x2L;
        }
        layoutCancelOk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the include has any.
        if (layoutCancelOk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings observe under one lifecycle.
        layoutCancelOk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCancelOk((LayoutCancelOkBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutCancelOk(LayoutCancelOkBinding LayoutCancelOk, int fieldId) {
        // Only fieldId 0 marks bit 0x1L and returns true to ask for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the include executes, so a change raised while it runs sets
        // bits again rather than being lost.
        executeBindingsOn(layoutCancelOk);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCancelOk
        flag 1 (0x2L): null
    flag mapping end*/
}
