/*
 * Fills a message-assistant row from one NewMessageDetailBean: a creation-time text, a title, a
 * profile text and the visibility of an unread dot. setMessageDetail stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings clears the bits under the lock, reads the bean
 * once, derives the unread flag from readStatus, and writes all four views together.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean;

public class ItemMessageAssistantBindingImpl extends ItemMessageAssistantBinding  {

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
    @NonNull
    public final android.widget.TextView profileView;

    public ItemMessageAssistantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: the root, three views passed to the superclass, and
        // profileView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMessageAssistantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 become createTimeView, titleView and unreadDotView in the superclass.
        // profileView (4) and the root (0) are kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.createTimeView.setTag(null);
        this.profileView = (android.widget.TextView)bindings[4];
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
                // Replaces the all-ones starting value with only bit 0x2, so the first pass writes
                // every view even before a bean is set.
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
        // Only the id also sent by notifyPropertyChanged in setMessageDetail is handled; other ids
        // return false.
        if (218 == variableId) {
            setMessageDetail((NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageDetail(@Nullable NewMessageDetailBean MessageDetail) {
        this.messageDetail = MessageDetail;
        synchronized(this) {
            // OR adds the bean bit 0x1 without dropping a pending 0x2.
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
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailCreateTimeStr = null;
        java.lang.String messageDetailTitle = null;
        boolean messageDetailReadStatusEq0 = false;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean messageDetail = this.messageDetail;
        int messageDetailReadStatus = 0;
        java.lang.String messageDetailProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and readStatus stays 0.
                if (messageDetail != null) {
                    // read messageDetail.createTimeStr
                    messageDetailCreateTimeStr = messageDetail.getCreateTimeStr();
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                    // read messageDetail.readStatus
                    messageDetailReadStatus = messageDetail.getReadStatus();
                    // read messageDetail.profile
                    messageDetailProfile = messageDetail.getProfile();
                }


                // read messageDetail.readStatus == 0
                messageDetailReadStatusEq0 = (messageDetailReadStatus) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A readStatus of 0 is the only value that passes true; for example, 1 passes false.
            ViewBindingAdapters.setViewVisibility(this.unreadDotView, messageDetailReadStatusEq0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, messageDetailCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileView, messageDetailProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageDetailTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
