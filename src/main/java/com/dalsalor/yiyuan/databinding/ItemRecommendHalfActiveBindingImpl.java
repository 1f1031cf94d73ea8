/*
 * Concrete binding for the half-width activity item. It maps five slots from the inflated tree,
 * passes four of them to the parent type and keeps the root card itself. With no variables and no
 * observed fields, the dirtyFlags cycle between invalidateAll and executeBindings is all the state
 * it keeps.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AutoWeightImageView;
import com.mixiyou.xunwang7.R;

public class ItemRecommendHalfActiveBindingImpl extends ItemRecommendHalfActiveBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The four child views are found by id only, leaving slot 0 for the root CardView.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_bg, 1);
        viewIds.put(R.id.rl_title, 2);
        viewIds.put(R.id.active_img, 3);
        viewIds.put(R.id.tv_title, 4);
    }

    /**
     * Root view of the layout, cast from slot 0; the parent type has no field for it.
     */
    @NonNull
    public final CardView rootCard;

    public long dirtyFlags = -1L;

    public ItemRecommendHalfActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ItemRecommendHalfActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (AutoWeightImageView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[4]);
        this.rootCard = (CardView) bindings[0];
        // Only the root has its tag cleared, as it is the one slot not listed in viewIds.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since localFieldCount is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing but invalidateAll ever marks this binding
            // dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
