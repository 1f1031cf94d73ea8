/*
 * Binds item_personal_comment, whose only content is the included evaluate layout, held as a child
 * binding. The constructor maps two slots, clears the root's tag, registers the child and
 * invalidates both bindings. Bit 0x2 marks this binding invalid, and bit 0x1 records a field-0
 * change reported by the child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, and the child's pending bindings run inside this
 * binding's executeBindings.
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

/**
 * Generated binding of item_personal_comment: the root holds the included game evaluate layout
 * (slot 1), as item_personal_game_collect_layout does.
 */
public class ItemPersonalCommentBindingImpl extends ItemPersonalCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Include index 0 is the root; the evaluate layout fills slot 1 and is bound with its own
        // layout id.
        sIncludes.setIncludes(0,
            new String[] {"layout_personal_base_game_evaluate"},
            new int[] {1},
            new int[] {R.layout.layout_personal_base_game_evaluate});
        // No views are looked up by id; slot 1 comes from the include table alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPersonalCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonalCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutPersonalBaseGameEvaluateBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Done after super(...) has stored gameEvaluateBinding, so the field is already set here.
        setContainedBinding(this.gameEvaluateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; the child is invalidated too, so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (gameEvaluateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            // Returns false for every id, since this binding takes no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding puts the child on the same lifecycle owner.
        gameEvaluateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id falls through to false.
                return onChangeGameEvaluateBinding((LayoutPersonalBaseGameEvaluateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameEvaluateBinding(LayoutPersonalBaseGameEvaluateBinding GameEvaluateBinding, int fieldId) {
        // For example, fieldId 0 sets bit 0x1 and returns true, while fieldId 5 changes nothing
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock drops both bits; no view here is written, and only
            // the child is bound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameEvaluateBinding);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameEvaluateBinding
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
