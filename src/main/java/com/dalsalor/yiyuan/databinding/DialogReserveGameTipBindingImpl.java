/*
 * Binds the dialog_reserve_game_tip layout: the public constructor collects the root and twelve
 * id-mapped views into a thirteen-slot array, and the private constructor casts the button and
 * text slots into the superclass fields. The four boolean setters share a single dirty bit; each
 * stores its value, sets 0x1 under the instance lock and requests a rebind. executeBindings then
 * takes and clears the flags in one locked step.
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

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of dialog_reserve_game_tip: finds its views by tag and id.
 */
public class DialogReserveGameTipBindingImpl extends DialogReserveGameTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12; for example R.id.btn_bind_phone goes to slot 9, which the
        // private constructor passes as btnBindPhone.
        sViewsWithIds.put(R.id.show_wechat_tip, 1);
        sViewsWithIds.put(R.id.show_phone_tip, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_wechat_nickname, 4);
        sViewsWithIds.put(R.id.has_bind_wechat, 5);
        sViewsWithIds.put(R.id.bind_phone, 6);
        sViewsWithIds.put(R.id.btn_yes, 7);
        sViewsWithIds.put(R.id.btn_no, 8);
        sViewsWithIds.put(R.id.btn_bind_phone, 9);
        sViewsWithIds.put(R.id.tv_bind_phone_label, 10);
        sViewsWithIds.put(R.id.btn_guide, 11);
        sViewsWithIds.put(R.id.tv_guide_label, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogReserveGameTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root LinearLayout plus one for each of the twelve entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogReserveGameTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 9 (btn_bind_phone)
        // comes first and slot 4 (tv_wechat_nickname) last.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[11]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag served only mapBindings, so it is cleared before setRootTag
        // registers this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1, the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBindPhone(boolean bindPhone) {
        this.mBindPhone = bindPhone;
        synchronized(this) {
            // All four setters share bit 0x1, so a change to any one of them marks the whole
            // binding dirty.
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
    public void setShowPhoneTip(boolean showPhoneTip) {
        this.mShowPhoneTip = showPhoneTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowWechatTip(boolean showWechatTip) {
        this.mShowWechatTip = showWechatTip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll or any setter until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id, so values can't be assigned by variable id; callers use the
        // four typed setters.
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
            // Read and reset happen under the same lock the setters take, so a bit set after the
            // reset survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
