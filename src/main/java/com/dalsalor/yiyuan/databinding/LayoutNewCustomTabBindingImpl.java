/*
 * Connects the custom tab layout, rooted in a ConstraintLayout, to its six child views; it has no
 * bindable variables. mapBindings fills seven slots, with slot 0 the root and slots 1 to 6 the ids
 * listed in sViewsWithIds. The constructor passes those views to the superclass in its parameter
 * order. One dirty bit tracks pending work, and executeBindings only clears it.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutNewCustomTabBindingImpl extends LayoutNewCustomTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries use framework ids, android.R.id.icon and android.R.id.text1, so those views
        // are found by the platform ids rather than by app ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPop, 1);
        sViewsWithIds.put(R.id.ll_tab_item, 2);
        sViewsWithIds.put(android.R.id.icon, 3);
        sViewsWithIds.put(android.R.id.text1, 4);
        sViewsWithIds.put(R.id.subText, 5);
        sViewsWithIds.put(R.id.view_badge, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutNewCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutNewCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as follows: slot 3 becomes icon, 2 tabItem, 5 subText, 4 text1,
        // 1 popText (id tvPop) and 6 badgeView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has been captured in slot 0, so its layout tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
