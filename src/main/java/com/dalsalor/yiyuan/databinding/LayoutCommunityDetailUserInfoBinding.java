/*
 * Abstract data-binding base for the community-detail user-info layout. It holds final references
 * to the follow button, avatar frame and icon, medal list, title list and nickname. A concrete
 * subclass finds these views and passes them to the constructor, which stores them after the
 * parent sets up the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.UserTitleRecycleView;

public abstract class LayoutCommunityDetailUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnFocus;

    @NonNull
    public final ImageView userFrame;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final RecyclerView medalList;

    @NonNull
    public final UserTitleRecycleView personalTitle;

    @NonNull
    public final TextView nickName;

    public LayoutCommunityDetailUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnFocus
        , ImageView userFrame
        , ImageView userIcon
        , RecyclerView medalList
        , UserTitleRecycleView personalTitle
        , TextView nickName
    ) {
        // Parent setup must run first; each final view field is then set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFocus = btnFocus;
        this.userFrame = userFrame;
        this.userIcon = userIcon;
        this.medalList = medalList;
        this.personalTitle = personalTitle;
        this.nickName = nickName;
    }
}
