/*
 * Data-binding implementation for the shortcut tip view, where one boolean, isLeft, drives the two
 * arrow images. The constructor maps the layout's views into an array, passes them to the base
 * class and queues a full rebind. setIsLeft marks the value dirty and requests another rebind.
 * executeBindings reads and clears the dirty bits under the lock and, when any bit is set, gives
 * isLeft to the left arrow and its negation to the right.
 */
package com.game.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.sdk.BR;
import com.game.sdk.R;
import com.game.sdk.utils.BindingCustomAttribute;

public class ASdkViewTipShortCutBindingImpl extends ASdkViewTipShortCutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are mapped to their slots 3 to 6. Slots 0 to 2 go to
        // the root and the two arrows, which is why mapBindings gets 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tip_group, 3);
        sViewsWithIds.put(R.id.tv_tip_title, 4);
        sViewsWithIds.put(R.id.tv_tip_content, 5);
        sViewsWithIds.put(R.id.btn_know, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ASdkViewTipShortCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ASdkViewTipShortCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own field order, not slot order: slot 6 comes
        // first and slots 1 and 2 come last. A layout change therefore means updating both the id
        // table and these indices.
        super(bindingComponent, root, 0
            ,(TextView) bindings[6]
            ,(ConstraintLayout) bindings[3]
            ,(TextView) bindings[5]
            ,(TextView) bindings[4]
            ,(ImageView) bindings[1]
            ,(ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vArrowLeft.setTag(null);
        this.vArrowRight.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings applies the arrows
        // even if setIsLeft is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending isLeft bit. Bit 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
        // Only isLeft is accepted; any other id returns false. The (boolean) cast unboxes, so a
        // null variable throws NullPointerException and a non-Boolean value throws
        // ClassCastException.
        if (BR.isLeft == variableId) {
            setIsLeft((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLeft(boolean IsLeft) {
        this.mIsLeft = IsLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLeft);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that bits set by a setter running
        // at the same time are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLeft = mIsLeft;
        boolean isRight = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setIsLeft(false) sets bit 0x1, so isLeft is false and isRight is
                // true: the right arrow gets true and the left arrow gets false.
                isRight = !isLeft;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCustomAttribute.setVisibility(this.vArrowLeft, isLeft);
            BindingCustomAttribute.setVisibility(this.vArrowRight, isRight);
        }
    }
    // Bit 0x1 marks a changed isLeft, bit 0x2 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
