/*
 * Binds a game info header layout that has no bound expressions of its own and includes one child
 * binding for gameinfo_sublayout_v2. The child sits in slot 1, and the id-mapped views fill slots
 * 2 to 20. The child is registered as observed field 0, so changes in it mark this binding dirty.
 * Invalidation, pending checks, the lifecycle owner and executeBindings are all passed on to the
 * child.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class GameinfoInfoV2BindingImpl extends GameinfoInfoV2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes gameinfo_sublayout_v2, and mapBindings puts that child's
        // binding into slot 1. The 21 is the slot count for indices 0 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
                , new String[]{"gameinfo_sublayout_v2"}
                , new int[]{1}
                , new int[]{R.layout.gameinfo_sublayout_v2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_img, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.iv_game_icon, 5);
        sViewsWithIds.put(R.id.tv_game_name, 6);
        sViewsWithIds.put(R.id.ll_open_server, 7);
        sViewsWithIds.put(R.id.tv_open_server_des, 8);
        sViewsWithIds.put(R.id.tv_open_time, 9);
        sViewsWithIds.put(R.id.iv_open_server, 10);
        sViewsWithIds.put(R.id.iv_price_protect, 11);
        sViewsWithIds.put(R.id.rv_tag, 12);
        sViewsWithIds.put(R.id.ll_game_score_hot, 13);
        sViewsWithIds.put(R.id.tv_score_title, 14);
        sViewsWithIds.put(R.id.tv_score, 15);
        sViewsWithIds.put(R.id.source_view, 16);
        sViewsWithIds.put(R.id.tv_hot_des, 17);
        sViewsWithIds.put(R.id.tv_hot, 18);
        sViewsWithIds.put(R.id.iv_sign_act, 19);
        sViewsWithIds.put(R.id.view_bottom_space, 20);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GameinfoInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public GameinfoInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 1 passed to super is the count of observed fields; the child binding becomes field
        // 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) bindings[1]
                , (com.dalsalor.common.view.RoundImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.dalsalor.yiyuan.custom.SourceView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[20]
        );
        // Must come after super, which assigns sublayout. Registering the child lets its changes
        // reach onFieldChange with local field id 0.
        setContainedBinding(this.sublayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and the child is invalidated too so that both rebind on
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        sublayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (sublayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included child uses the same lifecycle owner for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        sublayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSublayout((com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true, which requests a rebind; any other field id is
     * ignored and returns false.
     */
    public final boolean onChangeSublayout(com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2Binding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because no view here depends on them.
        // executeBindingsOn then runs the child's pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sublayout);
    }
}
