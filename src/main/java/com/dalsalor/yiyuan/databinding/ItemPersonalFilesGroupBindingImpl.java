/*
 * Binds a JoinGroupObj to the group row: setGroup stores the object and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings copies the room icon, hot-number text and room
 * name into three views whenever either bit is set. The layout has no includes, no id-only views
 * and no observed fields, so the dirty flags are the only state shared by the setter and the
 * binding pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPersonalFilesGroupBindingImpl extends ItemPersonalFilesGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that carry only an
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout10;
    @NonNull
    public final android.widget.TextView hotNumView;

    public ItemPersonalFilesGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the avatar at 1, the name at 2 and the hot-number view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPersonalFilesGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout10 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // The hot-number view exists only in this subclass, not in the abstract base.
        this.hotNumView = (android.widget.TextView) bindings[3];
        this.hotNumView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, which lies in the 0x3 mask, so the next pass rewrites
     * every view.
     */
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

    /**
     * Id 218 selects setGroup; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (218 == variableId) {
            setGroup((com.dalsalor.yiyuan.bean.personal.JoinGroupObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies property 218 and schedules a
     * rebind; null is accepted.
     */
    @Override
    public void setGroup(@Nullable com.dalsalor.yiyuan.bean.personal.JoinGroupObj Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock so a setGroup call during the pass is kept for
     * the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupRoomName = null;
        java.lang.String groupHotNumDisplay = null;
        java.lang.String groupRoomIcon = null;
        com.dalsalor.yiyuan.bean.personal.JoinGroupObj group = mGroup;

        // 0x3 is the group bit 0x1 plus the invalidation bit 0x2. Example: after setGroup alone,
        // 0x1 & 0x3 = 1, so the views update; with a null group all three strings stay null and
        // are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    // read group.roomName
                    groupRoomName = group.getRoomName();
                    // read group.hotNumDisplay
                    groupHotNumDisplay = group.getHotNumDisplay();
                    // read group.roomIcon
                    groupRoomIcon = group.getRoomIcon();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // The icon URL goes to the avatar view with null as the last argument; the hot number
            // and room name go to their text views.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatarView, groupRoomIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotNumView, groupHotNumDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, groupRoomName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): null
    flag mapping end*/
}
