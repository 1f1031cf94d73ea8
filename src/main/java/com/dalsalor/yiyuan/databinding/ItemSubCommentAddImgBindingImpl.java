/*
 * Binds the comment image cell. setContent raises bit 0x1, setShowDeleteButton raises 0x2 and
 * invalidateAll sets 0x8, each followed by a rebind request. executeBindings snapshots and clears
 * those bits under the lock and loads the content string into addImage through
 * ImageBindingAdapter.setImageUrl. It then passes the unboxed delete flag to setViewVisibility for
 * deleteImage. The adapter listener is stored, but no dirty bit is raised for it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemSubCommentAddImgBindingImpl extends ItemSubCommentAddImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete button is found by id, at slot 2. Slots 0 and 1 are the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.iv_delete, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubCommentAddImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] becomes addImage and bindings[2] becomes deleteImage; the local field count
     * passed up is 0.
     */
    public ItemSubCommentAddImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.addImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 satisfies both the 0x9 and the 0xa masks, so a full invalidation refreshes the image and
     * the delete button together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Routes ids 210, 55 and 17 to the three setters; any other id returns false. Only the first
     * two ids are also announced through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setShowDeleteButton((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setAdapterListener((com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setShowDeleteButton(@Nullable Boolean ShowDeleteButton) {
        this.mShowDeleteButton = ShowDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Stores the listener only, with no dirty bit, no notifyPropertyChanged and no rebind, so
     * setting it alone starts no pass.
     */
    public void setAdapterListener(@Nullable com.dalsalor.yiyuan.main.game.adapter.CommentImgAdapter.CommentImgListener AdapterListener) {
        this.mAdapterListener = AdapterListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Trace: setContent alone leaves 0x1. Since 0x1 & 0x9 is nonzero but 0x1 & 0xa is zero, only
     * the image reloads and the delete button is not touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass; only the masked blocks below decide which values are
        // applied.
        java.lang.String content = mContent;
        java.lang.Boolean showDeleteButton = mShowDeleteButton;
        boolean showDeleteButtonInt0_1 = false;
        // 0x9 is content (0x1) plus full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalsalor.yiyuan.binding.ImageBindingAdapter.setImageUrl(this.addImage, content, null);
        }
        // 0xa is showDeleteButton (0x2) plus full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // a null flag counts as false
                showDeleteButtonInt0_1 = ViewDataBinding.safeUnbox(showDeleteButton);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The visibility is applied to the delete button, iv_delete.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.deleteImage, showDeleteButtonInt0_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): showDeleteButton
        flag 3 (0x8L): null
    flag mapping end*/
}
