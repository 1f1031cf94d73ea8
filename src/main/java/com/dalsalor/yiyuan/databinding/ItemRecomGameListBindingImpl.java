/*
 * Binds item_recom_game_list with no variables or expressions: it only maps views and clears dirty
 * state. The static table assigns id-marked views to slots 1 to 3, and mapBindings fills a
 * four-slot array with the root card at 0. The constructor hands those slots to the base class in
 * its parameter order.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public class ItemRecomGameListBindingImpl extends ItemRecomGameListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its array slot, for example tv_title to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    public ItemRecomGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRecomGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order, so slot 3 (rv_list) is passed before slot 2
        // (tv_title).
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the root card's tag is cleared; the other three views were mapped by id.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one dirty bit so a binding pass is scheduled and clears it.
                mDirtyFlags = 1L;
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
        // Reports any variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags to zero, which ends
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
