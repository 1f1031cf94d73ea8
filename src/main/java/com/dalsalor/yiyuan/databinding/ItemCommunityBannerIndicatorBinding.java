/*
 * Declares the banner indicator item binding. It exposes two plain Views, left and right, and a
 * boolean selected state as its bindable variable. That state is set through the abstract
 * setIndicatorSelected. inflate builds the binding from R.layout.item_community_banner_indicator,
 * using DataBindingUtil's default component unless one is passed.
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

public abstract class ItemCommunityBannerIndicatorBinding extends ViewDataBinding {

    /**
     * This is a primitive field, so it reads false until a value is set.
     */
    @Bindable
    public boolean mIndicatorSelected;
    @NonNull
    public final View indicatorLeft;
    @NonNull
    public final View indicatorRight;

    public ItemCommunityBannerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicatorLeft, View indicatorRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
    }

    public abstract void setIndicatorSelected(boolean indicatorSelected);

    /**
     * Uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemCommunityBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCommunityBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent has LayoutInflater meaning: when true, the inflated root is added to
        // parent.
        return ViewDataBinding.<ItemCommunityBannerIndicatorBinding>inflateInternal(inflater, R.layout.item_community_banner_indicator, parent, attachToParent, component);
    }
}
