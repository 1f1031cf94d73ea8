/*
 * Binds a CommandItemBean's name and description into two text views of the message setting row.
 * setCommandItem stores the item and raises bit 0x1, and invalidateAll sets 0x2; both request a
 * rebind. executeBindings snapshots and clears the flags under the lock and reads the two strings
 * when either bit is set. It then writes them through TextViewBindingAdapter.setText.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public class ItemSubMessageSettingBindingImpl extends ItemSubMessageSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_top goes to slot 3 (rootLayout) and sb to slot 4 (switchButton). Slots 0 to 2 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.sb, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSubMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 hold the name and description text views; they are kept only here as
     * mboundView1 and mboundView2, not exposed through the abstract class.
     */
    public ItemSubMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which passes the 0x3 test, so the first pass after construction writes
                // null text into both views when no item is set yet.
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
        boolean variableSet = true;
        // Accepts only id 218, the same id setCommandItem announces; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (218 == variableId) {
            setCommandItem((com.dalsalor.yiyuan.bean.message.CommandItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommandItem(@Nullable com.dalsalor.yiyuan.bean.message.CommandItemBean CommandItem) {
        // A null item is accepted; the next pass then writes null to both text views.
        this.mCommandItem = CommandItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Trace: setCommandItem leaves 0x1, and 0x1 & 0x3 is nonzero, so both strings are reread and
     * rewritten. Any set bit therefore refreshes both views, because a single mask guards both.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commandItemName = null;
        java.lang.String commandItemDesc = null;
        com.dalsalor.yiyuan.bean.message.CommandItemBean commandItem = mCommandItem;

        // With a null item, commandItemName and commandItemDesc keep their null defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commandItem != null) {
                    // read commandItem.name
                    commandItemName = commandItem.getName();
                    // read commandItem.desc
                    commandItemDesc = commandItem.getDesc();
                }
        }
        // Both views are always written together, so a changed item never leaves one showing stale
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commandItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commandItemDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandItem
        flag 1 (0x2L): null
    flag mapping end*/
}
