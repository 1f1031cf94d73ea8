/*
 * Applies two booleans to the emoji reply bar: showCommonEmoji picks the background color of two
 * views, and showOtherEmoji sets the visibility of the other-emoji background and label. Each
 * setter stores its value, sets a bit in mDirtyFlags (0x1 common, 0x2 other, 0x4 full refresh) and
 * requests a rebind. executeBindings snapshots and clears the bits and runs only the steps they
 * select. Views are located once in the constructor through mapBindings and sViewsWithIds.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.mixiyou.xunwang7.R;

public class LayoutBottomEmojiReplyBindingImpl extends LayoutBottomEmojiReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers three view ids with slots 4, 5 and 6 so mapBindings can place those views by
        // id; slots 0 to 3 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_common_emoji, 4);
        sViewsWithIds.put(R.id.emoji_flex_reply_list_arrow_tv, 5);
        sViewsWithIds.put(R.id.emoji_reply_action, 6);
    }
    @NonNull
    public final LinearLayout emojiContainer;
    @NonNull
    public final View emojiBackgroundView;

    public LayoutBottomEmojiReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root container, 1 the other-emoji background, 2 the emoji background,
        // 3 the other-emoji label, and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutBottomEmojiReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.emojiContainer = (LinearLayout) bindings[0];
        this.emojiContainer.setTag(null);
        this.emojiBackgroundView = (View) bindings[2];
        this.emojiBackgroundView.setTag(null);
        // tvOtherEmojiReply and vOtherEmojiBackground were assigned by the superclass from slots 3
        // and 1, so only their tags are cleared here.
        this.tvOtherEmojiReply.setTag(null);
        this.vOtherEmojiBackground.setTag(null);
        setRootTag(root);
        // Both booleans are still false, so the first pass gives both backgrounds color_FFE1E1E5
        // and passes false to both visibility adapters until a setter changes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; 0x4 passes both the 0x5 and 0x6 masks in
                // executeBindings, so one pass updates every view.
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
        // Values arrive boxed; a null for id 79 or 86 throws NullPointerException when the Boolean
        // is unboxed for the setter.
        if (79 == variableId) {
            setShowCommonEmoji((Boolean) variable);
        }
        else if (86 == variableId) {
            setShowOtherEmoji((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCommonEmoji(boolean ShowCommonEmoji) {
        this.mShowCommonEmoji = ShowCommonEmoji;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x5, which drives the two background colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setShowOtherEmoji(boolean ShowOtherEmoji) {
        this.mShowOtherEmoji = ShowOtherEmoji;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x6, which drives the two visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
            // Snapshot and clear under the lock so a setter running during the update schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewEmojiBackgroundViewColorB8E1E6ViewGetColorFromResourceViewEmojiBackgroundViewColorFFE1E1E5 = 0;
        int viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewViewColorB8E1E6ViewGetColorFromResourceViewViewColorFFE1E1E5 = 0;
        boolean showCommonEmoji = mShowCommonEmoji;
        boolean showOtherEmoji = mShowOtherEmoji;

        // Example: only setShowOtherEmoji was called, so dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the
        // colors are neither computed nor applied, while 0x2 & 0x6 is nonzero and the visibility
        // step runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showCommonEmoji) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read showCommonEmoji ? ViewDataBinding.getColorFromResource(emojiBackgroundView, R.color.color_B8E1E6) : ViewDataBinding.getColorFromResource(emojiBackgroundView, R.color.color_FFE1E1E5)
                viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewEmojiBackgroundViewColorB8E1E6ViewGetColorFromResourceViewEmojiBackgroundViewColorFFE1E1E5 = ((showCommonEmoji) ? (ViewDataBinding.getColorFromResource(emojiBackgroundView, R.color.color_B8E1E6)) : (ViewDataBinding.getColorFromResource(emojiBackgroundView, R.color.color_FFE1E1E5)));
                // read showCommonEmoji ? ViewDataBinding.getColorFromResource(vOtherEmojiBackground, R.color.color_B8E1E6) : ViewDataBinding.getColorFromResource(vOtherEmojiBackground, R.color.color_FFE1E1E5)
                viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewViewColorB8E1E6ViewGetColorFromResourceViewViewColorFFE1E1E5 = ((showCommonEmoji) ? (ViewDataBinding.getColorFromResource(vOtherEmojiBackground, R.color.color_B8E1E6)) : (ViewDataBinding.getColorFromResource(vOtherEmojiBackground, R.color.color_FFE1E1E5)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The other-emoji background and the other-emoji label share one visibility, controlled
            // by showOtherEmoji alone.
            ViewBindingAdapters.setViewVisibility(this.vOtherEmojiBackground, showOtherEmoji);
            ViewBindingAdapters.setViewVisibility(this.tvOtherEmojiReply, showOtherEmoji);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both backgrounds get the same resource, color_B8E1E6 when showCommonEmoji is true
            // and color_FFE1E1E5 otherwise, each resolved through its own view and wrapped as a
            // drawable.
            ViewBindingAdapter.setBackground(this.emojiBackgroundView, Converters.convertColorToDrawable(viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewEmojiBackgroundViewColorB8E1E6ViewGetColorFromResourceViewEmojiBackgroundViewColorFFE1E1E5));
            ViewBindingAdapter.setBackground(this.vOtherEmojiBackground, Converters.convertColorToDrawable(viewShowCommonEmojiJavaLangBooleanTRUEViewGetColorFromResourceViewViewColorB8E1E6ViewGetColorFromResourceViewViewColorFFE1E1E5));
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll overwrites the value with 0x4; after
     * construction it is read and written only under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
