/*
 * Concrete binding for the game item layout, built from an array of top-level views rather than a
 * single root. The constructor maps those views into ten slots and passes them to the parent type
 * in its argument order. It then clears the binding tags and marks itself dirty. No field is
 * observed and no data is bound, so dirtyFlags only records whether invalidateAll has run since
 * the last executeBindings.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public class ItemRecommendGameListGameBindingImpl extends ItemRecommendGameListGameBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // With both tables null, mapBindings locates all ten views from their binding tags alone.
        includedLayouts = null;
        viewIds = null;
    }

    public long dirtyFlags = -1L;

    /**
     * Takes the layout's top-level views; views[0] is the root passed to the parent type.
     */
    public ItemRecommendGameListGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 10, includedLayouts, viewIds));
    }

    public ItemRecommendGameListGameBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot order differs from argument order: slot 0 is the RoundImageView passed third, and
        // slot 9 is the OrderLayout passed fourth.
        super(bindingComponent, views[0], 0,
                (Space) bindings[6],
                (ImageView) bindings[5],
                (RoundImageView) bindings[0],
                (OrderLayout) bindings[9],
                (androidx.legacy.widget.Space) bindings[1],
                (AlwaysMarqueeTextView) bindings[2],
                (TextView) bindings[3],
                (AlwaysMarqueeTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (QualityGameLabel) bindings[4]);
        // Each mapped view has its binding tag cleared once it has been located.
        this.spacer.setTag(null);
        this.gameIcon.setTag(null);
        this.roundImage.setTag(null);
        this.orderLayout.setTag(null);
        this.legacySpacer.setTag(null);
        this.titleText.setTag(null);
        this.infoText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.qualityLabel.setTag(null);
        // Tags the whole view array with this binding, not just views[0].
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no change notice can mark anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here because no field changes are tracked.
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
