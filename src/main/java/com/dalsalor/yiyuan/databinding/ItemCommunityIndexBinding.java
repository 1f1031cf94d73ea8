/*
 * Wraps the index item layout, a FrameLayout root with one TextView found by the id R.id.tv, and
 * gives typed access without data binding. inflate creates the view unattached, attaches it if
 * asked, and binds it. bind throws with the resource name if the text view is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemCommunityIndexBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView indexText;

    public ItemCommunityIndexBinding(@NonNull FrameLayout rootView, @NonNull TextView indexText) {
        this.rootView = rootView;
        this.indexText = indexText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout root, not the parent. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_community_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityIndexBinding bind(@NonNull View rootView) {
        // A missing required child view is reported by its resource name.
        int id;
        // On a failed lookup the break skips the return, and id still holds R.id.tv for the
        // message.
        missingId: {
            id = R.id.tv;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws.
            return new ItemCommunityIndexBinding((FrameLayout) rootView, indexText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
