/*
 * Fills the picture-grid binding from an inflated tree. It binds no variables, so its work is
 * locating views. mapBindings fills an eight-slot array, and the constructor casts each slot into
 * the parent's fields. The dirty flags only record invalidation, and executeBindings clears them
 * without touching any view.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutNinePalaceGridPictureBindingImpl extends LayoutNinePalaceGridPictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. The root takes slot 0 and the seven ids map to slots 1 to 7. For
        // example, iv_img_tip goes to slot 6, which the constructor passes as imgTipIcon.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_article_img, 1);
        sViewsWithIds.put(R.id.rv_article_pic, 2);
        sViewsWithIds.put(R.id.single_iv_card_view, 3);
        sViewsWithIds.put(R.id.iv_single_img, 4);
        sViewsWithIds.put(R.id.ll_img_tip, 5);
        sViewsWithIds.put(R.id.iv_img_tip, 6);
        sViewsWithIds.put(R.id.tv_pic_count, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNinePalaceGridPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutNinePalaceGridPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only slot not found by id, so it is the only tag reset here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single 0x1 bit, overwriting the all-ones start value so
                // hasPendingBindings reports work.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
