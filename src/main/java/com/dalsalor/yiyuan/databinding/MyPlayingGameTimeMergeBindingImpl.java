package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one nullable play-time string to tvPlayTime; the root ConstraintLayout carries no binding.
 */
public class MyPlayingGameTimeMergeBindingImpl extends MyPlayingGameTimeMergeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MyPlayingGameTimeMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two view slots: index 0 is the root, index 1 the play-time TextView, so the array size 2
        // must track the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MyPlayingGameTimeMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlayTime.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set so the first executeBindings pushes the initial (possibly null)
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: a full refresh replaces any pending mPlayTime flag, since
                // 0x3 covers both.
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
        // 124 is the generated id for mPlayTime; any other id is reported as not handled rather
        // than thrown.
        if (124 == variableId) {
            setPlayTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayTime(@Nullable java.lang.String PlayTime) {
        this.mPlayTime = PlayTime;
        synchronized(this) {
            // The dirty bit is set under the lock so executeBindings cannot clear it between read
            // and reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically; setters arriving later mark a fresh pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPlayTime = this.mPlayTime;

        // Mask 0x3 means either a new mPlayTime or a full invalidate rewrites the text; null text
        // is passed through.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayTime, mPlayTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mPlayTime
        flag 1 (0x2L): null
    flag mapping end*/
}
