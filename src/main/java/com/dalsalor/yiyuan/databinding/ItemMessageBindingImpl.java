/*
 * Fills a message row from one MessageBean.Data.Page.Result: title and profile texts and the
 * visibility of an unread dot. setMessageResult stores the result, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads the result once, and
 * writes all three views.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.message.MessageBean;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and three views at 1 to 3, all passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: slot 2 is profileView and slot 1 is titleView, not the reverse.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.profileView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.unreadDotView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start, so the first pass writes every view.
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
        // The id matched here is the same one setMessageResult reports; any other id returns
        // false.
        if (218 == variableId) {
            setMessageResult((MessageBean.Data.Page.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageResult(@Nullable MessageBean.Data.Page.Result MessageResult) {
        this.messageResult = MessageResult;
        synchronized(this) {
            // OR adds 0x1 and keeps any pending 0x2.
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
        // Flags are taken and zeroed under the lock, so a concurrent setter triggers a further
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageResultTitle = null;
        boolean messageResultReadStatusEq0 = false;
        com.dalsalor.yiyuan.bean.message.MessageBean.Data.Page.Result messageResult = this.messageResult;
        int messageResultReadStatus = 0;
        java.lang.String messageResultProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (messageResult != null) {
                    // read messageResult.title
                    messageResultTitle = messageResult.getTitle();
                    // read messageResult.readStatus
                    messageResultReadStatus = messageResult.getReadStatus();
                    // read messageResult.profile
                    messageResultProfile = messageResult.getProfile();
                }


                // read messageResult.readStatus == 0
                messageResultReadStatusEq0 = (messageResultReadStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit rewrites all three views, because the mask 0x3 is the same for
            // each.
            ViewBindingAdapters.setViewVisibility(this.unreadDotView, messageResultReadStatusEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, messageResultProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageResultTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageResult
        flag 1 (0x2L): null
    flag mapping end*/
}
