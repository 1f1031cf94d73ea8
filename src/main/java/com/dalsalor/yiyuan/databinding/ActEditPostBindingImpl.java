/*
 * Implements the post-editing binding for a layout whose views carry ids but no binding
 * expressions. The constructor resolves the root and twenty-two id'd views into slots, passes
 * those twenty-two to ActEditPostBinding's constructor and sets one dirty bit. executeBindings has
 * no views to update, so a rebind only clears that bit.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ActEditPostBindingImpl extends ActEditPostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the bindings array; slot 0 has no entry because it holds
        // the root, read from bindings[0] in the constructor.
        sViewsWithIds.put(R.id.view_system_bar, 1);
        sViewsWithIds.put(R.id.vg_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.vg_switch, 5);
        sViewsWithIds.put(R.id.tv_switch, 6);
        sViewsWithIds.put(R.id.btn_commit, 7);
        sViewsWithIds.put(R.id.vp2, 8);
        sViewsWithIds.put(R.id.vg_community_and_module, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.vg_publish_to_community, 11);
        sViewsWithIds.put(R.id.vg_selected_community, 12);
        sViewsWithIds.put(R.id.iv_community_logo, 13);
        sViewsWithIds.put(R.id.tv_community_name, 14);
        sViewsWithIds.put(R.id.btn_clear_community, 15);
        sViewsWithIds.put(R.id.vg_select_community_hint, 16);
        sViewsWithIds.put(R.id.vg_category, 17);
        sViewsWithIds.put(R.id.rv_category, 18);
        sViewsWithIds.put(R.id.vg_sync, 19);
        sViewsWithIds.put(R.id.sync_cb, 20);
        sViewsWithIds.put(R.id.view_keyboard_gap, 21);
        sViewsWithIds.put(R.id.view_navigator_bar, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActEditPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root and slots 1 to 22 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActEditPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view at that slot; slot 3 (btn_back) goes first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dalsalor.yiyuan.main.community.view.SyncCheckBox) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag, so invalidation just records that a pass is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is handled here: the value is never stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields tracked, there is no observed object whose change could call for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll writes under means hasPendingBindings
        // reads false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
