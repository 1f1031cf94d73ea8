/*
 * Binds the page title string to the title TextView. setPagerTitle, or setVariable with id 28,
 * stores the string, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock and sets the title text when either bit is set. It reapplies the title text style
 * only on a full rebind, which is bit 0x2 from invalidateAll.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

import viewstyle.ViewStateHelper;

public class LayoutDiscoverBodyItemBindingImpl extends LayoutDiscoverBodyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression, so they are registered by ID in slots 2 to
        // 4; the root is slot 0 and the title is slot 1 by its tag, giving the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_body_goto_pager, 2);
        sViewsWithIds.put(R.id.tv_goto_pager, 3);
        sViewsWithIds.put(R.id.rv_body_game_list, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDiscoverBodyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutDiscoverBodyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order, so the slots appear out of sequence:
        // 2, 4, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the title carry binding tags, so only those two are cleared.
        this.tvBodyTitle.setTag(null);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 28 returns false, meaning this layout does not declare that variable.
        if (28 == variableId) {
            setPagerTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerTitle(@Nullable java.lang.String PagerTitle) {
        this.mPagerTitle = PagerTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a title set during this pass raise a fresh
            // bit and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pagerTitle = mPagerTitle;

        // Example: after setPagerTitle(null) the flags are 0x1, so setText receives null and the
        // style block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyTitle, pagerTitle);
        }
        // The style does not depend on the title, so it is applied only when invalidateAll has set
        // bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewStateHelper.setTitleTextStyle(this.tvBodyTitle, true);
        }
    }
    // dirty flag: 0x1 = pagerTitle changed, 0x2 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
