/*
 * Binds a recommend-list content row whose root ConstraintLayout hosts one included game item
 * binding, and keeps the two in step. The constructor maps the inflated tree into a three-slot
 * array and hands the slots to the parent type. It then registers the included binding as a child
 * and marks everything dirty. A change notice from the child sets bit 0x1 of dirtyFlags and
 * invalidateAll sets 0x2. executeBindings clears the flags and then flushes the child, so pending
 * work is reported while either this binding or the child has some.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemRecommendGameListContentBindingImpl extends ItemRecommendGameListContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Three slots in total: slot 0 is the root, and its include of the game item layout fills
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"item_recommend_game_list_game"}, new int[]{1}, new int[]{R.layout.item_recommend_game_list_game});
        viewIds = new SparseIntArray();
        // The anchor view is found by id and placed in slot 2, which the constructor casts to
        // Space.
        viewIds.put(R.id.anchor_game, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemRecommendGameListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ItemRecommendGameListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Space) bindings[2],
                (ConstraintLayout) bindings[0],
                (ItemRecommendGameListGameBinding) bindings[1]);
        this.contentLayout.setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.gameItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included game binding, is observed; the constructor declares a
        // localFieldCount of 1.
        if (localFieldId != 0) {
            return false;
        }
        return onGameBindingChange((ItemRecommendGameListGameBinding) object, fieldId);
    }

    public final boolean onGameBindingChange(ItemRecommendGameListGameBinding object, int fieldId) {
        // Only field id 0 from the child sets bit 0x1; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings observe under one lifecycle.
        this.gameItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included game views.
        this.gameItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child too, because its pending work is flushed from this binding's
        // executeBindings.
        if (this.gameItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.gameItem);
    }
}
