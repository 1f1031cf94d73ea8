/*
 * Drives one visibility binding. setIndicatorVisible stores the flag, sets bit 0x1 and requests a
 * rebind, and executeBindings copies and clears the bits and applies the flag to cardView. The
 * scroll host, list and indicator view are only located by id, not bound. invalidateAll resets the
 * bits to 0x2 alone, so the next pass reapplies the flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class ItemRecTopIconListBindingImpl extends ItemRecTopIconListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions, placed by id into slots 2 to 4.
        sViewsWithIds.put(R.id.g_top_list, 2);
        sViewsWithIds.put(R.id.rv_top_list, 3);
        sViewsWithIds.put(R.id.view_indicator, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemRecTopIconListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is the card, and slot 0 is the root LinearLayout, which only this subclass keeps; the
     * constructor clears their tags, tags the root and schedules the first pass.
     */
    public ItemRecTopIconListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dalsalor.yiyuan.main.web.NestedScrollableHost) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (142 == variableId) {
            // The Boolean cast is unboxed for the primitive parameter, so a null value throws
            // NullPointerException and a value of another type throws ClassCastException.
            setIndicatorVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndicatorVisible(boolean indicatorVisible) {
        this.mIndicatorVisible = indicatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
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
            // Copy and clear under the lock, so a setter running during this pass gets its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a value written later is picked up by the pass its own
        // dirty bit triggers.
        boolean visible = mIndicatorVisible;

        // Runs on the first pass even if setIndicatorVisible was never called, so the card starts hidden
        // with mIndicatorVisible false.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.cardView, visible);
        }
    }
    // dirty bits: 0x1 visible, 0x2 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
