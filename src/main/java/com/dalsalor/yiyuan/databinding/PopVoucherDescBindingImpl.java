/*
 * Binds the pop_voucher_desc layout to a title string and a confirm listener. The constructor has
 * mapBindings collect the root and three id-tagged views into a four-slot array, hands the
 * container frame to the parent, and keeps the root, title text and confirm text for itself. Each
 * setter stores its value, sets bit 0x1 of mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears the flags, writes the title and wires the confirm
 * click, and hasPendingBindings reports true until that happens.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of pop_voucher_desc: finds its views by tag and id.
 */
public class PopVoucherDescBindingImpl extends PopVoucherDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.confirm_listener, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopVoucherDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopVoucherDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView3 = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so a flag set by another thread
        // is not lost between a read and a clear.
        synchronized(this) {
                // Only bit 0x1 exists, so assigning it marks every binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind runs later, so several setter calls in a row collapse into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setConfirmListener(@Nullable com.dalsalor.yiyuan.dialog.BaseExplainDialog.DialogListener confirmListener) {
        this.mConfirmListener = confirmListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            // Every variable id is rejected, so the title and listener can only be set through
            // their typed setters.
            variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs after this
            // point sets the bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        com.dalsalor.yiyuan.dialog.BaseExplainDialog.DialogListener confirmListener = mConfirmListener;
        // A null title is passed straight to setText.
        this.mboundView1.setText(title);
        // A null listener removes the click handler. Otherwise each click calls onConfirm on the
        // listener captured at this pass, so a later setConfirmListener takes effect only after
        // the next rebind.
        this.mboundView3.setOnClickListener(confirmListener == null ? null : v -> confirmListener.onConfirm());
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
