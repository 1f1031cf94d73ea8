/*
 * Wraps a layout whose root is its only referenced view, so bind just stores the view it is given.
 * inflate creates the layout without attaching it, adds it to the parent if asked, and then binds
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemCommunityDetailContentPicIndicatorBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public ItemCommunityDetailContentPicIndicatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityDetailContentPicIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_community_detail_content_pic_indicator, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityDetailContentPicIndicatorBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemCommunityDetailContentPicIndicatorBinding(rootView);
    }
}
