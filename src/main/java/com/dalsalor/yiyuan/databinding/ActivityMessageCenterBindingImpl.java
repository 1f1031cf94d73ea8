/*
 * Connects the message center layout's views to fields of its abstract parent binding, and passes
 * binding work on to one included divider layout. Construction walks the inflated tree once into
 * an 8-slot array, guided by sIncludes and sViewsWithIds. It then casts the slots into the parent
 * constructor and marks the binding dirty. This layout binds no variables of its own, so each
 * later pass only clears the dirty flag and runs the divider's pending bindings.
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

import com.mixiyou.xunwang7.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the outer root, 1 the container that holds the include, 2 the included
        // divider binding, and 3 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives in slot 1 and its binding lands in slot 2, which is why the
        // constructor casts bindings[1] to a container and bindings[2] to the divider binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_div_e0e0e0"},
            new int[] {2},
            new int[] {R.layout.layout_div_e0e0e0});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.tv_setting, 6);
        // The list view's id is read from another package's R class, and it must equal the id used
        // in this layout for slot 7 to be filled.
        sViewsWithIds.put(com.game.sdk.R.id.rv, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    @Nullable
    public final LayoutDivE0e0e0Binding rootDiv;

    public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (SwipeRecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tag this container carried for slot lookup.
        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootDiv = (LayoutDivE0e0e0Binding) bindings[2];
        setContainedBinding(this.rootDiv);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The divider is invalidated as well, because hasPendingBindings and executeBindings also
        // consult it.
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
        // Pending work in the divider counts as pending here, even when this binding's own flags
        // are zero.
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
        // Passes the owner down so the divider observes on the same lifecycle.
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
        // Runs any pending divider bindings right away, as part of this pass.
        executeBindingsOn(rootDiv);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
