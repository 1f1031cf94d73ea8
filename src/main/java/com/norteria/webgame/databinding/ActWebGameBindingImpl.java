/*
 * Data-binding implementation for a layout whose RelativeLayout root holds an included splash
 * layout and a DWebView. Construction maps the view tree into three slots (root 0, splash 1, web
 * view 2), passes the splash binding and web view to the parent class, then marks everything
 * dirty. mDirtyFlags uses bit 0x1 for a splash change and 0x2 for a full rebind. Invalidation,
 * pending checks, execution and the lifecycle owner are all forwarded to the splash binding.
 */
package com.norteria.webgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norteria.webgame.BR;
import com.norteria.webgame.R;

public class ActWebGameBindingImpl extends ActWebGameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes layout_web_splash, and the binding for that include is
        // placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_web_splash"},
            new int[] {1},
            new int[] {R.layout.layout_web_splash});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActWebGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActWebGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That single field, index 0, is the splash
        // binding, which is why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (com.norteria.webgame.databinding.LayoutWebSplashBinding) bindings[1]
            , (wendu.dsbridge.DWebView) bindings[2]
            );
        setContainedBinding(this.includeSplash);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 instead of OR-ing replaces any pending splash bit with the
                // full-rebind bit.
                mDirtyFlags = 2;
        }
        includeSplash.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSplash.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSplash((com.norteria.webgame.databinding.LayoutWebSplashBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSplash(com.norteria.webgame.databinding.LayoutWebSplashBinding IncludeSplash, int fieldId) {
        // Only a whole-object change of the splash binding sets bit 0x1 and returns true. Any
        // specific field id returns false without marking anything.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first. The splash binding then applies its own pending bindings, since
        // this layout has no expressions of its own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeSplash);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSplash
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSplash.setLifecycleOwner(lifecycleOwner);
    }
}
