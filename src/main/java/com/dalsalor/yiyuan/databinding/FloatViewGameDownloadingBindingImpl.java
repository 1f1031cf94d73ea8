/*
 * Binds float_view_game_downloading. mapBindings walks the inflated tree once, placing the root
 * LinearLayout at slot 0 and each listed id at its slot from 1 to 8. The private constructor casts
 * those slots into the base class fields. A single long of dirty flags, guarded by this object's
 * lock, tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it. setVariable accepts no variable.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of float_view_game_downloading: finds its views by tag and id.
 */
public class FloatViewGameDownloadingBindingImpl extends FloatViewGameDownloadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array from mapBindings. Slot 0 is the root, so it has no
        // entry here.
        sViewsWithIds.put(R.id.inflate, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.cv_dragging_bg, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.cl_progress, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FloatViewGameDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FloatViewGameDownloadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order, not the index order. For
        // example, clProgress is the first parameter and takes bindings[5], the slot of
        // cl_progress, while inflate takes bindings[1].
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (com.dalsalor.yiyuan.custom.card.RadiusCardView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping. setRootTag then records this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, so a pending rebind already shows before
                // this call. Here the flags narrow to flag 0 alone.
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
            // No id is matched, so every call returns false and stores nothing.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so an invalidateAll from another
            // thread is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
