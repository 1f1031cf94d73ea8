/*
 * Concrete binding for the fragment_new_fan layout that turns the editing flag into visibility for
 * three views. setEditing records the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then, if either bit is set, passes !editing to the swipe container and the list and passes
 * editing to the empty view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public class FragmentNewFanBindingImpl extends FragmentNewFanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only cl_title gets a slot by id (slot 4); the constructor reads slots 1 to 3 as the
        // swipe, list and empty views.
        sViewsWithIds.put(R.id.cl_title, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewFanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNewFanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TitleLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses its own bit, 0x2, so a full invalidation stays distinct from an editing
                // change yet still falls inside the 0x3 mask checked in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted; the value is unboxed to boolean, so a null variable for this
        // id throws NullPointerException.
        if (153 == variableId) {
            setEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setEditing call made during the
            // pass sets fresh bits and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editing = mEditing;
        boolean ViewVisibilityViewgetEditing = false;

        // Example: after the constructor's invalidateAll (0x2) and setEditing(true) (0x1),
        // dirtyFlags is 0x3 and this value is false, so swipeRefresh and recyclerView receive
        // false and emptyView receives true.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewVisibilityViewgetEditing = !editing;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.swipeRefresh, ViewVisibilityViewgetEditing);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.recyclerView, ViewVisibilityViewgetEditing);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.emptyView, editing);
        }
    }
    // dirty flag: bit 0 is editing, bit 1 is a full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
