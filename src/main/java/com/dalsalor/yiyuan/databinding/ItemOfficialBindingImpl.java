/*
 * Fills an official-message row from one NewMessageDetailBean: title, profile, time and tip texts,
 * plus the visibility of the tip text and the red point. setMessage, or setVariable with id 23,
 * stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock, reads the six bean values once and then writes every view in one block. Because
 * sViewsWithIds is null, all six views are looked up by mapBindings into slots 0 to 5.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOfficialBindingImpl extends ItemOfficialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    // 0x1: message changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public ItemOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by cast: 0 root layout, 3 profile, 4 time, 2 title, 5 red point; slot 1, the tip
        // text, has no base-class field and is kept in mboundView1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.tvProfile.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewRedPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask used in executeBindings, so the first pass writes
                // every view even while the message is null.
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
        // Only id 23 is accepted; other ids return false, and a non-null value that is not a
        // NewMessageDetailBean fails the cast.
        if (23 == variableId) {
            setMessage((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a setMessage that arrives mid-pass from
        // being lost: it sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageMessageTips = null;
        java.lang.String messageCreateTimeStr = null;
        boolean messageShowRedPoint = false;
        boolean messageShowMessageTip = false;
        java.lang.String messageProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every text stays null and both visibility values stay false.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.messageTips
                    messageMessageTips = message.getMessageTips();
                    // read message.createTimeStr
                    messageCreateTimeStr = message.getCreateTimeStr();
                    // read message.showRedPoint
                    messageShowRedPoint = message.showRedPoint();
                    // read message.showMessageTip
                    messageShowMessageTip = message.showMessageTip();
                    // read message.profile
                    messageProfile = message.getProfile();
                }
        }
        // One mask covers all six writes, so any message change rewrites every view, including
        // those whose values did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, messageProfile);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView1, messageShowMessageTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageMessageTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messageCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewRedPoint, messageShowRedPoint);
        }
    }
}
