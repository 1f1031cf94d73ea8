/*
 * Declares the binding for the item_game_community_content layout: a comment row with avatar,
 * name, time and content texts, a divider, and an included image layout exposed as its own
 * GameInfoCommentImgBinding. Two bindable values, a CommunityComment and a Boolean isFollowing,
 * are held here and set through abstract setters.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.CommunityComment;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameCommunityContentBinding extends ViewDataBinding {

    @Bindable
    protected CommunityComment comment;

    @Nullable
    public CommunityComment getComment() {
        return comment;
    }

    /**
     * A boxed Boolean, so it can be null as well as true or false; its setter is named
     * setFollowing while its getter is getIsFollowing.
     */
    @Bindable
    protected Boolean isFollowing;

    @Nullable
    public Boolean getIsFollowing() {
        return isFollowing;
    }

    @NonNull
    public final View divider;

    /**
     * Binding of the included layout, passed in already built, so the included views are reached
     * through it.
     */
    @NonNull
    public final GameInfoCommentImgBinding imageBinding;

    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    public ItemGameCommunityContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, GameInfoCommentImgBinding imageBinding, RoundImageView avatar, TextView nameText, TextView timeText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageBinding = imageBinding;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public abstract void setComment(@Nullable CommunityComment comment);

    public abstract void setFollowing(@Nullable Boolean following);

    @NonNull
    public static ItemGameCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads end in inflateInternal with R.layout.item_game_community_content; this
        // three-argument form supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameCommunityContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameCommunityContentBinding>inflateInternal(inflater, R.layout.item_game_community_content, root, attachToRoot, component);
    }
}
