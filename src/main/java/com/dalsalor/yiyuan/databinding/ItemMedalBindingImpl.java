/*
 * Loads one image URL into the medal image. setImageUrl stores the URL, sets bit 0x1 and schedules
 * a rebind. executeBindings copies and clears the flags under the lock, then passes the URL to the
 * image adapter when bit 0x1 or 0x2 is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMedalBindingImpl extends ItemMedalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ItemMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed, because the layout root is the image itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.medalIcon.setTag(null);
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
        // Only variable id 61 is accepted, and any other id returns false. A non-String value
        // throws ClassCastException.
        if (61 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // The bit is set under the lock, so a URL set during a pass is bound on the next pass.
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
        java.lang.String imageUrl = this.imageUrl;

        // This also runs after the constructor's invalidation, so the image adapter is called once
        // with null before any URL is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImage(this.medalIcon, imageUrl, null);
        }
    }

}
