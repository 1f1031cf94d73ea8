/*
 * Finds the message setting screen's title bar, tip text and list by id and passes them to the
 * parent binding. It has no variables, so it keeps a dirty flag only to schedule and clear one
 * empty binding pass. invalidateAll requests that pass first, from the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: 0 root, 1 title bar, 2 tip text, 3 list, whose id comes from another package's R
        // class.
        sViewsWithIds.put(R.id.tl, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(com.game.sdk.R.id.rv, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMessageSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it marks a pass as due.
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
            // No view takes a bound value, so this only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
