/*
 * Implements the looper-main layout by mapping three views (the root, the included tips item and
 * the recycler). It registers the included binding as a child and forwards the lifecycle owner,
 * invalidation, pending checks and execution to it. Its own dirty flags hold one bit for changes
 * reported by the child and one bit for a full rebind. executeBindings only clears these flags and
 * then runs the child. No variables are defined here.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutDownTipsLooperMainBindingImpl extends LayoutDownTipsLooperMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the included tips item and 2 is the recycler.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0): the view tagged with this name goes into slot
        // 1 and is bound from the matching layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_fixation_looper_tips_item"},
            new int[] {1},
            new int[] {R.layout.layout_fixation_looper_tips_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has no binding tag, so it is found by its resource ID and stored in slot 2.
        sViewsWithIds.put(R.id.top_tans_recycler, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDownTipsLooperMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutDownTipsLooperMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 gives the included binding local field id 0, the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dalsalor.yiyuan.databinding.LayoutFixationLooperTipsItemBinding) bindings[1]
            , (com.dalsalor.yiyuan.custom.gameinfo.TopTransRecyclerView) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.looperTipsItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 is kept for child changes; invalidating the
                // child as well lets both be rebound in the same pass.
                mDirtyFlags = 0x2L;
        }
        looperTipsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child.
        if (looperTipsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same owner so that both bindings follow one lifecycle.
        looperTipsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success even though no variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included tips binding; any other id falls through and
                // returns false.
                return onLooperTipsItemChange((com.dalsalor.yiyuan.databinding.LayoutFixationLooperTipsItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLooperTipsItemChange(com.dalsalor.yiyuan.databinding.LayoutFixationLooperTipsItemBinding LooperTipsItem, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true so the base schedules a rebind; any other
                    // fieldId returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(looperTipsItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
