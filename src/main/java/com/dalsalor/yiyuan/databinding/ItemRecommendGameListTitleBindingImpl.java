/*
 * Concrete binding for the title item, whose root ConstraintLayout holds a title, a card, a spacer
 * anchor, a frame and an included game item binding. Six slots are mapped from the tree and handed
 * to the parent type. Argument order differs from slot order, so each cast pairs one slot with the
 * field it fills. A change notice from the child sets bit 0x1 of dirtyFlags, and invalidateAll
 * sets 0x2 and also invalidates the child. executeBindings clears the flags and flushes the child.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ItemRecommendGameListTitleBindingImpl extends ItemRecommendGameListTitleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root ConstraintLayout, and its include of the game item layout occupies
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"item_recommend_game_list_game"}, new int[]{1}, new int[]{R.layout.item_recommend_game_list_game});
        viewIds = new SparseIntArray();
        // Id-only views: tv_title goes to slot 2 (titleText), media_container to 3 (cast to
        // CardView), anchor_game to 4 (spacer) and fl_dash to 5 (mediaContainer).
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.media_container, 3);
        viewIds.put(R.id.anchor_game, 4);
        viewIds.put(R.id.fl_dash, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll overwrites them with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemRecommendGameListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public ItemRecommendGameListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Space) bindings[4],
                (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[0],
                (ItemRecommendGameListGameBinding) bindings[1],
                (CardView) bindings[3],
                (TextView) bindings[2]);
        this.titleLayout.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests are routed
        // through here.
        setContainedBinding(this.gameItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included game binding, the single field allowed by the
        // localFieldCount of 1.
        if (localFieldId != 0) {
            return false;
        }
        return onGameBindingChange((ItemRecommendGameListGameBinding) object, fieldId);
    }

    public final boolean onGameBindingChange(ItemRecommendGameListGameBinding object, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; any other id returns false.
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
        // Gives the include the same lifecycle owner, so its observation follows this binding's.
        this.gameItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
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
        // The child's pending work counts as this binding's own, since executeBindings flushes it
        // from here.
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
        // Own flags are cleared first, and then the child's pending bindings run.
        ViewDataBinding.executeBindingsOn(this.gameItem);
    }
}
