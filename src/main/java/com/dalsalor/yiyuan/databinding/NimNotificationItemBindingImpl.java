/*
 * Concrete binding for nim_notification_item: the constructor maps the root and two id'd TextViews
 * into an array, hands the TextViews to the base class and then marks everything dirty. Each of
 * the four setters stores its boolean, sets its own bit in mDirtyFlags under the instance lock and
 * requests a rebind, and executeBindings later takes and clears those bits. setVariable lets
 * callers reach the setters by BR id instead of by method.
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
import com.mixiyou.xunwang7.R;

/**
 * Generated binding of nim_notification_item: finds its views by tag and id and holds its variables.
 */
public class NimNotificationItemBindingImpl extends NimNotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root, found by its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_text, 1);
        sViewsWithIds.put(R.id.content_text, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NimNotificationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root at slot 0, time_text at 1 and content_text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NimNotificationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes contentText before timeText, so slot 2 is passed first and
        // slot 1 second; swapping them would put the time view into contentText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then tags the root with
        // this binding so a later lookup on the view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit mapped to no variable; assigning rather than ORing leaves it as
                // the only bit set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x10 bit left by the constructor until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For a matching id a null value throws a NullPointerException when the Boolean is
        // unboxed; an unknown id falls through and returns false without changing anything.
        if (BR.showTime == variableId) {
            setShowTime((Boolean) variable);
        }
        else if (BR.moreJoin == variableId) {
            setMoreJoin((Boolean) variable);
        }
        else if (BR.goneMessage == variableId) {
            setGoneMessage((Boolean) variable);
        }
        else if (BR.lookMoreVisible == variableId) {
            setLookMoreVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTime(@Nullable boolean showTime) {
        this.mShowTime = showTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only showTime announces its change to property listeners; the other three setters just
        // set their bit and request a rebind.
        notifyPropertyChanged(BR.showTime);
        super.requestRebind();
    }

    @Override
    public void setMoreJoin(@Nullable boolean moreJoin) {
        this.mMoreJoin = moreJoin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setGoneMessage(@Nullable boolean goneMessage) {
        this.mGoneMessage = goneMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setLookMoreVisible(@Nullable boolean lookMoreVisible) {
        this.mLookMoreVisible = lookMoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the same lock the setters use, so a bit set concurrently
        // is either taken here or kept for the next pass; afterwards hasPendingBindings returns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showTime
        flag 1 (0x2L): moreJoin
        flag 2 (0x4L): goneMessage
        flag 3 (0x8L): lookMoreVisible
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
