/*
 * Binds a two-view banner indicator layout to one boolean. A selected flag is stored and marked
 * dirty, then applied later so the left indicator receives the flag and the right one receives its
 * negation. Setters and invalidateAll only record bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the same lock and pushes the values to the views.
 * The constructor runs invalidateAll so the first bind happens even if no variable is ever set.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;

public class ItemCommunityBannerIndicatorBindingImpl extends ItemCommunityBannerIndicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty Flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemCommunityBannerIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 are the two indicator views. With no
        // id map, each view is found by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCommunityBannerIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find each view; setRootTag then tags the
        // root with this binding.
        this.rootLayout.setTag(null);
        this.indicatorLeft.setTag(null);
        this.indicatorRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks mIndicatorSelected changed, bit 0x2 forces a full rebind;
                // executeBindings tests both with the 0x3 mask.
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
        // 135 is the generated id for the mIndicatorSelected variable; any other id is reported as
        // not set.
        if (135 == variableId) {
            // The value is unboxed, so a null or non-Boolean argument throws instead of returning
            // false.
            setIndicatorSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorSelected(boolean IndicatorSelected) {
        this.mIndicatorSelected = IndicatorSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is scheduled; the views change only when
        // executeBindings runs.
        notifyPropertyChanged(135);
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IndicatorSelected = this.mIndicatorSelected;
        boolean IndicatorSelectedNot = false;

        // A changed selection (0x1) or a full rebind (0x2) both lead to a recompute; with
        // dirtyFlags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !IndicatorSelected
                IndicatorSelectedNot = !IndicatorSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: when selected is true, the left view gets true and the right view gets
            // false; when it is false they swap, so exactly one indicator receives true.
            ViewBindingAdapters.setViewVisibility(this.indicatorLeft, IndicatorSelected);
            ViewBindingAdapters.setViewVisibility(this.indicatorRight, IndicatorSelectedNot);
        }
    }
}
