/*
 * Keeps a card item's views in step with three bound values: a title string, a subtitle string and
 * a selected flag. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears the bits in one locked step and
 * updates only the views whose bits were set, so setters may run many times before a single pass.
 * The constructor clears the bound views' tags and calls invalidateAll so the first pass fills
 * every view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNewGameCardBindingImpl extends ItemNewGameCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemNewGameCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped with no includes and no id-only views, so bindings[0] to
        // bindings[2] hold the root ConstraintLayout, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemNewGameCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.clRoot.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8, which every
                // mask in executeBindings tests, so the next pass rewrites all three views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (199 == variableId) {
                setTitle((String) variable);
            }
            else if (201 == variableId) {
                setSubtitle((String) variable);
            }
            else if (91 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else {
                // Unknown ids leave the value unused and report false to the caller.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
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
            // Snapshot and reset happen together under the lock, so a setter called during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        boolean selected = mSelected;
        boolean notSelected = false;

        // Mask 0xc is the selected bit plus the full-rebind bit; setSelected alone gives flags
        // 0x4, which passes here but fails 0xa and 0x9, so only visibility changes.
        if ((dirtyFlags & 0xcL) != 0) {
            notSelected = !selected;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The icon gets selected and the label its negation, so the two views always receive
            // opposite flags.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.ivIcon, selected);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.tvLabel, notSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The subtitle value, not the title, is the image source loaded into the icon.
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivIcon, subtitle, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, title);
        }
    }
    // dirty flags: 0x1 title, 0x2 subtitle, 0x4 selected, 0x8 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
