/*
 * Concrete binding for the tag item, whose only view is an ImageView at the root. setTagText
 * stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then hands the
 * string to ImageBindingAdapter.loadImage as the image source.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemPersonalTagBindingImpl extends ItemPersonalTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes or id lookups, and the single slot 0 is the root ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ImageView tagIcon;

    public ItemPersonalTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPersonalTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tagIcon = (ImageView) bindings[0];
        this.tagIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it falls inside the 0x3 mask in executeBindings.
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
        // 61 is the only accepted variable id, and it routes to setTagText. Any other id returns
        // false.
        if (61 == variableId) {
            setTagText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            // Sets bit 0x1 and notifies observers with the same id 61 before requesting a rebind.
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
        String tagText = mTagText;

        // Example: the flags are 0x1 after setTagText and 0x2 after invalidateAll. Either one
        // ANDed with 0x3 is nonzero, so the image is loaded again in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            // The tag text is passed as the image source with a null third argument, and a null
            // tag text is passed through as is.
            ImageBindingAdapter.loadImage(this.tagIcon, tagText, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagText
        flag 1 (0x2L): null
        flag mapping end*/
}
