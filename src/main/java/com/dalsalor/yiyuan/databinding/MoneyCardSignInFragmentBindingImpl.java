/*
 * Holds the views of the sign-in fragment layout in a binding that has no variables or bound
 * expressions. The constructor maps sixteen view slots: the root scroll view in slot 0 and fifteen
 * views found by id in slots 1 to 15. It passes them to the superclass and then marks everything
 * dirty. executeBindings only clears that mark, so a rebind changes no view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class MoneyCardSignInFragmentBindingImpl extends MoneyCardSignInFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Each slot
        // number must match the index read in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_unusable, 2);
        sViewsWithIds.put(R.id.rv_sign_in, 3);
        sViewsWithIds.put(R.id.tv_card_count_title, 4);
        sViewsWithIds.put(R.id.iv_card_icon, 5);
        sViewsWithIds.put(R.id.tv_card_count, 6);
        sViewsWithIds.put(R.id.tv_sign_in_btn, 7);
        sViewsWithIds.put(R.id.v_card_bg, 8);
        sViewsWithIds.put(R.id.iv_card_tip_icon, 9);
        sViewsWithIds.put(R.id.tv_card_title, 10);
        sViewsWithIds.put(R.id.iv_coin, 11);
        sViewsWithIds.put(R.id.tv_consume_msg, 12);
        sViewsWithIds.put(R.id.tv_exchange_btn, 13);
        sViewsWithIds.put(R.id.tv_exchange_title, 14);
        sViewsWithIds.put(R.id.rv_ad_list, 15);
    }
    // views
    @NonNull
    public final com.dalsalor.common.view.ObservableScrollView scrollView;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * flag 0x1.
     */
    public long mDirtyFlags = -1L;
    public MoneyCardSignInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: slot 0 plus the fifteen ids put in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MoneyCardSignInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.scrollView = (com.dalsalor.common.view.ObservableScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method answers true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is nothing observed that could
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag under the lock is all a rebind does; after
            // this, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
