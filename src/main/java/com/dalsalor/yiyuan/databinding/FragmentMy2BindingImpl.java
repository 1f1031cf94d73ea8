/*
 * Concrete binding for the FragmentMy2 layout: it resolves thirty-four id-bearing views plus the
 * FrameLayout root into a slot array and hands them to the superclass constructor. Dirty-flag
 * handling only marks and clears a pending rebind, because no value is ever written to the views.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentMy2BindingImpl extends FragmentMy2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vg_scroll_content, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.btn_download, 3);
        sViewsWithIds.put(R.id.btn_msg, 4);
        sViewsWithIds.put(R.id.view_msg_red_point, 5);
        sViewsWithIds.put(R.id.tv_msg_count, 6);
        sViewsWithIds.put(R.id.iv_bg_user_data, 7);
        sViewsWithIds.put(R.id.iv_user_icon, 8);
        sViewsWithIds.put(R.id.anchor_1, 9);
        sViewsWithIds.put(R.id.vg_nick_name, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.rv_user_title, 12);
        sViewsWithIds.put(R.id.iv_medal, 13);
        sViewsWithIds.put(R.id.vg_card_region, 14);
        sViewsWithIds.put(R.id.vg_view_privileges, 15);
        sViewsWithIds.put(R.id.tv_view_privileges, 16);
        sViewsWithIds.put(R.id.iv_view_privileges, 17);
        sViewsWithIds.put(R.id.vg_voucher, 18);
        sViewsWithIds.put(R.id.tv_voucher, 19);
        sViewsWithIds.put(R.id.tv_voucher_desc, 20);
        sViewsWithIds.put(R.id.vg_ttb, 21);
        sViewsWithIds.put(R.id.tv_ttb, 22);
        sViewsWithIds.put(R.id.tv_ttb_desc, 23);
        sViewsWithIds.put(R.id.anchor_2, 24);
        sViewsWithIds.put(R.id.vg_my_game, 25);
        sViewsWithIds.put(R.id.vg_more_game, 26);
        sViewsWithIds.put(R.id.rv_my_game, 27);
        sViewsWithIds.put(R.id.vg_my_circle, 28);
        sViewsWithIds.put(R.id.vg_more_circle, 29);
        sViewsWithIds.put(R.id.rv_my_circle, 30);
        sViewsWithIds.put(R.id.rv_module, 31);
        sViewsWithIds.put(R.id.tv_more_info, 32);
        sViewsWithIds.put(R.id.tv_more, 33);
        sViewsWithIds.put(R.id.tv_recharge_money, 34);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentMy2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one, so every registered slot has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public FragmentMy2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must match the superclass parameter at the same
        // position, and the slots do not appear in ascending order. For example bindings[9],
        // registered for anchor_1, is the first view argument and bindings[24], for anchor_2, the
        // second; a cast to the wrong view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (com.dalsalor.common.view.download.HomeDownTipView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.dalsalor.common.view.CustomAvatarView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.dalsalor.yiyuan.custom.UserTitleRecycleView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // The root FrameLayout sits in slot 0 and is held only by this subclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of OR-ing, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole binding pass; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
