/*
 * Locates the root LinearLayout and nine child views of layout_vote_content_nim by id and passes
 * them to the base constructor in its parameter order. It also keeps a one-bit dirty mask under
 * the instance lock. invalidateAll sets the bit and requests a rebind. executeBindings takes the
 * bit and clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of layout_vote_content_nim: finds its views by tag and id.
 */
public class LayoutVoteContentNimBindingImpl extends LayoutVoteContentNimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow this registration order, and slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vote_title, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.tv_vote_title, 3);
        sViewsWithIds.put(R.id.cl_vote_date, 4);
        sViewsWithIds.put(R.id.tv_vote_date, 5);
        sViewsWithIds.put(R.id.tv_vote_detail, 6);
        sViewsWithIds.put(R.id.rv_vote, 7);
        sViewsWithIds.put(R.id.tv_show_more, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutVoteContentNimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests ten slots: the root plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutVoteContentNimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot registered for the view the base expects in that position.
        // For example, the first parameter, clVoteDate, gets bindings[4] because cl_vote_date was
        // put at 4, and tvCommit gets bindings[9]. If a view with that id has another type, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // The root LinearLayout comes from slot 0 and is a different view from llVoteTitle at slot
        // 1.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's lookup tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with the full-rebind bit.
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
        // No variables exist, so every id is refused with false and the value is ignored.
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. hasPendingBindings
            // returns false afterwards until invalidateAll sets the bit again.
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
