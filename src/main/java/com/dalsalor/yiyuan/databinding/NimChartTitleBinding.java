/*
 * Declares the binding type for the chat title layout. It exposes the layout's views, including
 * two nested bindings for the red-envelope parts, through final fields that a subclass supplies
 * once in the constructor. Two bindable flags and a bindable ChartRoomViewModel hold the values
 * that layout expressions read. None of the fields is ever reassigned after construction, so view
 * references stay fixed for the binding's life.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class NimChartTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView emojiImage;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final TextView citeTitleText;
    @NonNull
    public final RelativeLayout replyLayout;
    @NonNull
    public final RecyclerView topicRecycler;
    @NonNull
    public final TextView contentText;
    /**
     * Nested binding for an included layout, so its own views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final CommonRedEnvelopeLayoutBinding redEnvelopeLayout;
    /**
     * Nested binding for another included layout, reached the same way as redEnvelopeLayout.
     */
    @NonNull
    public final RedEnvelopeTopNotificationBinding redEnvelopeNotification;
    @NonNull
    public final TextView replyText;
    /**
     * Bindable state that layout expressions read; each starts at the Java default, false or null,
     * until a value is supplied.
     */
    @Bindable
    public boolean mShowCite;
    @Bindable
    public boolean mShowTopNotice;
    @Bindable
    public ChartRoomViewModel mViewModel;
    /**
     * Stores the views resolved by a subclass and passes the local field count on to
     * ViewDataBinding, which sizes its observer registrations from it.
     */
    public NimChartTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView closeImage
        ,ConstraintLayout rootLayout
        ,FrameLayout frameContainer
        ,ImageView emojiImage
        ,LinearLayout actionLayout
        ,ImageView moreImage
        ,TextView citeTitleText
        ,RelativeLayout replyLayout
        ,RecyclerView topicRecycler
        ,TextView contentText
        ,CommonRedEnvelopeLayoutBinding redEnvelopeLayout
        ,RedEnvelopeTopNotificationBinding redEnvelopeNotification
        ,TextView replyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.emojiImage = emojiImage;
        this.actionLayout = actionLayout;
        this.moreImage = moreImage;
        this.citeTitleText = citeTitleText;
        this.replyLayout = replyLayout;
        this.topicRecycler = topicRecycler;
        this.contentText = contentText;
        this.redEnvelopeLayout = redEnvelopeLayout;
        this.redEnvelopeNotification = redEnvelopeNotification;
        this.replyText = replyText;
    }
}
