/*
 * Keeps track of which bindable flag changed in the bit set mDirtyFlags, and applies only the
 * affected visibilities when executeBindings runs. Each setter writes its field, sets its own bit
 * under the object lock, notifies property listeners and schedules a rebind. invalidateAll sets a
 * separate full-rebind bit that covers both flags. The views come from one seven-slot array: slots
 * 0 and 1 are found by tag and slots 2 to 6 by id.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

/**
 * Binds the owner flag to the visibility of welfareRoot and the show-more flag to that of
 * welfareMoreLayout; the other views are only exposed.
 */
public class LayoutGameInfoExclusiveWelfareBindingImpl extends LayoutGameInfoExclusiveWelfareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id lookups fill slots 2 to 6, and the tagged ownerContainer and welfareRoot take
        // slots 0 and 1, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.tv_title_owner_welfare, 2);
        sViewsWithIds.put(R.id.cl_welfare, 3);
        sViewsWithIds.put(R.id.rv_welfare, 4);
        sViewsWithIds.put(R.id.ll_welfare_more, 5);
        sViewsWithIds.put(R.id.tv_welfare_more, 6);
    }

    public LayoutGameInfoExclusiveWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoExclusiveWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ownerContainer.setTag(null);
        this.welfareRoot.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the owner variable is handled here, and any other id returns false so the caller
        // knows it was not used. A null value fails when the Boolean is unboxed for setOwner.
        if (14 == variableId) {
            setOwner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowMore(boolean showMore) {
        this.mShowMore = showMore;
        synchronized(this) {
            // Bit 2 matches only the 0x6 mask in executeBindings, so a change to showMore leaves
            // welfareRoot alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    @Override
    public void setOwner(boolean Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean owner = mOwner;
        boolean showMore = mShowMore;
        // Example: after only setShowMore, dirtyFlags is 0x4. Since 0x4 & 0x3 is 0 this branch is
        // skipped, while 0x4 & 0x6 is 0x4 so the next branch runs. After invalidateAll, 0x2 passes
        // both masks.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.welfareRoot, owner);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.welfareMoreLayout, showMore);
        }
    }
    // dirty flags: bit 0 owner changed, bit 1 full rebind, bit 2 showMore changed
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
