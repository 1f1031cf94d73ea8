/*
 * Concrete binding for the medal item, with no variables and no includes. The constructor reads
 * the root, icon and name from mapBindings, keeps the root as a LinearLayout field and requests a
 * first rebind. executeBindings only resets the dirty flag, so the icon and name are filled in by
 * whoever holds this binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemPersonalMedalLayoutBindingImpl extends ItemPersonalMedalLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. The icon and the name are located by id into slots 1 and 2.
        sViewsWithIds.put(R.id.iv_medal_icon, 1);
        sViewsWithIds.put(R.id.tv_medal_name, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemPersonalMedalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPersonalMedalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is held only in this subclass, as a LinearLayout, so the cast fails if the
        // layout's root is another type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and stands for a full rebind.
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
        boolean variableSet = true;
            // Accepts any variable id and returns true, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
