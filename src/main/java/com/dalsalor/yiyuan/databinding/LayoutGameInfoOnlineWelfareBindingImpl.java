/*
 * Concrete online-welfare binding that turns two booleans into the visibility of three views. The
 * setters store a value, raise bit 0x1 (open button) or 0x2 (horizontal list), notify and queue a
 * rebind; invalidateAll raises 0x4. executeBindings snapshots the flags, derives whether the
 * height-limited list shows from the inverse of showHorizontalList, and shows the open row only
 * when that list is visible and the button flag is set. It then applies each visibility through
 * ViewBindingAdapters, gated by different masks.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.custom.gameinfo.HeightLimitRecyclerView;
import com.dalsalor.yiyuan.custom.gameinfo.HorizontalScrollRecyclerView;
import com.mixiyou.xunwang7.R;

public class LayoutGameInfoOnlineWelfareBindingImpl extends LayoutGameInfoOnlineWelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 4 to 7 after the tagged views: root 0, height-limited list
        // 1, open row 2, horizontal list 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bt_title, 4);
        sViewsWithIds.put(R.id.top_trans_view, 5);
        sViewsWithIds.put(R.id.tv_open_online_welfare, 6);
        sViewsWithIds.put(R.id.iv_open_online_welfare, 7);
    }
    // all bits set until the first invalidateAll
    public long mDirtyFlags = -1L;

    public LayoutGameInfoOnlineWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots are mapped across every root in the array, not from a single root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoOnlineWelfareBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, while setRootTag below tags every root.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (HorizontalScrollRecyclerView) bindings[3]
            , (HeightLimitRecyclerView) bindings[1]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.openLayout.setTag(null);
        this.horizontalList.setTag(null);
        this.heightLimitList.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidateAll bit; it is covered by both the 0x7 and the 0x6 masks,
                // so every view's visibility is applied.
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
        // Id 14 sets showOpenButton and id 214 sets showHorizontalList. Both casts unbox to
        // boolean, so a null variable throws NullPointerException.
        if (14 == variableId) {
            setShowOpenButton((Boolean) variable);
        }
        else if (214 == variableId) {
            setShowHorizontalList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOpenButton(boolean ShowOpenButton) {
        // Each setter owns one bit, so changing one flag does not mark the other as dirty.
        this.mShowOpenButton = ShowOpenButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setShowHorizontalList(boolean ShowHorizontalList) {
        this.mShowHorizontalList = ShowHorizontalList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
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
            // Copy and clear in one locked step so a setter called during this pass gets its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showOpenButton = mShowOpenButton;
        boolean showHorizontalList = mShowHorizontalList;
        boolean showHeightLimitRecyclerView = false;
        boolean showOpenLayout = false;

        // Even when only showOpenButton changed (0x1), this block runs, because showOpenLayout
        // below needs showHeightLimitRecyclerView.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !showHorizontalList
                showHeightLimitRecyclerView = !showHorizontalList;
            // Records which side of the conditional below is taken: 0x10 when the height-limited
            // list shows, 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(showHeightLimitRecyclerView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: with showHorizontalList false and showOpenButton true,
        // showHeightLimitRecyclerView is true, so showOpenLayout is true. With showHorizontalList
        // true, the open row is hidden whatever the button flag is.
        if ((dirtyFlags & 0x7L) != 0) {
                // read showHeightLimitRecyclerView ? showOpenButton : false
                showOpenLayout = showHeightLimitRecyclerView ? showOpenButton : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the 0x7 mask, so any change to either flag, or a full invalidate, reapplies the
            // open row's visibility.
            ViewBindingAdapters.setViewVisibility(this.openLayout, showOpenLayout);
        }
        // Uses the 0x6 mask: a change of showOpenButton alone (flags 0x1, and 0x1 & 0x6 = 0)
        // leaves both lists as they were. The two lists always get opposite values.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.horizontalList, showHorizontalList);
            ViewBindingAdapters.setViewVisibility(this.heightLimitList, showHeightLimitRecyclerView);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showOpenButton
        flag 1 (0x2L): showHorizontalList
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): !showHeightLimitRecyclerView
        flag 4 (0x10L): showHeightLimitRecyclerView
    flag mapping end*/
}
