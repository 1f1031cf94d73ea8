/*
 * Wraps the community header layout and gives typed access without data binding. It is a
 * ConstraintLayout root holding a sort icon, a LoadingView, sort and title texts, and a sort view.
 * bind finds the five children in a fixed order and builds the binding only when every one is
 * found. The first one that is absent ends the block and is named in the exception. inflate
 * inflates the layout unattached, adds the root to the parent if asked, then binds it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadingView;
import com.mixiyou.xunwang7.R;

public final class ItemCommunityHeaderLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView sortIcon;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final TextView sortNameText;
    @NonNull
    public final TextView titleNameText;
    @NonNull
    public final View sortView;

    public ItemCommunityHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView sortIcon, @NonNull LoadingView loadingView,
            @NonNull TextView sortNameText, @NonNull TextView titleNameText,
            @NonNull View sortView) {
        this.rootView = rootView;
        this.sortIcon = sortIcon;
        this.loadingView = loadingView;
        this.sortNameText = sortNameText;
        this.titleNameText = titleNameText;
        this.sortView = sortView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the header's own root, which bind casts to
        // ConstraintLayout. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_community_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityHeaderLayoutBinding bind(@NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        // Example: if loading_view is absent, the lookups stop there, id holds R.id.loading_view,
        // and the three later ids are never checked.
        missingId: {
            id = R.id.iv_sort;
            ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortIcon == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_sort_name;
            TextView sortNameText = ViewBindings.findChildViewById(rootView, id);
            if (sortNameText == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
            if (titleNameText == null) {
                break missingId;
            }

            id = R.id.view_sort;
            // Typed as a plain View, so a view of any type with this id satisfies the lookup.
            View sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, the cast throws ClassCastException.
            return new ItemCommunityHeaderLayoutBinding((ConstraintLayout) rootView, sortIcon,
                    loadingView, sortNameText, titleNameText, sortView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
