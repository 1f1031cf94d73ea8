/*
 * Implements the image item binding. A 2-slot mapping gives the root LinearLayout in slot 0 and
 * the ImageView in slot 1. setImageUrl stores the URL, sets bit 0x1 and schedules a rebind.
 * executeBindings takes the flags under the lock, and when the URL bit or the full-rebind bit 0x2
 * is set it passes the URL to ImageBindingAdapter.setImageUrl with a null third argument. There
 * are no observed fields, so onFieldChange never schedules work.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCommunityArticleImgBindingImpl extends ItemCommunityArticleImgBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCommunityArticleImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCommunityArticleImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivImage.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and is covered by the 0x3 mask, so the first bind
                // calls the adapter even if no URL was ever set; in that case null is passed.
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
        // Variable id 61 is the only id accepted; the banner binding checks the same id for its
        // URL.
        if (61 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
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
        java.lang.String imageUrl = mImageUrl;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter
        // runs with mImageUrl. Two setImageUrl calls before a pass only set 0x1 twice, so one
        // adapter call uses the latest URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.ivImage, imageUrl, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
