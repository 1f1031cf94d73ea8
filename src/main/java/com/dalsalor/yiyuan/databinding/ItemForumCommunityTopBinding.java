/*
 * Declares the binding for the item_forum_community_top layout: its five views, the bindable
 * topCommunity that subclasses set through setTopCommunity, and static inflate helpers that build
 * the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.community.TopCommunityBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemForumCommunityTopBinding extends ViewDataBinding {

    @Bindable
    protected TopCommunityBean topCommunity;

    @Nullable
    public TopCommunityBean getTopCommunity() {
        return topCommunity;
    }

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView playingImage;

    @NonNull
    public final View selectedIndicator;

    /**
     * The views arrive already resolved by the subclass from its bindings array; _localFieldCount
     * is passed unchanged to ViewDataBinding.
     */
    public ItemForumCommunityTopBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ConstraintLayout layoutRoot, ImageView logoImage, ImageView playingImage, View selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutRoot = layoutRoot;
        this.logoImage = logoImage;
        this.playingImage = playingImage;
        this.selectedIndicator = selectedIndicator;
    }

    public abstract void setTopCommunity(@Nullable TopCommunityBean topCommunity);

    @NonNull
    public static ItemForumCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemForumCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ItemForumCommunityTopBinding>inflateInternal(inflater, R.layout.item_forum_community_top, root, attachToRoot, component);
    }
}
