/*
 * Concrete binding that fills an icon and a name label from a CardTagClassifyInfo.
 * setTagClassifyInfo stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags, then runs its single update block whenever bit 0x1 or the
 * full-invalidation bit 0x2 is set. A null info passes null to both the image loader and the text
 * setter.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemClassifyNavCardContentLayoutBindingImpl extends ItemClassifyNavCardContentLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView tagIcon;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemClassifyNavCardContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the icon at 1 and the name label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemClassifyNavCardContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each mapped view has its layout binding tag cleared.
        this.mboundView0.setTag(null);
        this.tagIcon = (android.widget.ImageView) bindings[1];
        this.tagIcon.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds the views even before any info is set.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 matches the id setTagClassifyInfo passes to notifyPropertyChanged. Any other id
        // returns false.
        if (66 == variableId) {
            setTagClassifyInfo((com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardTagClassifyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setTagClassifyInfo(@Nullable com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardTagClassifyInfo TagClassifyInfo) {
        this.tagClassifyInfo = TagClassifyInfo;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // reloads the icon and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock lets a concurrent setter mark a new bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.details.RecommendResultBean.CardTagClassifyInfo tagClassifyInfo = this.tagClassifyInfo;
        java.lang.String tagClassifyInfoTagName = null;
        java.lang.String tagClassifyInfoTagIcon = null;

        // 0x3 covers both the info bit and the full bit.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tagClassifyInfo != null) {
                tagClassifyInfoTagName = tagClassifyInfo.getTagName();
                tagClassifyInfoTagIcon = tagClassifyInfo.getTagIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls receive null when the info, or the matching getter result, is null.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.tagIcon, tagClassifyInfoTagIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagClassifyInfoTagName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagClassifyInfo
        flag 1 (0x2L): any
    flag mapping end*/
}
