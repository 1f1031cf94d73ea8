/*
 * Fills a message-center row from one MessageCenterBean: icon image, title, content, publish time,
 * message count text, and the visibility of the do-not-disturb icon, count container and red
 * point. setMessageCenter stores the bean, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads the bean once, and writes every bound view. The
 * title container is located by id only and receives no bound value.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.message.MessageCenterBean;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.mixiyou.xunwang7.R;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vg_title has no binding expression, so it is registered here by id and placed in slot 9
        // of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_title, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout msgCountContainer;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView redPointImage;

    public ItemMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9. Slot 9 is the id-only title container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six of the seven superclass views come from tagged slots. The seventh, titleContainer,
        // is slot 9, which was found by id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only tagged views have their tags cleared. The container in slot 9 is left as it was
        // found.
        this.doNotDisturbIcon.setTag(null);
        this.iconImage.setTag(null);
        this.msgCountContainer = (androidx.constraintlayout.widget.ConstraintLayout)bindings[3];
        this.msgCountContainer.setTag(null);
        this.redPointImage = (com.google.android.material.imageview.ShapeableImageView)bindings[5];
        this.redPointImage.setTag(null);
        this.contentView.setTag(null);
        this.msgCountView.setTag(null);
        this.publishTimeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start with 0x2 makes the first pass write every view
                // before any bean is set.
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
        // Only the id that setMessageCenter reports is handled; other ids return false.
        if (218 == variableId) {
            setMessageCenter((MessageCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCenter(@Nullable MessageCenterBean MessageCenter) {
        this.messageCenter = MessageCenter;
        synchronized(this) {
            // OR keeps a pending full invalidate while marking the bean stale.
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
        // Snapshot-and-clear under the lock means a setter called mid-pass causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCenterTitle = null;
        boolean messageCenterShowDoNotDisturb = false;
        java.lang.String messageCenterShowCountStr = null;
        boolean messageCenterShowMsgCount = false;
        java.lang.String messageCenterContent = null;

        java.lang.String messageCenterIcon = null;
        int messageCenterDoNotDisturb = 0;
        boolean messageCenterShowRedPoint = false;
        com.dalsalor.yiyuan.bean.message.MessageCenterBean messageCenter = this.messageCenter;
        java.lang.String messageCenterPublishTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the defaults: null strings, false flags and doNotDisturb 0.
                if (messageCenter != null) {
                    // read messageCenter.title
                    messageCenterTitle = messageCenter.getTitle();
                    // read messageCenter.showMsgCount()
                    messageCenterShowMsgCount = messageCenter.showMsgCount();
                    // read messageCenter.showCountStr
                    messageCenterShowCountStr = messageCenter.getShowCountStr();
                    // read messageCenter.content
                    messageCenterContent = messageCenter.getContent();
                    // read messageCenter.doNotDisturb
                    messageCenterDoNotDisturb = messageCenter.getDoNotDisturb();
                    // read messageCenter.showRedPoint()
                    messageCenterShowRedPoint = messageCenter.showRedPoint();
                    // read messageCenter.publishTime
                    messageCenterPublishTime = messageCenter.getPublishTime();
                    // read messageCenter.icon
                    messageCenterIcon = messageCenter.getIcon();
                }


                // read messageCenter.doNotDisturb == 1
                messageCenterShowDoNotDisturb = (messageCenterDoNotDisturb) == (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.doNotDisturbIcon, messageCenterShowDoNotDisturb);
            // The icon string is loaded into iconImage through the shared image adapter, with null
            // as the third argument.
            ImageBindingAdapter.loadImage(this.iconImage, messageCenterIcon, null);
            ViewBindingAdapters.setViewVisibility(this.msgCountContainer, messageCenterShowMsgCount);
            ViewBindingAdapters.setViewVisibility(this.redPointImage, messageCenterShowRedPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, messageCenterContent);
            // The count text is the bean's showCountStr, while the container's visibility comes
            // separately from showMsgCount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgCountView, messageCenterShowCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, messageCenterPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, messageCenterTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageCenter
        flag 1 (0x2L): null
    flag mapping end*/
}
