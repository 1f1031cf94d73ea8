/*
 * Fills a share-group item with the group's avatar icon and room name. setGroupInfo stores the
 * bean, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * flags under the lock. If the group-info or invalidate-all bit is set, it loads the icon through
 * ImageBindingAdapter.loadImage and sets the room name. The first pass is forced by invalidateAll
 * in the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemShareGroupBindingImpl extends ItemShareGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only v_border is found by id, landing at index 3 of the four-slot array. The avatar and
        // room name at 1 and 2 come from binding tags, so only they and the root get their tags
        // cleared below.
        sViewsWithIds.put(R.id.v_border, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShareGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemShareGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.roomNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the mask 0x3 that executeBindings tests, so this alone makes
                // the next pass refresh both views.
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
        // 23 matches the id setGroupInfo reports to notifyPropertyChanged; any other id returns
        // false.
        if (23 == variableId) {
            setGroupInfo((com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupInfo(@Nullable com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Clearing the flags inside the lock lets a setGroupInfo call made during this pass
            // set its bit afresh rather than be dropped.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo groupInfo = mGroupInfo;
        java.lang.String groupInfoRoomName = null;
        java.lang.String groupInfoIcon = null;

        long dirtyFlagsAndBitshift0 = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBitshift0 != 0) {



                // A null groupInfo leaves both strings null, and those nulls are still passed to
                // the image loader and the text view.
                if (groupInfo != null) {
                    // read groupInfo.roomName
                    groupInfoRoomName = groupInfo.getRoomName();
                    // read groupInfo.icon
                    groupInfoIcon = groupInfo.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.avatarImage, groupInfoIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, groupInfoRoomName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
