/*
 * Maps the interactive message layout into a nine-slot array, hands the views to the parent
 * binding, and passes binding work on to one included divider layout. With no variables of its
 * own, every pass just clears the dirty flag and executes the divider's pending bindings. The
 * divider is kept in step with this binding for invalidation, pending checks and the lifecycle
 * owner.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMessageInteractiveBindingImpl extends ActivityMessageInteractiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 outer root, 1 the container of the include, 2 the divider binding, and 3
        // to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_div_e0e0e0"},
            new int[] {2},
            new int[] {R.layout.layout_div_e0e0e0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_new_fan, 5);
        sViewsWithIds.put(R.id.v_red_count, 6);
        sViewsWithIds.put(R.id.swipe_content, 7);
        // The list id is taken from another package's R class, and it must equal the id in this
        // layout for slot 8 to be filled.
        sViewsWithIds.put(com.game.sdk.R.id.rv, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout3;
    @Nullable
    public final LayoutDivE0e0e0Binding rootDiv;

    public ActivityMessageInteractiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityMessageInteractiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here fixes which TextView becomes which field: slot 5 is the new-fan text, 4
        // the title and 6 the red count.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (SwipeRecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Slots 1 and 0 both carried tags for lookup, and both are cleared.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.rootDiv = (LayoutDivE0e0e0Binding) bindings[2];
        // Lets the base class manage the divider as a child binding.
        setContainedBinding(this.rootDiv);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The divider is invalidated too, so the first pass also binds it.
        rootDiv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Divider work counts as pending even when this binding's own flags are zero.
        if (rootDiv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the divider on the same lifecycle as this binding.
        rootDiv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes pending divider bindings now, within this pass.
        executeBindingsOn(rootDiv);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
