/*
 * Concrete binding for the message list layout with one variable, the page. setPage records the
 * page and schedules a rebind. executeBindings then turns the page's total count into opposite
 * visibility flags: one for the empty view, the other for the refresh container and recycler.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four slots, root included, are found through binding tags rather than
        // ids.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new page and 0x2 means rebind everything; the constructor narrows the
     * initial all-ones value to 0x2.
     */
    public long mDirtyFlags = -1L;
    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0..3, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.EmptyView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            );
        // Clears each view's binding tag now that the view is captured.
        this.emptyView.setTag(null);
        this.refreshLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the page id is accepted; any other id returns false and changes nothing. A value of
     * another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setPage((com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before raising bit 0x1 under the lock, so a pass that sees the bit also
     * reads the new page. Later changes inside the page object are not observed, since
     * onFieldChange returns false; only another setPage call rebinds.
     */
    @Override
    public void setPage(@Nullable com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one page even if setPage runs
        // meanwhile.
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page page = mPage;
        int pageTotalCount = 0;
        boolean pageTotalCountEmpty = false;
        boolean pageTotalCountPositive = false;

        // A null page leaves the count at 0, which flags the empty view. Example: totalCount 5
        // gives empty false and list true; 0 or a negative count gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {



                if (page != null) {
                    // read page.totalCount
                    pageTotalCount = page.getTotalCount();
                }


                // read page.totalCount <= 0
                pageTotalCountEmpty = (pageTotalCount) <= (0);
                // read page.totalCount > 0
                pageTotalCountPositive = (pageTotalCount) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The empty view and the two list views always get opposite flags, since <= 0 and > 0
            // split every int.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.emptyView, pageTotalCountEmpty);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.refreshLayout, pageTotalCountPositive);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.recyclerView, pageTotalCountPositive);
        }
    }
}
