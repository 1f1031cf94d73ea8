/*
 * Binds a second game-detail section layout made of a root ConstraintLayout and sixteen image and
 * text views. None of them carries a binding expression, so a bind pass changes nothing on screen
 * and the binding just exposes the views as fields. The constructor maps the views into a 17-slot
 * array and passes them to the base class in its field order, then flags everything dirty.
 * executeBindings then only clears that flag.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class GameinfoSublayoutV2BindingImpl extends GameinfoSublayoutV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is located by id into slots 1 to 16. Only the root, slot 0, is
        // located by its binding tag, and the constructor later clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_recharge, 1);
        sViewsWithIds.put(R.id.iv_recharge_rebate, 2);
        sViewsWithIds.put(R.id.tv_recharge_rebate, 3);
        sViewsWithIds.put(R.id.textView2, 4);
        sViewsWithIds.put(R.id.tv_recharge_rebate_count, 5);
        sViewsWithIds.put(R.id.new_info_card_sub_1, 6);
        sViewsWithIds.put(R.id.new_info_card_sub_2, 7);
        sViewsWithIds.put(R.id.iv_quick_get, 8);
        sViewsWithIds.put(R.id.sub_iv_1, 9);
        sViewsWithIds.put(R.id.sub_iv_2, 10);
        sViewsWithIds.put(R.id.tv_voucher, 11);
        sViewsWithIds.put(R.id.tv_sub_count_1, 12);
        sViewsWithIds.put(R.id.tv_gift, 13);
        sViewsWithIds.put(R.id.tv_sub_count_2, 14);
        sViewsWithIds.put(R.id.tv_des_card_sub_1, 15);
        sViewsWithIds.put(R.id.tv_des_card_sub_2, 16);
    }

    public GameinfoSublayoutV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GameinfoSublayoutV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order; slot 8
        // (iv_quick_get), for example, is passed second. Each cast must match the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, the everything bit. Setting it makes hasPendingBindings
                // true until the next pass.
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
        // This layout has no variables, yet every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only zeroes the flag, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
