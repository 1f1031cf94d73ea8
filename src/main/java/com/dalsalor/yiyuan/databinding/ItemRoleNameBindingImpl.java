/*
 * Pushes account and selection state into the role-name item's views. Each setter stores the
 * value, sets a bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose inputs
 * changed. mDirtyFlags is shared between the setters and the binding pass, and each of these
 * methods touches it inside synchronized(this).
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemRoleNameBindingImpl extends ItemRoleNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only v_top is found by id, and mapBindings places it at index 4 of the five-slot array;
        // the other views are located through their binding tags.
        sViewsWithIds.put(R.id.v_top, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemRoleNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRoleNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view, once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectedIndicator.setTag(null);
        setRootTag(root);
        // Starts with every view marked stale, so the first binding pass fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate-all bit 0x4 is enough, because executeBindings tests
                // masks 0x6 and 0x5 and both include it.
                mDirtyFlags = 0x4L;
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
        // 144 and 130 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not taken, and a null value for 144 fails
        // when unboxed to boolean.
        if (144 == variableId) {
            setSelected((boolean) variable);
        }
        else if (130 == variableId) {
            setAccount((com.dalsalor.yiyuan.bean.chart.GameAccountsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.dalsalor.yiyuan.bean.chart.GameAccountsBean Account) {
        this.mAccount = Account;
        synchronized(this) {
            // Marks only the account bit, so the next pass refreshes the role text and the icon
            // visibility but leaves selectedIndicator alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        com.dalsalor.yiyuan.bean.chart.GameAccountsBean Account = mAccount;
        java.lang.String accountShowRoleServerName = null;
        boolean accountSelect = false;

        // The masks decide which views to refresh: 0x5 (selected or invalidate all) drives
        // selectedIndicator, and 0x6 (account or invalidate all) drives the text and icon. For
        // example, after setSelected alone the flags are 0x1, so 0x1 & 0x6 is 0 and only
        // selectedIndicator changes.
        long dirtyFlagsAndBitshift0 = dirtyFlags & 0x5L;
        long dirtyFlagsAndBitshift1 = dirtyFlags & 0x6L;
        if (dirtyFlagsAndBitshift1 != 0) {



                // With a null account, the text is set to null and the icon visibility adapter
                // receives false.
                if (Account != null) {
                    // read account.showRoleServerName
                    accountShowRoleServerName = Account.getShowRoleServerName();
                    // read account.select
                    accountSelect = Account.isSelect();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountShowRoleServerName);
            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.mboundView2, accountSelect);
        }
        if ((dirtyFlagsAndBitshift0) != 0) {

            com.dalsalor.yiyuan.base.ViewBindingAdapters.setViewVisibility(this.selectedIndicator, selected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): account
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
