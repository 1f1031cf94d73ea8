/*
 * Connects the dialog_reserve_bind_tip layout to its binding: the public constructor maps the
 * inflated views into a seven-slot array, and the private one hands the buttons and text view to
 * the superclass. The two boolean setters each store their value, set dirty bit 0x1 under the
 * instance lock and request a rebind. executeBindings later takes and clears the flags and, when
 * that bit is set, passes the negated values to ViewBindingAdapters.setVisible for btnBind and
 * btnWechat.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of dialog_reserve_bind_tip: finds its views by tag and id.
 */
public class DialogReserveBindTipBindingImpl extends DialogReserveBindTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot its view lands in; for example R.id.btn_bind goes to slot 4,
        // which the private constructor passes as the first Button argument.
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_bind, 4);
        sViewsWithIds.put(R.id.btn_wechat, 5);
        sViewsWithIds.put(R.id.btn_dismiss, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogReserveBindTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the slot array (indices 0 to 6): slot 0 holds the root LinearLayout
        // and slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogReserveBindTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag was needed only while mapBindings located the root, so it is
        // cleared before setRootTag registers this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones starting value with the single bit
                // executeBindings tests, so hasPendingBindings stays true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBindPhone(boolean bindPhone) {
        this.mBindPhone = bindPhone;
        synchronized(this) {
            // Both setters mark the same bit, so one pass reapplies both visibilities whichever
            // value changed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setHasBindWechat(boolean hasBindWechat) {
        this.mHasBindWechat = hasBindWechat;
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
        // Returns false for every id and touches no field, so values reach this binding only
        // through the typed setters.
        boolean variableSet = true;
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
            // Reading and clearing happen in one locked step, so a setter that runs after this
            // point sets the bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindPhone = mBindPhone;
        boolean hasBindWechat = mHasBindWechat;

        if ((dirtyFlags & 0x1L) != 0) {
            // Only the bindings still needed are offered.
            ViewBindingAdapters.setVisible(this.btnBind, !bindPhone);
            ViewBindingAdapters.setVisible(this.btnWechat, !hasBindWechat);
        }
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
