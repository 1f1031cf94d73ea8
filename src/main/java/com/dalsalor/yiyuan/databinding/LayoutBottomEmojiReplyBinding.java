/*
 * Holds references to the emoji reply bar's five views plus two bindable booleans,
 * mShowCommonEmoji and mShowOtherEmoji, whose setters are left abstract for a subclass to store
 * the value and refresh the views. The constructor only stores the views it is given, so the
 * caller decides which view fills each field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomEmojiReplyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llShowCommonEmoji;

    @NonNull
    public final TextView tvOtherEmojiReply;

    @NonNull
    public final View vOtherEmojiBackground;

    @NonNull
    public final TextView emojiFlexReplyListArrowTv;

    @NonNull
    public final TextView emojiReplyAction;

    /**
     * Both flags start false until their setters run.
     */
    @Bindable
    public boolean mShowCommonEmoji;

    @Bindable
    public boolean mShowOtherEmoji;

    public LayoutBottomEmojiReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llShowCommonEmoji, TextView tvOtherEmojiReply, View vOtherEmojiBackground
        , TextView emojiFlexReplyListArrowTv, TextView emojiReplyAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShowCommonEmoji = llShowCommonEmoji;
        this.tvOtherEmojiReply = tvOtherEmojiReply;
        this.vOtherEmojiBackground = vOtherEmojiBackground;
        this.emojiFlexReplyListArrowTv = emojiFlexReplyListArrowTv;
        this.emojiReplyAction = emojiReplyAction;
    }

    public abstract void setShowCommonEmoji(boolean showCommonEmoji);

    public abstract void setShowOtherEmoji(boolean showOtherEmoji);
}
