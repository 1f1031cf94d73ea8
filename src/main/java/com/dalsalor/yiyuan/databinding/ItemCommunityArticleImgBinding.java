/*
 * Declares the view holder for the community article image item. It exposes the container
 * LinearLayout and an ImageView, and has one bindable variable, a String image URL. The abstract
 * setImageUrl is filled in by the implementation class. The inflate methods build the binding from
 * R.layout.item_community_article_img through ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ItemCommunityArticleImgBinding extends ViewDataBinding {

    @Bindable
    public String mImageUrl;
    @NonNull
    public final ImageView ivImage;
    /**
     * ivPic is the same ImageView object as ivImage, because both fields are assigned from one
     * constructor argument.
     */
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llContainer;

    public ItemCommunityArticleImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, LinearLayout llContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivPic = ivImage;
        this.llContainer = llContainer;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ItemCommunityArticleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityArticleImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent has LayoutInflater meaning: when true, the inflated root is added to
        // parent.
        return ViewDataBinding.<ItemCommunityArticleImgBinding>inflateInternal(inflater, R.layout.item_community_article_img, parent, attachToParent, component);
    }
}
