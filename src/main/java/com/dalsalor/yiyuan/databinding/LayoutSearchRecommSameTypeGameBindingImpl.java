/*
 * Drives a search recommendation screen: a NestedScrollView whose inner LinearLayout holds a
 * bottom-tip row, a recommendation RecyclerView and two included layouts. Each of three boolean
 * setters stores a value, sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, works out the list's visibility from two of the booleans, updates only the
 * views whose bits are set, and then rebinds both includes. Invalidation, pending checks and the
 * lifecycle owner are passed on to the includes, and changes they report set bits 0x1 and 0x2.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutSearchRecommSameTypeGameBindingImpl extends LayoutSearchRecommSameTypeGameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The inner LinearLayout at index 1 contains both includes, which
        // are mapped to slots 4 and 5. The TextView is found by id at slot 6, and the views at
        // slots 0, 2 and 3 are found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_hot_same_body", "layout_no_more_search_bottom"},
            new int[] {4, 5},
            new int[] {R.layout.layout_search_hot_same_body, R.layout.layout_no_more_search_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_search_game, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public LayoutSearchRecommSameTypeGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutSearchRecommSameTypeGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, which onFieldChange maps as 0 for the bottom include and 1 for
        // the hot-same include.
        super(bindingComponent, root, 2
            , (com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding) bindings[4]
            , (com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Registers both includes as child bindings, so their change notices reach onFieldChange.
        setContainedBinding(this.hotSameBody);
        setContainedBinding(this.noMoreBottom);
        this.llBottomTip.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here because bit 0x20 is in every mask tested by
                // executeBindings, so each view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty flags, so each one is invalidated separately.
        hotSameBody.invalidateAll();
        noMoreBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings rebinds
        // both.
        if (hotSameBody.hasPendingBindings()) {
            return true;
        }
        if (noMoreBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged, and any other id
        // returns false. A null value fails when it is unboxed to boolean.
        if (60 == variableId) {
            setHideEmptyTip((boolean) variable);
        }
        else if (74 == variableId) {
            setShowRecommendList((boolean) variable);
        }
        else if (170 == variableId) {
            setShowBottomTip((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideEmptyTip(boolean HideEmptyTip) {
        this.mHideEmptyTip = HideEmptyTip;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x2c, so changing it only re-evaluates the list's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setShowRecommendList(boolean ShowRecommendList) {
        this.mShowRecommendList = ShowRecommendList;
        synchronized(this) {
            // Bit 0x8 also decides whether executeBindings takes the 0x80 branch or the 0x40
            // branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setShowBottomTip(boolean ShowBottomTip) {
        this.mShowBottomTip = ShowBottomTip;
        synchronized(this) {
            // Bit 0x10 affects only the bottom tip row.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so that their observed values follow the same
        // lifecycle.
        hotSameBody.setLifecycleOwner(lifecycleOwner);
        noMoreBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoMoreBottom((com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding) object, fieldId);
            case 1 :
                return onChangeHotSameBody((com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNoMoreBottom(com.dalsalor.yiyuan.databinding.LayoutNoMoreSearchBottomBinding NoMoreBottom, int fieldId) {
        // Only field id 0 is acted on, and it sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHotSameBody(com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding HotSameBody, int fieldId) {
        // Only field id 0 is acted on, and it sets bit 0x2; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during binding are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hideEmptyTip = mHideEmptyTip;
        boolean showRecommendList = mShowRecommendList;
        boolean showBottomTip = mShowBottomTip;
        boolean rvRecommendVisible = false;
        boolean hideEmptyTipNot = false;

        // Bits 0x80 and 0x40 record which branch showRecommendList takes, so hideEmptyTip is
        // inverted only when the list flag is false and its value matters.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x2cL) != 0) {
                if (showRecommendList) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Example: showRecommendList false sets 0x40, so hideEmptyTipNot becomes !hideEmptyTip.
        // With hideEmptyTip true the list hides; with it false the list shows. When 0x40 is unset,
        // hideEmptyTipNot stays false, which the true branch never reads.
        if ((dirtyFlags & 0x40L) != 0) {
            hideEmptyTipNot = !hideEmptyTip;
        }
        // Mask 0x2c covers hideEmptyTip, showRecommendList and invalidate-all, so a change to
        // either input recomputes the list's visibility.
        if ((dirtyFlags & 0x2cL) != 0) {
            // the list shows when requested, otherwise only while the empty tip is not hidden
            rvRecommendVisible = showRecommendList ? true : hideEmptyTipNot;
        }

        // The bottom tip row follows showBottomTip alone, under bits 0x10 and 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.llBottomTip, showBottomTip);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.rvRecommend, rvRecommendVisible);
        }
        // Both includes run their own pending bindings at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(hotSameBody);
        executeBindingsOn(noMoreBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noMoreBottom
        flag 1 (0x2L): hotSameBody
        flag 2 (0x4L): hideEmptyTip
        flag 3 (0x8L): showRecommendList
        flag 4 (0x10L): showBottomTip
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): showRecommendList is false
        flag 7 (0x80L): showRecommendList is true
    flag mapping end*/
}
