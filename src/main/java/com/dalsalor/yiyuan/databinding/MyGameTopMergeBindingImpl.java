/*
 * Binds a PlayingGameData to the game-header views: the prefix text view, the suffix view and the
 * round icon. setData, or setVariable with id 43, stores the data and raises dirty flag 0x1, while
 * invalidateAll raises 0x2. executeBindings later takes and clears the flags under the lock. When
 * either flag is set, it pushes the three values through binding adapters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyGameTopMergeBindingImpl extends MyGameTopMergeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    public MyGameTopMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyGameTopMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            );
        this.root.setTag(null);
        this.tvNamePrefix.setTag(null);
        this.tvNameSuffix.setTag(null);
        this.ivGameIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // 0x2 lies inside the 0x3 mask and still forces a full rebind.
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
        // A value of another type under id 43 fails the cast with a ClassCastException. Other ids
        // return false and leave the binding untouched.
        if (43 == variableId) {
            setData((com.dalsalor.yiyuan.bean.game.PlayingGameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dalsalor.yiyuan.bean.game.PlayingGameData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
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
            // Copying and zeroing in one synchronized block means a setData that arrives during
            // the view updates sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.game.PlayingGameData data = mData;
        java.lang.String dataGameNamePrefix = null;
        java.lang.String dataGameNameSuffix = null;
        java.lang.String dataGameIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With data null the three strings stay null and the adapters are still called.
                // For example, after setData(null) the prefix text is set to null and loadImage
                // receives a null icon.
                if (data != null) {
                    // read data.gameNamePrefix
                    dataGameNamePrefix = data.getGameNamePrefix();
                    // read data.gameNameSuffix
                    dataGameNameSuffix = data.getGameNameSuffix();
                    // read data.gameIcon
                    dataGameIcon = data.getGameIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNamePrefix, dataGameNamePrefix);
            com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter.hideGameSuffix(this.tvNameSuffix, dataGameNameSuffix);
            com.dalsalor.yiyuan.binding.ImageBindingAdapter.loadImage(this.ivGameIcon, dataGameIcon, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag mapping end*/
}
