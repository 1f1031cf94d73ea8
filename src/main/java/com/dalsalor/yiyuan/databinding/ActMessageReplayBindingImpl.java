/*
 * Concrete binding for act_message_replay that shows the like and reply counts of a
 * MessageReplayBean.Data. setMessageData, called directly or through setVariable, stores the
 * object, marks bit 0x1 dirty, notifies observers and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and copies the two count strings into their text
 * views. The constructor maps twelve views, passes eleven to the base class, keeps the root
 * RelativeLayout and triggers one full rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActMessageReplayBindingImpl extends ActMessageReplayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 come from these ids. Slots 1 and 2, the reply and like count texts, are
        // located by mapBindings through layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(com.game.sdk.R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.iv_comment_edit, 5);
        sViewsWithIds.put(R.id.show_edit_tv, 6);
        sViewsWithIds.put(R.id.card_bottom, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_agree, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActMessageReplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActMessageReplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dalsalor.yiyuan.custom.TitleLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvReplay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The 0x3 mask in executeBindings includes it, so the
                // first pass writes both counts even if no data was ever set.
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
        // Any other id leaves the binding unchanged and returns false. A value for this id that is
        // not a MessageReplayBean.Data throws ClassCastException.
        if (218 == variableId) {
            setMessageData((com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageData(@Nullable com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data MessageData) {
        this.mMessageData = MessageData;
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
        com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data messageData = mMessageData;
        java.lang.String messageDataReplayCountStr = null;
        java.lang.String messageDataLikeCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no data, both strings stay null and null is passed to setText for both
                // views. A rebind after setMessageData(null) therefore clears both counts.
                if (messageData != null) {
                    messageDataReplayCountStr = messageData.getReplayCountStr();
                    messageDataLikeCountStr = messageData.getLikeCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, messageDataLikeCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplay, messageDataReplayCountStr);
        }
    }
    // dirty flags: 0x1L messageData, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
