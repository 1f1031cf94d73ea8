/*
 * Binds the search layout to a single boolean variable; slot 1 of the layout hosts one included
 * recommendation layout at slot 2. Construction maps 11 slots, registers the include, clears the
 * tags on the two FrameLayouts and runs invalidateAll. Change notices from the include set bit
 * 0x1, and invalidateAll sets 0x4. executeBindings only clears the flags and runs the include's
 * bindings, and mDirtyFlags is read and written under the lock on this.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.mixiyou.xunwang7.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 11 covers slots 0 to 10: the two FrameLayouts, the include and the eight ids
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_search_recomm_same_type_game"},
            new int[] {2},
            new int[] {R.layout.layout_search_recomm_same_type_game});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 come from these ids. For example, del goes to slot 7, which the
        // constructor passes as the delete ImageView.
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.mv, 6);
        sViewsWithIds.put(R.id.del, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.smart_refresh, 9);
        sViewsWithIds.put(R.id.showp, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case in onFieldChange. The casts must agree with
        // the slot numbers set in the static block, or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.recommendLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit before the include is
                // invalidated and a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        recommendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as either this binding or its include has unbound changes; own
            // flags are checked first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Boolean is unboxed into the primitive setter, so a null variable with id 131 throws
        // NullPointerException; other ids return false.
        if (131 == variableId) {
            setRecommendVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value in the base-class field.
     */
    public void setRecommendVisible(boolean RecommendVisible) {
        this.mRecommendVisible = RecommendVisible;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both use one lifecycle.
        recommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendLayout((com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecommendLayout(com.dalsalor.yiyuan.databinding.LayoutSearchRecommSameTypeGameBinding RecommendLayout, int fieldId) {
        // Only fieldId 0 marks the include as changed and returns true; other ids leave the flags
        // unchanged.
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
        // The flags are cleared without being read, and then the include's own bindings are run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recommendLayout);
    }
}
