/*
 * Switches a single indicator view's background between a selected shape drawable and a default
 * one. setSelected or setVariable stores the flag, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. When bit 0x1 or the
 * full-rebind bit 0x2 is set, it loads the matching drawable and applies it as the view's
 * background.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class ItemCloudDevicesIndicatorBindingImpl extends ItemCloudDevicesIndicatorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.view.View indicatorView;

    public ItemCloudDevicesIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, because the root view itself is the indicator and no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemCloudDevicesIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.indicatorView = (android.view.View) bindings[0];
        this.indicatorView.setTag(null);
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
        if (132 == variableId) {
            // The cast unboxes the Boolean, so a null value for id 132 throws
            // NullPointerException.
            setSelected((Boolean) variable);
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
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 132 that setVariable accepts for this property.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        Drawable selectedDrawableOrDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (selected) ? 8L : 4L;
            }
            // Example: after setSelected(true), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
            // the selected shape is loaded from the view's context and set as the background.
            selectedDrawableOrDrawable = (selected) ? AppCompatResources.getDrawable(indicatorView.getContext(), R.drawable.shape_cloud_device_indicator_selected) : AppCompatResources.getDrawable(indicatorView.getContext(), R.drawable.shape_cloud_device_indicator_default);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.indicatorView, selectedDrawableOrDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selected
        0x2L: full rebind
        0x4L / 0x8L: selected is false / true
    */
}
