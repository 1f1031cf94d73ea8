/*
 * Binds a layout that inflates to more than one top-level view. The constructor maps all roots
 * into four slots, passes the first root to the base as its root and tags every root with this
 * binding. The RelativeLayout container fills slot 0 without an ID lookup, while the other three
 * views are found by ID. With no variables, the rebind cycle only sets and clears a single dirty
 * bit.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutGameInfoBottomRecommBindingImpl extends LayoutGameInfoBottomRecommBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ID lookups fill slots 1 to 3: the tips text, the change-game row and the topic list.
        sViewsWithIds.put(R.id.tv_change_game_tips, 1);
        sViewsWithIds.put(R.id.ll_change_game, 2);
        sViewsWithIds.put(R.id.rv_topic, 3);
    }

    /**
     * Takes an array of roots rather than one view, and mapBindings scans each of them.
     */
    public LayoutGameInfoBottomRecommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoBottomRecommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, so an empty array throws ArrayIndexOutOfBoundsException.
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the container's mapping tag is cleared, since the other views were found by ID
        // rather than by tag.
        this.containerLayout.setTag(null);
        // Every root is tagged, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns true for every id although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
