/*
 * Concrete binding for the rank tag card. It indexes the inflated views, tracks changed inputs as
 * bits in mDirtyFlags, and on each binding pass writes the bean's name into tagName.
 * setGameInfoTag sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits, then updates the text when either bit is set. The
 * bean is not observed, so a change inside it shows only after setGameInfoTag or invalidateAll
 * runs again.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutGameInfoRankTagBindingImpl extends LayoutGameInfoRankTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids go to fixed slots 2 to 4 of the bindings array; mapBindings fills the
        // card root at slot 0 and tagName at slot 1 without this table.
        sViewsWithIds.put(R.id.iv_rank_tag_root, 2);
        sViewsWithIds.put(R.id.rv_rank_img, 3);
        sViewsWithIds.put(R.id.iv_goto, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    public LayoutGameInfoRankTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 through 4, as used in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutGameInfoRankTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags on the indexed views are cleared once the views have been placed in their
        // slots.
        this.mboundView0.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so tagName is written even if no bean is ever set; in
        // that case it gets null text.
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
        // Only this variable id is handled. Any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setGameInfoTag((com.dalsalor.yiyuan.bean.game.GameInfoTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfoTag(@Nullable com.dalsalor.yiyuan.bean.game.GameInfoTagBean GameInfoTag) {
        this.mGameInfoTag = GameInfoTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts.
        notifyPropertyChanged(23);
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
            // Clearing the flags under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.GameInfoTagBean gameInfoTag = mGameInfoTag;
        java.lang.String tagNameGameInfoTagName = null;

        // 0x3 combines the bean bit and the invalidate-all bit. With a null bean the name stays
        // null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gameInfoTag != null) {
                    // read gameInfoTag.name
                    tagNameGameInfoTagName = gameInfoTag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagNameGameInfoTagName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): gameInfoTag
        flag 1 (0x2L): null
    flag mapping end*/
}
