/*
 * Concrete binding for item_account_select, where one SmallAccountBean drives two text views and
 * the row's selected state. setAccount stores the bean and sets bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes the flags under this object's lock
 * and copies the bean's values into the views if either bit is set. Data reaches this binding only
 * through setAccount, because setVariable accepts no id.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Generated binding of item_account_select: finds its views by tag and id.
 */
public class ItemAccountSelectBindingImpl extends ItemAccountSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the tagged root, so the id-found views take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_text, 1);
        sViewsWithIds.put(R.id.nick_name_text, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAccountSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to accountText and slot 2 to nickNameText, matching the base constructor; 0
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, not the account bit; executeBindings masks with 0x3, so either bit
                // leads to a bind.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id, so the account has to be given through setAccount.
        return false;
    }

    @Override
    public void setAccount(@Nullable com.dalsalor.yiyuan.bean.voucher.SmallAccountBean account) {
        // The field is written before the flag so the pass triggered by requestRebind reads the
        // new bean.
        this.mAccount = account;
        synchronized(this) {
            // ORed in so a pending 0x2 from invalidateAll is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a setAccount arriving now sets 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.dalsalor.yiyuan.bean.voucher.SmallAccountBean account = mAccount;
        // The row shows the sub-account and its role name; the selected one is marked through the root's selected state.
        if ((dirtyFlags & 0x3L) != 0 && account != null) {
            // Example: after only setAccount the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
            // text is written; with a null account nothing is written and the views keep their
            // earlier text and selected state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, account.getAccount());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, account.getNickName());
            this.mboundView0.setSelected(account.getSelect());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
