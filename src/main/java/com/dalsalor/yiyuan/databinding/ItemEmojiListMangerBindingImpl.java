/*
 * Binds one row of the emoji list manager layout to two booleans. selectAll picks the check icon
 * drawable and the divider's background colour, and editable sets the visibility of both the icon
 * and the divider. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. The
 * constructor calls invalidateAll, so the first pass sets every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class ItemEmojiListMangerBindingImpl extends ItemEmojiListMangerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * iv_img is placed in slot 3 of the array that mapBindings builds; slots 0 to 2 are not listed
     * in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
    }

    public ItemEmojiListMangerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to indices 0 to 3, which the next constructor casts
        // to views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public ItemEmojiListMangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.ivSelectAll.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no variable behind it, but it sits in both masks that executeBindings
                // tests (0x5 and 0x6), so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x4L;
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
        // The cast unboxes to boolean, so a null or non-Boolean value throws; an id other than
        // these two returns false and changes nothing.
        if (135 == variableId) {
            setSelectAll((boolean) variable);
        }
        else if (13 == variableId) {
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // 0x1 alone runs only the icon and colour block: 0x1 & 0x5 is non-zero, while 0x1 &
            // 0x6 is zero, so visibility is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a setter that races this pass is
        // either seen now or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectAll = mSelectAll;
        boolean editable = mEditable;
        int viewViewDividerCompatColorTernaryViewDividerTransparent0 = 0;
        android.graphics.drawable.Drawable isSelectAllIvSelectAllAndroidDrawableIcEmojiSelected = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (selectAll) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }


                // true gives the divider color_half_white and the icon ic_emoji_selected; false
                // gives transparent and ic_emoji_unselected.
                viewViewDividerCompatColorTernaryViewDividerTransparent0 = ViewDataBinding.getColorFromResource(this.viewDivider, (selectAll) ? (R.color.color_half_white) : (R.color.transparent));
                isSelectAllIvSelectAllAndroidDrawableIcEmojiSelected = (selectAll) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAll.getContext(), R.drawable.ic_emoji_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelectAll.getContext(), R.drawable.ic_emoji_unselected));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSelectAll, isSelectAllIvSelectAllAndroidDrawableIcEmojiSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(viewViewDividerCompatColorTernaryViewDividerTransparent0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivSelectAll, editable);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.viewDivider, editable);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selectAll
        flag 1 (0x2L): editable
        flag 2 (0x4L): null
    flag mapping end*/
}
