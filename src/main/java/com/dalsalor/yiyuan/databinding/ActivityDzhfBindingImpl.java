/*
 * Concrete binding for activity_dzhf that switches views on and off from a page object. setPage
 * stores the page, sets dirty bit 0x1, notifies observers and schedules a rebind. executeBindings
 * then reads the page's total count and shows either the empty view or the refresh layout and
 * list. The dirty bits are copied and cleared under a lock before any view work, so a setPage that
 * arrives during execution schedules another pass. invalidateAll sets bit 0x2, which the 0x3 mask
 * also accepts, so the visibility pass runs on the first bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDzhfBindingImpl extends ActivityDzhfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: no views in this layout are located through an id table.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDzhfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three child views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDzhfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit; it lies inside the 0x3 mask that
                // executeBindings checks.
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
        // Only id 218 is accepted and routed to setPage; any other id returns false.
        if (218 == variableId) {
            setPage((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidateAll bit stays set alongside the page
            // bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the page property are told before the rebind is scheduled.
        notifyPropertyChanged(218);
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are copied and cleared inside the lock, any change made after this
            // point sets fresh bits and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page page = mPage;
        int page_totalCount = 0;
        boolean pageTotalCountInt0 = false;
        boolean pageTotalCountAbove0 = false;

        // Either bit 0x1 (page set) or bit 0x2 (invalidateAll) runs this pass. For example, a
        // totalCount of 5 gives pageTotalCountInt0 false and pageTotalCountAbove0 true, so the
        // list shows and the empty view hides; a count of 0 or less reverses this.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null page leaves the count at 0, so it is handled exactly like an empty page.
                if (page != null) {
                    // read page.totalCount
                    page_totalCount = page.getTotalCount();
                }

                // read page.totalCount <= 0
                pageTotalCountInt0 = (page_totalCount) <= (0);

                // read !(page.totalCount <= 0)
                pageTotalCountAbove0 = !pageTotalCountInt0;
        }
        // Uses the same mask as above, so the views are written only when the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // the empty view shows only when there is nothing to list
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.emptyView, pageTotalCountInt0);
            // The refresh layout and the list share one flag, so this method shows or hides them
            // together.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.refreshLayout, pageTotalCountAbove0);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.recyclerView, pageTotalCountAbove0);
        }
    }

    /**
     * The all-ones starting value is overwritten with 0x2 by the constructor's call to
     * invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
