/*
 * Binds one CharSequence, the horn text, to a single TextView that is the layout's root, and gives
 * that view a drawable background only when the text is non-empty. Setting the text or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object's lock, then pushes the text and background to the view. The
 * constructor ends by invalidating, so the first pass applies the current text.
 */
package com.dalsalor.yiyuan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mixiyou.xunwang7.R;

public class LayoutHotCommentIndividualHornBindingImpl extends LayoutHotCommentIndividualHornBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView0;

    public LayoutHotCommentIndividualHornBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0, because no ids or included layouts
        // are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutHotCommentIndividualHornBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask that
                // executeBindings checks, so every view value is rewritten on the next pass.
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
        if (21 == variableId) {
            setHornText((CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHornText(@Nullable CharSequence HornText) {
        this.mText = HornText;
        synchronized(this) {
            // Bit 0x1 marks the text as changed, and the lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // The flags are copied and cleared together under the lock, so a change made during
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence hornText = this.mText;
        int hornBackgroundRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean hornTextEmpty = TextUtils.isEmpty(hornText);
                dirtyFlags |= hornTextEmpty ? 0x8L : 0x4L;

                // the horn background is only shown behind non-empty text
                hornBackgroundRes = hornTextEmpty ? 0 : R.drawable.bg_community_hot_comment_horn;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, hornText);
            // A resource id of 0 removes the background, so null or empty text leaves the view
            // bare.
            this.mboundView0.setBackgroundResource(hornBackgroundRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hornText
        flag 1 (0x2L): null
    flag mapping end*/
}
