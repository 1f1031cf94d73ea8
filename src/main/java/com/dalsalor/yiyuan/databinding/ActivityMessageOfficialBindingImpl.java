/*
 * Finds the official message screen's views by id and hands them to the parent binding. It binds
 * no variables, so the dirty flag only records that a pass is due, and executeBindings merely
 * clears it. Construction sets the flag through invalidateAll, which schedules one such empty
 * pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMessageOfficialBindingImpl extends ActivityMessageOfficialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 title bar, 2 refresh layout, 3 list; the list id comes from another
        // package's R class.
        sViewsWithIds.put(R.id.tl, 1);
        sViewsWithIds.put(R.id.swipe_content, 2);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMessageOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the four slots with a single walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root used for slot lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and this binding uses only bit 0x1.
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
            // No view takes a bound value; clearing the flag makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
