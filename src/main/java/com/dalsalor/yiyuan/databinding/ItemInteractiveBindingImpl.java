/*
 * Binds one message to a list row: an icon image, a name, a title and an unread marker. setMessage
 * stores the message, sets a dirty bit and schedules a rebind. executeBindings later copies and
 * clears the bits under the lock, reads the message fields and pushes them into the views. The
 * constructor finds the five views, clears their tags and calls invalidateAll, so the first pass
 * runs even if no message is ever set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemInteractiveBindingImpl extends ItemInteractiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new message and bit 0x2 a full invalidation; executeBindings acts when
     * either is set. The -1 start value is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.dalsalor.common.view.RoundImageView iconView;

    public ItemInteractiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the view array as slots 0 to 4. There is no id map and no includes, so
        // every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInteractiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that was used to find this view during mapping.
        this.constraintLayout.setTag(null);
        this.iconView = (com.dalsalor.common.view.RoundImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full invalidation already covers a
                // pending message change.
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
        // Only variable id 218 belongs to this layout, and any other id returns false. A value of
        // the wrong type throws ClassCastException on the cast.
        if (218 == variableId) {
            setMessage((com.dalsalor.yiyuan.bean.message.NewMessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.dalsalor.yiyuan.bean.message.NewMessageDetailBean Message) {
        this.message = Message;
        synchronized(this) {
            // The bit is set under the lock so a change that arrives during executeBindings is not
            // lost: that pass has already cleared its copy, so the new bit stays for the next
            // pass.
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
            // Example: after the constructor and one setMessage the flags are 0x3. The copy keeps
            // 0x3 and the field drops to 0, so hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recycler = false;
        java.lang.String iconValue = null;
        java.lang.String nameValue = null;
        java.lang.String titleValue = null;
        com.dalsalor.yiyuan.bean.message.NewMessageDetailBean message = this.message;


        if ((dirtyFlags & 0x3L) != 0) {

                int recyclerInt = 0;

                if (message != null) {
                    // read message.title
                    titleValue = message.getTitle();
                    // read message.icon
                    iconValue = message.getIcon();
                    // read message.getReadStatus()
                    recyclerInt = message.getReadStatus();
                    // read message.profile
                    nameValue = message.getProfile();
                }

                // without a message the read status counts as 0, so the marker shows
                recycler = recyclerInt == 0;
        }
        // Example: a read status of 1 passes false to the marker and 0 passes true. A null message
        // writes null to the icon and to both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.iconView, iconValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.unreadView, recycler);
        }
    }

}
