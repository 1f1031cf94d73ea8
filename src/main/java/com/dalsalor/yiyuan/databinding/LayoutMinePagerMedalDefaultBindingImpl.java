/*
 * Connects the default medal page layout to its views; it has no bindable variables. The
 * constructor lets mapBindings walk the tree into a six-slot array, where sViewsWithIds gives the
 * slot for each id and slot 0 is the root, then passes the typed views to the superclass. A single
 * dirty bit marks that a refresh is due. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public class LayoutMinePagerMedalDefaultBindingImpl extends LayoutMinePagerMedalDefaultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout; five ids plus the
        // root give the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_medal_root, 1);
        sViewsWithIds.put(R.id.rv_mine_medal, 2);
        sViewsWithIds.put(R.id.ll_default_medal_root, 3);
        sViewsWithIds.put(R.id.default_red_point, 4);
        sViewsWithIds.put(R.id.red_point, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public LayoutMinePagerMedalDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutMinePagerMedalDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in this order, not in slot order: slot 4 (default_red_point) comes
        // first, and slot 2 (rv_mine_medal) comes last.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (View) bindings[5]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root has been captured in slot 0, so its layout tag is cleared.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so the binding can later be found from the
        // view.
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
            // mDirtyFlags starts with every bit set, so the binding reports pending work even
            // before invalidateAll runs; only a completed executeBindings brings it to zero.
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
        // With no observable fields in this layout, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to copy into views, so a bind pass only marks the
            // state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
