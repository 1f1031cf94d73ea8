/*
 * Maps the tips-item layout into four slots (a LinearLayout root plus three views found by ID) and
 * hands them to the base class. There are no variables or observed fields, so the rebind cycle
 * only sets and clears one dirty bit. When this binding is included in the looper-main binding,
 * that parent invalidates and executes it together with its own pass.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mixiyou.xunwang7.R;

public class LayoutFixationLooperTipsItemBindingImpl extends LayoutFixationLooperTipsItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the avatar, 2 the count text and 3 the close button; these are the indices the
        // constructor reads.
        sViewsWithIds.put(R.id.looper_img, 1);
        sViewsWithIds.put(R.id.tv_login_count, 2);
        sViewsWithIds.put(R.id.iv_close_looper, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutFixationLooperTipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutFixationLooperTipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so nothing here is observed. closeButton comes from slot 3,
        // looperImage from slot 1 and loginCountText from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dalsalor.yiyuan.custom.gameinfo.LoopScrollAvatar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag also makes a containing binding's hasPendingBindings report true
                // until this one is executed.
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
        // Reports success for any id although no variable is held.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change callback is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
