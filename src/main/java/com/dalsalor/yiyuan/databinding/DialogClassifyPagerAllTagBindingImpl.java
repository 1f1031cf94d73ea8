/*
 * Builds the concrete binding for dialog_classify_pager_all_tag by collecting its root and five
 * id-bearing views into an indexed array, then passing them to the base constructor. The layout
 * declares no variables and no observed fields, so setVariable, onFieldChange and executeBindings
 * do no binding work. mDirtyFlags is the only state that changes, and access to it is guarded by
 * the instance lock: it starts with every bit set, invalidateAll narrows it to bit 0 and schedules
 * a rebind, and executeBindings clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of dialog_classify_pager_all_tag: finds its views by tag and id.
 */
public class DialogClassifyPagerAllTagBindingImpl extends DialogClassifyPagerAllTagBinding  {

    /**
     * Null means that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills in. Slot 0 is
        // kept for the root, so these views use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.title_text, 4);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.iv_header, 5);
        sViewsWithIds.put(R.id.tag_list, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.style_classify_dialog, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogClassifyPagerAllTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers slot 0 for the root plus the five mapped views. A new id would
        // need its own slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogClassifyPagerAllTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the base constructor expects, in the base
        // constructor's parameter order. For example, tag_list was mapped to slot 1, so
        // bindings[1] becomes the RecyclerView passed as tagList, and close_button at slot 2
        // becomes closeButton.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then lets the runtime
        // find this binding from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one pending rebind, and requestRebind schedules
                // executeBindings to run later instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, which includes the state before the first
            // executeBindings, when every bit starts out set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so the method rejects every variableId and returns
            // false whatever value is passed.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch has no cases and no change ever asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and resets them under the lock, so hasPendingBindings reports
        // false afterwards. With nothing to bind, the copy is not used.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
