/*
 * Declares the binding for the item_game_comment_img layout, which holds a single RoundImageView,
 * along with its bindable imageUrl and static inflate helpers.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameCommentImgBinding extends ViewDataBinding {

    /**
     * Bindable image address; the implementation's setImageUrl stores it and schedules a rebind.
     */
    @Bindable
    protected String imageUrl;

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public final RoundImageView roundImage;

    public ItemGameCommentImgBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ItemGameCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameCommentImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the view tree from R.layout.item_game_comment_img and adds it to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ItemGameCommentImgBinding>inflateInternal(inflater, R.layout.item_game_comment_img, root, attachToRoot, component);
    }
}
