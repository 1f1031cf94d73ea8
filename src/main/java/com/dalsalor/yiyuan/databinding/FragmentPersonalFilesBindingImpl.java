/*
 * Implements the personal-files binding with no binding expressions. The layout's views are
 * collected once into a 12-slot array and handed to the parent constructor, and the dirty mask
 * only records that a pass is pending. setFiles stores the result without setting a dirty bit, and
 * executeBindings clears the mask without touching any view. The views therefore change only
 * through code that uses the exposed fields directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class FragmentPersonalFilesBindingImpl extends FragmentPersonalFilesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id-bearing view gets a fixed slot from 1 to 11, with slot 0 for the root.
        // iv_more_medals_icon is the view passed on as ivMoreMedals.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_jump_medal, 1);
        sViewsWithIds.put(R.id.tv_medal_count, 2);
        sViewsWithIds.put(R.id.iv_more_medals_icon, 3);
        sViewsWithIds.put(R.id.rv_medal, 4);
        sViewsWithIds.put(R.id.ll_jump_game_list, 5);
        sViewsWithIds.put(R.id.iv_more_play_game, 6);
        sViewsWithIds.put(R.id.rl_play, 7);
        sViewsWithIds.put(R.id.ll_jump_group, 8);
        sViewsWithIds.put(R.id.tv_circle_name_tips, 9);
        sViewsWithIds.put(R.id.iv_more_join_group, 10);
        sViewsWithIds.put(R.id.rv_my_circle, 11);
    }
    @NonNull
    public final com.dalsalor.common.view.ObservableScrollView mboundView0;

    public FragmentPersonalFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of order, starting
        // with slot 10 for ivMoreJoinGroup.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.dalsalor.common.view.ObservableScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting mask with bit 0x2 and schedules a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 218 is recognized and routed to setFiles, and any other id returns false. A
        // value of another type makes the cast throw ClassCastException.
        if (218 == variableId) {
            setFiles((com.dalsalor.yiyuan.bean.personal.PersonalFilesResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiles(@Nullable com.dalsalor.yiyuan.bean.personal.PersonalFilesResult Files) {
        this.mFiles = Files;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and no view is read or written here.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
