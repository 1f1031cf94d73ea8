/*
 * Wires an evaluation card layout into its binding. mapBindings fills a twenty-slot array from one
 * included picture-grid layout and eighteen id lookups, and the constructor hands the slots to the
 * parent class. No variables are bound. The dirty flags track only invalidation and changes
 * reported by the grid, and each pass clears them and runs the grid binding. The lifecycle owner
 * and invalidation are forwarded to the grid, so both bindings stay in step.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class LayoutPersonalBaseGameEvaluateBindingImpl extends LayoutPersonalBaseGameEvaluateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared on the view in slot 0, and its binding fills slot 1. Ids fill
        // slots 2 to 19, and the id in slot 8 comes from a different R class than the others.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_nine_palace_grid_picture"},
            new int[] {1},
            new int[] {R.layout.layout_nine_palace_grid_picture});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.sv_startnum, 4);
        sViewsWithIds.put(R.id.tv_game_duration, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cl_game, 7);
        sViewsWithIds.put(com.game.sdk.R.id.icon, 8);
        sViewsWithIds.put(R.id.tv_game_name, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.tv_score, 11);
        sViewsWithIds.put(R.id.tv_tag, 12);
        sViewsWithIds.put(R.id.tv_play_number, 13);
        sViewsWithIds.put(R.id.ll_reply_like, 14);
        sViewsWithIds.put(R.id.tv_replay_number, 15);
        sViewsWithIds.put(R.id.view_point1, 16);
        sViewsWithIds.put(R.id.tv_link_number, 17);
        sViewsWithIds.put(R.id.view_point2, 18);
        sViewsWithIds.put(R.id.tv_create_time, 19);
    }

    public LayoutPersonalBaseGameEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the twenty-slot array that the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutPersonalBaseGameEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the local field id 0 handled in onFieldChange for the grid
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalsalor.common.view.RoundImageView) bindings[8]
            , (com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) bindings[1]
            , (com.dalsalor.common.view.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalsalor.yiyuan.custom.SourceView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Resets the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        // Links the grid binding to this one as its containing parent.
        setContainedBinding(this.gridPictureBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and overwriting the all-ones start leaves only it
                // set. The grid binding is invalidated alongside this one.
                mDirtyFlags = 0x2L;
        }
        gridPictureBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the grid counts as pending here, because executeBindings runs it.
        if (gridPictureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the grid binding on the same lifecycle.
        gridPictureBinding.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the grid binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGridPicture((com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGridPicture(com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding GridPicture, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view in this layout reads the flags, so a pass only clears them.
            mDirtyFlags = 0;
        }
        // Runs the grid binding's pending work on every pass.
        executeBindingsOn(gridPictureBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gridPicture
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
