/*
 * Binds the visibility flag and the text onto the bottom message layout. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits. It applies the flag to the root's visibility and
 * the text to messageText, but only where that value's bit or the invalidate bit is set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNoMoreSearchBottomBindingImpl extends LayoutNoMoreSearchBottomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups. The root and the message text come from binding
        // tags into slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutNoMoreSearchBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutNoMoreSearchBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so invalidation reapplies both the
                // visibility and the text.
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
        // Id 38 goes to setBottomVisible and needs a non-null Boolean, because the cast value is
        // unboxed. Id 37 goes to setBottomText. Other ids return false.
        if (38 == variableId) {
            setBottomVisible((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setBottomText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomVisible(boolean BottomVisible) {
        this.mBottomVisible = BottomVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies the same id that setVariable routes to it: 38 for the flag and 37
        // for the text.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setBottomText(@Nullable String BottomText) {
        this.mBottomText = BottomText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
        // Both values are read outside the lock. A setter that races this pass still leaves its
        // bit and schedules another rebind.
        boolean bottomVisible = mBottomVisible;
        java.lang.String bottomText = mBottomText;
        boolean viewVisibilityBottomVisible = false;

        // For example, after only setBottomText the flags are 0x2. 0x2 & 0x5 is 0, so visibility
        // is skipped, while 0x2 & 0x6 is nonzero, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {




            // read bottomVisible
            viewVisibilityBottomVisible = bottomVisible;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag is applied to the root view mboundView0, not to messageText.
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView0, viewVisibilityBottomVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, bottomText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomVisible
        flag 1 (0x2L): bottomText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
