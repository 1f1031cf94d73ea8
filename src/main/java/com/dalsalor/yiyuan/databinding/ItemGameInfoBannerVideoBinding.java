/*
 * Wraps the banner video item layout. inflate builds the tree, and bind finds the single
 * YiYuanPlayerView under a ConstraintLayout root and returns both in one holder.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.mixiyou.xunwang7.R;

public final class ItemGameInfoBannerVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final YiYuanPlayerView dpv;
    public ItemGameInfoBannerVideoBinding(@NonNull ConstraintLayout rootView,@NonNull YiYuanPlayerView dpv) {
        this.rootView = rootView;
        this.dpv = dpv;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemGameInfoBannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added to parent only on request, so a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_game_info_banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemGameInfoBannerVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dpv;
            YiYuanPlayerView dpv = ViewBindings.findChildViewById(rootView, id);
            if (dpv == null) {
                break missingId;
            }

            return new ItemGameInfoBannerVideoBinding((ConstraintLayout) rootView, dpv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
