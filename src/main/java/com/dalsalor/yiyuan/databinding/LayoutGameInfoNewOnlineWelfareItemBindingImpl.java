/*
 * Concrete welfare-item binding that maps three tagged views: the root layout in slot 0, the title
 * in slot 1 and the description in slot 2. setContent and setVariable record the content and raise
 * dirty bit 0x1, while invalidateAll raises 0x2. executeBindings takes and clears the flags under
 * the lock, then writes the content's title and desc into the text views when either bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.bean.details.WelfareContent;

public class LayoutGameInfoNewOnlineWelfareItemBindingImpl extends LayoutGameInfoNewOnlineWelfareItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // null because every view here is reached through its binding tag, with none mapped by id
        // only.
        sViewsWithIds = null;
    }
    // all bits set until the first invalidateAll
    public long mDirtyFlags = -1L;

    public LayoutGameInfoNewOnlineWelfareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoNewOnlineWelfareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices follow the tags, not the parameter order: descView is slot 2,
        // itemLayout is slot 0 and titleView is slot 1. Swapping an index would swap the texts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.descView.setTag(null);
        this.itemLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set, but it falls inside the 0x3 mask below, so
                // the next pass rewrites both texts.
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
        // Id 24 is the content variable. Any other id is not stored and makes the method return
        // false.
        if (24 == variableId) {
            setContent((WelfareContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable WelfareContent Content) {
        // The field is written outside the lock; only the dirty flags are guarded by it.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are notified first, then a rebind is queued; the text views are
        // not touched in this call.
        notifyPropertyChanged(24);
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
            // Copying and clearing the flags in one locked step means a setContent that lands
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareContent content = mContent;
        String contentDesc = null;
        String contentTitle = null;

        // For example, after setContent the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // getters are read. With null content both strings stay null and the views receive null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (content != null) {
                    // read content.desc
                    contentDesc = content.getDesc();
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descView, contentDesc);
            TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
