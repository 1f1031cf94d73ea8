/*
 * Implements the reply emoji binding. sViewsWithIds gives five ids slots 1 to 5 in the array that
 * mapBindings fills. The constructor casts those slots in the order the base class expects and
 * keeps slot 0 as the FrameLayout root. After clearing the root's tag and tying this binding to
 * the root, it raises dirty flag 0x1L. With no variables or observed fields, executeBindings only
 * takes and clears that flag under the object's lock.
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
 * Generated binding of nim_item_reply_emoji: finds its views by tag and id.
 */
public class NimItemReplyEmojiBindingImpl extends NimItemReplyEmojiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the base constructor's order: emojiItem, ivReplyEmoji, llEmoji,
        // spaceView and tvNickName come from slots 1, 3, 2, 5 and 4.
        sViewsWithIds.put(R.id.emoji_item, 1);
        sViewsWithIds.put(R.id.ll_emoji, 2);
        sViewsWithIds.put(R.id.iv_reply_emoji, 3);
        sViewsWithIds.put(R.id.tv_nick_name, 4);
        sViewsWithIds.put(R.id.space_view, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NimItemReplyEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NimItemReplyEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class or a ClassCastException is thrown; slot 5 is
        // cast only to View.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's tag is cleared, so the root view leads back to this
        // binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, this swaps the all-ones initial value for 0x1L
                // before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so any variableId yields false.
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
            // Reading and zeroing happen together under the lock, so a concurrent invalidateAll is
            // either cleared here or kept for the next pass.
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
