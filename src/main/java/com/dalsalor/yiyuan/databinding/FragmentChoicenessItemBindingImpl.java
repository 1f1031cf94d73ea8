/*
 * Binds fragment_choiceness_item, whose root LinearLayout holds one included
 * sort_item_common_layout. The included binding takes slot 1 and is registered as a contained
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to it, so the child is marked dirty, reported and rebound together with this binding.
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
 * Generated binding of fragment_choiceness_item: the choiceness card is the included sort_item_common_layout.
 */
public class FragmentChoicenessItemBindingImpl extends FragmentChoicenessItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 says the include sits inside the root view. The arrays put a binding for
        // sort_item_common_layout in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"sort_item_common_layout"},
            new int[] {1},
            new int[] {R.layout.sort_item_common_layout});
        // No plain views with ids are mapped, only the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentChoicenessItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentChoicenessItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed field, and onFieldChange treats field 0 as a change to
        // be flagged.
        super(bindingComponent, root, 1
            , (SortItemCommonLayoutBinding) bindings[1]
            );
        // setContainedBinding links the child binding to this one as its container.
        setContainedBinding(this.includeChoicenessLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks this binding dirty, and the child is invalidated right after, so
                // both rebind.
                mDirtyFlags = 0x2L;
        }
        includeChoicenessLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags of its own set, pending work in the include still counts as pending
        // here.
        return includeChoicenessLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include, so both use one lifecycle.
        includeChoicenessLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 with fieldId 0 sets flag 0x1 and returns true. Any other pair leaves the
        // flags unchanged and returns false.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Clears the flags before the include is rebound; this layout sets no view values
            // itself.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(includeChoicenessLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
