/*
 * Declares the banner item binding. Its one bindable variable is a String banner URL, set through
 * the abstract setBannerUrl. The constructor takes no view arguments, so the implementation keeps
 * its own view fields. inflate builds the binding from R.layout.item_community_banner, using
 * DataBindingUtil's default component unless one is passed.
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

import com.mixiyou.xunwang7.R;

public abstract class ItemCommunityBannerBinding extends ViewDataBinding {

    @Bindable
    public String mBannerUrl;

    public ItemCommunityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBannerUrl(@Nullable String bannerUrl);

    @NonNull
    public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemCommunityBannerBinding>inflateInternal(inflater, R.layout.item_community_banner, parent, attachToParent, component);
    }
}
