/*
 * Concrete binding for the circle layout. mapBindings fills a thirteen-slot array using the id
 * table, and the constructor hands the typed slots to the superclass. The single variable,
 * loading, travels from setLoading, or from setVariable with id 155, into mLoading and dirty bit
 * 0. requestRebind later runs executeBindings, which passes it to
 * ViewBindingAdapters.setViewVisibility for constraintLayout and scrimView. invalidateAll sets bit
 * 1, so a full invalidate also reaches that branch.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentCommunityCircleBindingImpl extends FragmentCommunityCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.fl_group, 6);
        sViewsWithIds.put(R.id.tv_follow_title, 7);
        sViewsWithIds.put(R.id.rv_follow, 8);
        sViewsWithIds.put(R.id.ll_look_more, 9);
        sViewsWithIds.put(R.id.tv_rec_title, 10);
        sViewsWithIds.put(R.id.rv_rec, 11);
        sViewsWithIds.put(com.luck.picture.lib.R.id.loading, 12);
    }
    @NonNull
    public final com.dalsalor.common.view.CatHorScrollConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentCommunityCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest slot, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sViewsWithIds));
    }
    public FragmentCommunityCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dalsalor.yiyuan.custom.LoadingView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings read on the three views that carry bindings; the other
        // views keep their tags.
        this.constraintLayout.setTag(null);
        this.mboundView0 = (com.dalsalor.common.view.CatHorScrollConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrimView.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, so the two views get their visibility from the default loading
        // value of false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is the full-invalidate flag and is separate from bit 0, which
                // setLoading uses; executeBindings treats either bit as a reason to rebind.
                mDirtyFlags = 2L;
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
        // Only id 155 is accepted, the same id that setLoading notifies with; the cast unboxes the
        // Object, so the value must be a non-null Boolean.
        if (155 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The field is written before the flag is set, so executeBindings, which reads mLoading
        // after taking the flags, sees the new value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the property-change callbacks registered on this binding that property 155
        // changed.
        notifyPropertyChanged(155);
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame lead to one update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setLoading call during binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        // Mask 0x3 covers bit 0 from setLoading and bit 1 from invalidateAll. For example, after
        // construction dirtyFlags is 2, and 2 & 3 = 2, so both views get their visibility even if
        // setLoading was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.constraintLayout, loading);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.scrimView, loading);
        }
    }
}
