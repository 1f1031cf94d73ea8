/*
 * Concrete binding for the topic history layout that only locates views: slot 0 is the root
 * LinearLayout, and slots 1 and 2 are the refresh container and list, placed by id. It declares no
 * variables and no observable fields. Its dirty flag therefore records only a full invalidation,
 * and executeBindings just clears that flag without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActTopicHistoryBindingImpl extends ActTopicHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_history, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Single bit 0x1 for invalidateAll; the constructor replaces the -1 start value with 1.
     */
    public long mDirtyFlags = -1L;

    public ActTopicHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActTopicHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was found by its binding tag, and the tag is cleared once the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
