/*
 * Binds one team message's avatar image and text into a row made of a LinearLayout root, a round
 * avatar image and a message TextView. A message arrives through setTeamMessages, or through
 * setVariable with id 23. Either path stores it, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty flags under the object lock. If bit 0x1 or 0x2
 * is set, it reads content and headImg from the message and pushes them to the two views.
 * invalidateAll sets bit 0x2, so the first pass writes the views even before any message is
 * supplied.
 */
package com.dalsalor.yiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.binding.ImageBindingAdapter;

public class ItemPopCommentBindingImpl extends ItemPopCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPopCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 3 slots with no included layouts and no id map; the other
        // constructor reads slot 0 as the root layout, slot 1 as the avatar and slot 2 as the
        // message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPopCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalsalor.common.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll schedules the first binding pass as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits become just 0x2. That bit is
                // still inside the 0x3 mask tested in executeBindings, so a pass runs even with a
                // null message and writes null into both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters write the flags under this same lock, so the read cannot see a half-finished
        // update; any nonzero bit means a pass is still owed.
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
        // Only id 23 is accepted; any other id leaves the binding untouched and returns false,
        // telling the caller the variable did not apply here.
        if (23 == variableId) {
            setTeamMessages((com.dalsalor.yiyuan.bean.details.TeamMessages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamMessages(@Nullable com.dalsalor.yiyuan.bean.details.TeamMessages TeamMessages) {
        this.mTeamMessages = TeamMessages;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; setting a message ORs in 0x1 to
            // give 0x3, and the next executeBindings clears both bits at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with 0 local fields, so no observed-field change can ever mark it
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // pass sets fresh bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String teamMessagesContent = null;
        com.dalsalor.yiyuan.bean.details.TeamMessages teamMessages = mTeamMessages;
        String teamMessagesHeadImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both locals stay null, and those nulls are still sent to the
                // views below, which blanks the row.
                if (teamMessages != null) {
                    // read teamMessages.content
                    teamMessagesContent = teamMessages.getContent();
                    // read teamMessages.headImg
                    teamMessagesHeadImg = teamMessages.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // headImg goes through the app's image adapter with null as its third argument, and
            // content goes through the standard TextView adapter.
            ImageBindingAdapter.loadImage(this.avatarImage, teamMessagesHeadImg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, teamMessagesContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamMessages
        flag 1 (0x2L): null
    flag mapping end*/
}
