/*
 * Binds a message's title and creation time into two text views on the detail screen.
 * setMessageData, or setVariable with the matching id, stores the data, sets dirty bit 0x1 and
 * requests a rebind. Later, executeBindings snapshots and clears the flags under the lock, reads
 * the title and time, and writes them through the binding adapters. Only the list view is looked
 * up by id; the mapping pass finds the root and both text views from their layout tags.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.game.sdk.R;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 time, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both text views carried tags used for slot lookup, and clearing them frees the tags.
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask that executeBindings
                // checks, so both text views are refreshed.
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
        // 218: binding id of the message data variable
        if (218 == variableId) {
            // A null value is accepted, but an object of any other type fails this cast with
            // ClassCastException.
            setMessageData((MessageDetailBean.Data) variable);
        }
        else {
            // Any other id is left unhandled and reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageData(@Nullable MessageDetailBean.Data messageData) {
        this.mMessageData = messageData;
        synchronized(this) {
            // ORed rather than assigned, so a pending full rebind (0x2) is kept.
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
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageDataTitle = null;
        // The field is read once so the whole pass works on one value.
        MessageDetailBean.Data messageData = mMessageData;
        long messageDataCreateTime = 0L;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the title stays null and the time stays 0L; for example,
                // setMessageData(null) sets 0x1, 0x1 & 0x3 is nonzero, so titleText gets null text
                // and setDate gets 0.
                if (messageData != null) {
                    // read messageData.title
                    messageDataTitle = messageData.getTitle();
                    // read messageData.createTime
                    messageDataCreateTime = messageData.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Turning the time into text is left to ViewBindingAdapters.setDate.
                ViewBindingAdapters.setDate(this.timeText, messageDataCreateTime);
            TextViewBindingAdapter.setText(this.titleText, messageDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageData
        flag 1 (0x2L): null
    flag mapping end*/
}
