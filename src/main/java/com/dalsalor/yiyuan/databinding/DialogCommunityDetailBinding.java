/*
 * Plain view binding for the dialog_community_detail layout: a LinearLayout root holding a close
 * button and a FrameLayout host. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id. The first missing child stops binding with an exception that names
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogCommunityDetailBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView btnClose;
    @NonNull public final FrameLayout vgFragmentParent;
    public DialogCommunityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
        @NonNull FrameLayout vgFragmentParent) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.vgFragmentParent = vgFragmentParent;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_community_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogCommunityDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so leaving this block early leaves id set to
        // the view that was missing.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.vg_fragment_parent;
            FrameLayout vgFragmentParent = ViewBindings.findChildViewById(rootView, id);
            if (vgFragmentParent == null) {
                break missingId;
            }
            // rootView must be the layout's LinearLayout; any other root type fails here with a
            // ClassCastException.
            return new DialogCommunityDetailBinding((LinearLayout) rootView, btnClose,
                vgFragmentParent);
        }
        // Converts the numeric id into its resource name so the error message shows which view was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
