/*
 * View-binding holder for the community comment layout, which has a LinearLayout root and one
 * required LoadRecyclerView. inflate builds the view tree and then calls bind, which looks up the
 * child by id and throws if it is absent; getRoot returns the root for the caller to display.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public final class FragmentCommunityCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LoadRecyclerView publishRecycler;

    public FragmentCommunityCommentBinding(@NonNull LinearLayout rootLayout, @NonNull LoadRecyclerView publishRecycler) {
        this.rootLayout = rootLayout;
        this.publishRecycler = publishRecycler;
    }

    @NonNull
    public static FragmentCommunityCommentBinding bind(@NonNull View view) {
        // findChildViewById searches only the children of view, so the root itself is never
        // matched.
        LoadRecyclerView rvPublish = ViewBindings.findChildViewById(view, R.id.rv_publish_community);
        if (rvPublish == null) {
            // The message holds the resource name of the missing id, to point at the layout that
            // lacks the view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_publish_community)));
        }

        // The cast assumes that the given view is the layout's LinearLayout root; any other root
        // type throws ClassCastException.
        return new FragmentCommunityCommentBinding((LinearLayout) view,
                rvPublish);
    }

    @NonNull
    public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // is done by hand below when requested.
        View view = inflater.inflate(R.layout.fragment_community_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
