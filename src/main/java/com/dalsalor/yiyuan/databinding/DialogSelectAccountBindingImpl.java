/*
 * Concrete binding for dialog_select_account with no variables. All six child views are located by
 * id into bindings slots 1 to 6, while the root FrameLayout in slot 0 is kept in the subclass's
 * own field mboundView0. Setting any variable or running a bind only affects the dirty flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class DialogSelectAccountBindingImpl extends DialogSelectAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Here R refers to androidx.media.R from the imports, so the title id is resolved from
        // that package, while the other ids are fully qualified with the app's R.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.rv_account, 2);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.view_space, 3);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.no, 4);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.line, 5);
        sViewsWithIds.put(com.mixiyou.xunwang7.R.id.ok, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogSelectAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogSelectAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so slots are read out of sequence: line
        // is 5, no is 4, ok is 6, the list is 2, the title is 1 and the space view is 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The parent constructor does not take the root, so it is kept in this class's own field
        // and its tag is cleared here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the full bind, since no variables are tracked.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
