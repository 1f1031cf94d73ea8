/*
 * Binds the comment dialog's layout to nine settable values and updates its views from them in one
 * pass. Each setter except setFlag stores its value, ORs one bit into mDirtyFlags under the object
 * lock, sends a property-change notice and schedules a rebind, while setVariable routes numeric
 * ids to the setters. executeBindings later takes and clears the bits and touches only the views
 * whose masks intersect them. Bit 0x200, set by invalidateAll, is in every mask and so forces all
 * views. The views come from mapBindings in the constructor, which ends by scheduling the first
 * pass.
 */
package com.dalsalor.yiyuan.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag get fixed slots 12 to 17 in the array
        // mapBindings fills; the remaining slots are filled from views found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_et_input_root, 12);
        sViewsWithIds.put(R.id.content_message_root, 13);
        sViewsWithIds.put(R.id.et_comment, 14);
        sViewsWithIds.put(R.id.view_edit_fill, 15);
        sViewsWithIds.put(R.id.ll_select_icon_root, 16);
        sViewsWithIds.put(R.id.rv_img, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    /**
     * These three views, with the root in slot 0, are kept as fields of this class instead of
     * being passed to the base constructor; they come from slots 5, 6 and 9.
     */
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.TextView tvInput;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index given for each argument decides which view lands in which base-class
        // field, so every cast must match the view at that slot or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            );
        // The binding tags were only needed to find these views; clearing them leaves each view's
        // tag unset.
        this.submitButton.setTag(null);
        this.frameContainer.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.rightList.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[5];
        this.ivCheck.setTag(null);
        this.tvInput = (android.widget.TextView) bindings[6];
        this.tvInput.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[9];
        this.scrollView.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        this.dividerFirst.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll marks every view for
        // the first pass and schedules it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone is enough because every mask in executeBindings
        // includes it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged (setFlag sends none),
        // and an unknown id changes nothing and returns false. The boolean casts unbox, so null
        // for any id but the hint's throws NullPointerException, and a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (143 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (12 == variableId) {
            setAnonymous((boolean) variable);
        }
        else if (136 == variableId) {
            setFlag((boolean) variable);
        }
        else if (93 == variableId) {
            setReplyEnabled((boolean) variable);
        }
        else if (193 == variableId) {
            setInputHint((String) variable);
        }
        else if (181 == variableId) {
            setFollowed((boolean) variable);
        }
        else if (174 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (52 == variableId) {
            setLoading((boolean) variable);
        }
        else if (152 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        // The field is written before the lock is taken; only the dirty bit is guarded. Bit 0x1
        // lies in mask 0x221, so only dividerFirst is re-evaluated.
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setAnonymous(boolean Anonymous) {
        this.mAnonymous = Anonymous;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setFlag(boolean Flag) {
        // Only stores the value: it sets no dirty bit, sends no notice and schedules no rebind, so
        // no view changes from this call.
        this.mFlag = Flag;
    }
    @Override
    public void setReplyEnabled(boolean ReplyEnabled) {
        this.mReplyEnabled = ReplyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setInputHint(@Nullable String InputHint) {
        // Null is allowed and goes unchanged to the text adapter for tvInput.
        this.mInputHint = InputHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setFollowed(boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x80 lies only in mask 0x380, so a loading change re-evaluates recyclerSecond alone.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x100 drives imageLeft's icon and four visibilities, through masks 0x300 and 0x380.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was given a local field count of 0), so there
        // is never anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, so the whole pass works from one set of values.
        boolean empty = mEmpty;
        boolean anonymous = mAnonymous;
        boolean replyEnabled = mReplyEnabled;
        String inputHint = mInputHint;
        boolean followed = mFollowed;
        boolean expanded = mExpanded;
        boolean loading = mLoading;
        boolean selected = mSelected;

        // Mask 0x202 means anonymous changed or a full rebind. Not anonymous picks
        // ic_select_comment_img and anonymous picks ic_not_comment_img; bits 0x4000 and 0x8000
        // only record the branch in the local copy.
        long dirtyAnonymous = dirtyFlags & 0x202L;
        Drawable imageRightDrawable;
        if (dirtyAnonymous != 0) {
            boolean notAnonymous = !anonymous;
            if (dirtyAnonymous != 0) {
                dirtyFlags |= notAnonymous ? 0x8000L : 0x4000L;
            }
            Context context;
            int drawableId;
            if (notAnonymous) {
                context = imageRight.getContext();
                drawableId = R.drawable.ic_select_comment_img;
            } else {
                context = imageRight.getContext();
                drawableId = R.drawable.ic_not_comment_img;
            }
            imageRightDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            imageRightDrawable = null;
        }

        // Same pattern for ivCheck: replyEnabled true gives icon_comment_check, false gives
        // icon_comment_not_check.
        long dirtyReplyEnabled = dirtyFlags & 0x208L;
        Drawable ivCheckDrawable;
        if (dirtyReplyEnabled != 0) {
            if (dirtyReplyEnabled != 0) {
                dirtyFlags |= replyEnabled ? 0x80000L : 0x40000L;
            }
            Context context;
            int drawableId;
            if (replyEnabled) {
                context = ivCheck.getContext();
                drawableId = R.drawable.icon_comment_check;
            } else {
                context = ivCheck.getContext();
                drawableId = R.drawable.icon_comment_not_check;
            }
            ivCheckDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            ivCheckDrawable = null;
        }

        long dirtyEmptyOrFollowed = dirtyFlags & 0x221L;
        if (dirtyEmptyOrFollowed != 0 && dirtyEmptyOrFollowed != 0) {
            dirtyFlags |= followed ? 0x800L : 0x400L;
        }

        boolean notSelected;
        Drawable imageLeftDrawable;
        // Runs on a selected, loading or full change (0x380). The icon is fetched only when 0x300
        // is dirty: show_keyboard_icon while selected, show_emoji_icon otherwise. A loading-only
        // change leaves it null, but then 0x300 is clear and imageLeft is not touched.
        if ((dirtyFlags & 0x380L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= selected ? 0x2000L : 0x1000L;
            }
            notSelected = !selected;
            if ((dirtyFlags & 0x380L) != 0) {
                if (notSelected) {
                    // 0x20000 marks the not-selected branch and is read just below to compute
                    // notLoading.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            imageLeftDrawable = (dirtyFlags & 0x300L) != 0
                    ? AppCompatResources.getDrawable(imageLeft.getContext(),
                    selected ? R.drawable.show_keyboard_icon : R.drawable.show_emoji_icon) : null;
        } else {
            imageLeftDrawable = null;
            notSelected = false;
        }
        // 0x20000 is only set above while nothing is selected
        boolean notLoading = (dirtyFlags & 0x20000L) != 0 ? !loading : false;

        // Mask 0x221 covers empty, followed or a full rebind. When dirty, empty becomes empty ||
        // followed: for example, empty false and followed true give true, so dividerFirst is
        // shown.
        long dirtyFollowed = dirtyFlags & 0x221L;
        if (dirtyFollowed != 0) {
            if (followed) {
                empty = true;
            }
        } else {
            empty = false;
        }

        long dirtySelectedOrLoading = dirtyFlags & 0x380L;
        // Works out to !selected && !loading whenever 0x380 is dirty: for example, selected false
        // and loading true give false. recyclerSecond is only written under the same mask, so the
        // false fallback is never applied.
        boolean recyclerSecondVisible = dirtySelectedOrLoading != 0 ? (notSelected ? notLoading : false) : false;

        if ((dirtyFlags & 0x240L) != 0) {
            // setViewVisibility receives a plain boolean, and submitButton follows expanded.
            ViewBindingAdapters.setViewVisibility(submitButton, expanded);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // frameContainer, scrollView and recyclerFirst all follow selected.
            ViewBindingAdapters.setViewVisibility(frameContainer, selected);
            ImageViewBindingAdapter.setImageDrawable(imageLeft, imageLeftDrawable);
            ViewBindingAdapters.setViewVisibility(scrollView, selected);
            ViewBindingAdapters.setViewVisibility(recyclerFirst, selected);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(imageRight, imageRightDrawable);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // rightList follows followed only; unlike dividerFirst, its mask 0x220 leaves out
            // empty.
            ViewBindingAdapters.setViewVisibility(rightList, followed);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivCheck, ivCheckDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The hint string is shown as tvInput's text.
            TextViewBindingAdapter.setText(tvInput, inputHint);
        }
        if (dirtySelectedOrLoading != 0) {
            ViewBindingAdapters.setViewVisibility(recyclerSecond, recyclerSecondVisible);
        }
        if (dirtyFollowed != 0) {
            ViewBindingAdapters.setViewVisibility(dividerFirst, empty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
