/*
 * Holds direct references to a footer item's views: a FrameLayout root, a loading ProgressBar and
 * an included no-more-items layout wrapped in its own binding. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and creates the binding, throwing at once when
 * a required child is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemNewGameTopicFooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ItemNewGameTopicFooterBinding(@NonNull FrameLayout rootView,
                                          @NonNull ProgressBar pbLoading,
                                          @NonNull LayoutNoNewGamesBinding vgNoMore) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.vgNoMore = vgNoMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final LayoutNoNewGamesBinding vgNoMore;

    @NonNull
    public static ItemNewGameTopicFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and adding the view by hand afterwards means bind always
        // receives the item's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_new_game_topic_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewGameTopicFooterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id still names the child that was
        // not found and the exception message carries its resource name.
        missingId:
        {
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.vg_no_more;
            View vgNoMore = ViewBindings.findChildViewById(rootView, id);
            if (vgNoMore == null) {
                break missingId;
            }
            // The included layout's root is wrapped by its own binding, so callers reach that
            // layout's children through vgNoMore.
            LayoutNoNewGamesBinding vgNoMoreBinding = LayoutNoNewGamesBinding.bind(vgNoMore);

            // The root is cast without a check, so bind expects a FrameLayout at the top of this
            // layout.
            return new ItemNewGameTopicFooterBinding((FrameLayout) rootView,
                    pbLoading, vgNoMoreBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
