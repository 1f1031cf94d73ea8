/*
 * Concrete binding for the game collect item. The constructor gets its views from mapBindings,
 * registers the included evaluate binding as a child and marks itself dirty so a first rebind is
 * scheduled. No variables exist, so the dirty bits only record a full invalidate (0x2) or a change
 * in the included binding (0x1). executeBindings clears them and forwards the pass to the child.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemPersonalGameCollectLayoutBindingImpl extends ItemPersonalGameCollectLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are three binding slots. Slot 0 is the root, slot 1 is the evaluate layout
        // included under the root, and slot 2 is the divider, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_personal_base_game_evaluate"},
            new int[] {1},
            new int[] {R.layout.layout_personal_base_game_evaluate});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divides, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemPersonalGameCollectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-entry array from the include and id tables above. The other
        // constructor then casts the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalGameCollectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // and onFieldChange handles that field.
        super(bindingComponent, root, 1
            , (LayoutPersonalBaseGameEvaluateBinding) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the include as a contained binding, so the parent's rebinding and lifecycle
        // handling reach the child.
        setContainedBinding(this.gameEvaluateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the child, so both rebind on the next pass.
        gameEvaluateBinding.invalidateAll();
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
        // own flags are 0.
        if (gameEvaluateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gameEvaluateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameEvaluateBinding((LayoutPersonalBaseGameEvaluateBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGameEvaluateBinding(LayoutPersonalBaseGameEvaluateBinding GameEvaluateBinding, int fieldId) {
        // Only field id 0 sets dirty bit 0x1. Any other field id returns false and leaves the
        // flags untouched.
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
            // The flags are cleared without being read because no expression here depends on them.
            // Only the child's bindings are executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameEvaluateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameEvaluateBinding
        flag 1 (0x2L): null
        flag mapping end*/
}
