/*
 * Wires dialog_shape_to_group's views to its variables and keeps pending work as bits in
 * mDirtyFlags. Each setter stores its value, sets one bit under the instance lock and calls
 * requestRebind, which schedules executeBindings. That pass takes and clears the bits, then
 * updates only the views whose inputs changed. The one expression-bound view is mboundView9, which
 * shows the room name. invalidateAll sets bit 0x8, which refreshes that view whatever else
 * changed.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.BR;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of dialog_shape_to_group: finds its views by tag and id and holds its variables.
 */
public class DialogShapeToGroupBindingImpl extends DialogShapeToGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the array that mapBindings fills; slot 0 is the
        // root and slot 9 is the tagged room-name TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.include_game, 3);
        sViewsWithIds.put(R.id.tv_game_name, 4);
        sViewsWithIds.put(R.id.tv_game_suffix, 5);
        sViewsWithIds.put(R.id.tv_share_title, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        sViewsWithIds.put(R.id.tv_share_type, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView9;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogShapeToGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the root, eight views found by id and one bound TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShapeToGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by slot number; for
        // example, slot 3 becomes includeGame and slot 1 becomes tvCancel.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: executeBindings treats it
                // as a full refresh.
                mDirtyFlags = 0x8L;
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
        // Only BR.gameInfo is matched; any other id leaves the binding unchanged and returns
        // false.
        if (BR.gameInfo == variableId) {
            setGameInfo((GameInfoResult.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable GameInfoResult.DataBean gameInfo) {
        this.mGameInfo = gameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that gameInfo changed.
        notifyPropertyChanged(BR.gameInfo);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable String icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setRoomName(@Nullable String roomName) {
        this.mRoomName = roomName;
        synchronized(this) {
            // Bit 0x4 is the one executeBindings tests for the room name; for example, 0x4 & 0xc =
            // 0x4, so the text gets set.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a setter called during this pass sets a
            // fresh bit and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // roomName (0x4) or a full rebind (0x8): the group the post goes to
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mRoomName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameInfo
        flag 1 (0x2L): icon
        flag 2 (0x4L): roomName
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
