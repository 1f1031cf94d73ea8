/*
 * Maps the recommend fragment's inflated layout into typed view fields and keeps only the
 * dirty-flag bookkeeping that data binding needs, because this layout binds no variables. The
 * public constructor runs mapBindings over the root. The array constructor casts each slot to its
 * view type and passes them to the superclass, wrapping the second-floor slot with
 * LayoutSecondFloorBinding.bind when that slot is present. Construction ends with invalidateAll,
 * which sets one flag and requests a rebind, and executeBindings then just clears that flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.download.HomeDownTipView;
import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.dalsalor.yiyuan.main.home.view.GradientTabLayoutContainer;
import com.dalsalor.yiyuan.main.home.view.second_floor.PreviewRefreshLayout;
import com.mixiyou.xunwang7.R;

public class FragmentRecommendMainBindingImpl extends FragmentRecommendMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array that mapBindings fills; slot 0 is
        // the root and needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_floor, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.custom_bg_top_color, 4);
        sViewsWithIds.put(R.id.bg_top_color, 5);
        sViewsWithIds.put(R.id.tab_group, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.iv_download, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecommendMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (HomeDownTipView) bindings[8]
            , (ImageView) bindings[9]
            , (PreviewRefreshLayout) bindings[0]
            , (bindings[1] != null) ? LayoutSecondFloorBinding.bind((View) bindings[1]) : null
            , (GradientTabLayoutContainer) bindings[6]
            , (TabLayout) bindings[7]
            , (CatchViewPage) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the root's layout tag once mapping has read it; setRootTag then stores this
        // binding on the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, and it marks a full rebind.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a binding pass only has to clear the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
