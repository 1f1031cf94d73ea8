/*
 * Loads an image URL into the layout's single RoundImageView. setImageUrl stores the URL, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2; executeBindings passes the current URL to
 * ImageBindingAdapter.loadImage when either bit is pending.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemGameCommentImgBindingImpl extends ItemGameCommentImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ItemGameCommentImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root view is the RoundImageView itself, held in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGameCommentImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[0]
            );
        this.roundImage.setTag(null);
        setRootTag(root);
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
        // 210 is the only variable id this layout handles.
        if (210 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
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
            // Taking and clearing the bits together under the lock keeps a concurrent
            // setImageUrl's bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String imageUrl = this.imageUrl;

        // 0x3 covers the URL bit and the full-rebind bit; a null URL is passed to loadImage as is,
        // with null as the third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.roundImage, imageUrl, null);
        }
    }
}
