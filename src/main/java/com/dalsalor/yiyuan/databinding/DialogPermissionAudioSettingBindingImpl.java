/*
 * Connects the audio permission setting dialog to its included cancel/ok binding, which holds all
 * of the dialog's bound content; this binding keeps no variables of its own. It registers the
 * included binding as a contained binding, so invalidation, pending-binding checks, the lifecycle
 * owner and execution all pass down to it. Dirty bit 0x1 marks a change reported by the included
 * binding, and bit 0x2 marks a full invalidation.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class DialogPermissionAudioSettingBindingImpl extends DialogPermissionAudioSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots cover the root, contentLayout, the included binding and the title.
        // setIncludes states that the view in slot 1 holds one include of layout_cancel_ok, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_cancel_ok"},
            new int[] {2},
            new int[] {R.layout.layout_cancel_ok});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by the id named title from the androidx.media resource class and
        // placed in slot 3.
        sViewsWithIds.put(androidx.media.R.id.title, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public DialogPermissionAudioSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogPermissionAudioSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, which setContainedBinding fills with the
        // included binding as field 0.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.layoutCancelOk);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh here also rebinds its views.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (layoutCancelOk.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCancelOk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor; any other
                // id is ignored.
                return onChangeLayoutCancelOk((com.dalsalor.yiyuan.databinding.LayoutCancelOkBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutCancelOk(LayoutCancelOkBinding LayoutCancelOk, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0x1 and returning true tells the framework that this binding has
                    // a change to process.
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
        // This binding has no views of its own to bind, so execution only clears the flags and
        // runs any pending bindings of the included binding.
        executeBindingsOn(layoutCancelOk);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCancelOk
        flag 1 (0x2L): null
    flag mapping end*/
}
