/*
 * View binding for dialog_community_more_layout, whose root is a RadiusCardView that wraps a
 * single WrapContentRecyclerView. inflate creates the view tree and bind checks for that one
 * child, throwing with the child's resource name if it is missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView;
import com.mixiyou.xunwang7.R;

public final class DialogCommunityMoreLayoutBinding implements ViewBinding {
    @NonNull public final RadiusCardView rootView;
    @NonNull public final WrapContentRecyclerView rvMore;
    public DialogCommunityMoreLayoutBinding(@NonNull RadiusCardView rootView,
        @NonNull WrapContentRecyclerView rvMore) {
        this.rootView = rootView;
        this.rvMore = rvMore;
    }
    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogCommunityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root is created detached and is never attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogCommunityMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand afterwards, so when attachToParent is
        // true parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_community_more_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogCommunityMoreLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets the missing-view case leave through break and fall through to
        // the shared error path below.
        missingId: {
            id = R.id.rv_more;
            WrapContentRecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
            if (rvMore == null) {
                break missingId;
            }
            // Casting fails if the view passed in is not the layout's RadiusCardView root.
            return new DialogCommunityMoreLayoutBinding((RadiusCardView) rootView, rvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
