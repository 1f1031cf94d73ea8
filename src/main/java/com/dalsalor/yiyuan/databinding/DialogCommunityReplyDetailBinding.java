/*
 * View binding for the dialog_community_reply_detail layout, rooted in a RadiusCardView. Besides
 * plain views, it holds two nested bindings for included layouts: a functional module and a
 * reply-floor header. bind looks up every required child in a fixed order and binds each included
 * root as soon as it is found. The first missing id stops the whole bind with an exception naming
 * it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.card.RadiusCardView;
import com.mixiyou.xunwang7.R;

public final class DialogCommunityReplyDetailBinding implements ViewBinding {
    @NonNull public final RadiusCardView rootView;
    @NonNull public final FrameLayout flFunctionalGroup;
    /**
     * Binding for the included functional-module layout, built from the include's root view during
     * bind.
     */
    @NonNull public final LayoutCommunityFunctionalModuleBinding includeFunctionalModule;
    /**
     * Binding for the included reply header layout, also created inside bind.
     */
    @NonNull public final ItemCommunityReplyFloorDetailLayoutBinding includeReplyDetailHeader;
    @NonNull public final ImageView ivClose;
    @NonNull public final RecyclerView rvReplyDetail;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView tvTitle;
    public DialogCommunityReplyDetailBinding(@NonNull RadiusCardView rootView,
        @NonNull FrameLayout flFunctionalGroup,
        @NonNull LayoutCommunityFunctionalModuleBinding includeFunctionalModule,
        @NonNull ItemCommunityReplyFloorDetailLayoutBinding includeReplyDetailHeader,
        @NonNull ImageView ivClose, @NonNull RecyclerView rvReplyDetail,
        @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flFunctionalGroup = flFunctionalGroup;
        this.includeFunctionalModule = includeFunctionalModule;
        this.includeReplyDetailHeader = includeReplyDetailHeader;
        this.ivClose = ivClose;
        this.rvReplyDetail = rvReplyDetail;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogCommunityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_community_reply_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogCommunityReplyDetailBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each lookup, the error path after this block always
        // reports the id that was being searched when the lookup failed.
        missingId: {
            id = R.id.fl_functional_group;
            FrameLayout flFunctionalGroup = ViewBindings.findChildViewById(rootView, id);
            if (flFunctionalGroup == null) {
                break missingId;
            }
            id = R.id.include_functional_module;
            // The include is found as a plain View because its root type belongs to the included
            // layout. Its own binding class then resolves its children.
            View includeFunctionalModule = ViewBindings.findChildViewById(rootView, id);
            if (includeFunctionalModule == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups. If the included layout lacks one of
            // its own views, that inner bind fails first with its own message, and the checks
            // below never run.
            LayoutCommunityFunctionalModuleBinding binding__includeFunctionalModule = LayoutCommunityFunctionalModuleBinding.bind(includeFunctionalModule);
            id = R.id.include_reply_detail_header;
            View includeReplyDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeReplyDetailHeader == null) {
                break missingId;
            }
            // The header include is bound the same way, so its internal views must exist before
            // the close button is checked.
            ItemCommunityReplyFloorDetailLayoutBinding binding__includeReplyDetailHeader = ItemCommunityReplyFloorDetailLayoutBinding.bind(includeReplyDetailHeader);
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.rv_reply_detail;
            RecyclerView rvReplyDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvReplyDetail == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be this layout's RadiusCardView, or the cast fails.
            return new DialogCommunityReplyDetailBinding((RadiusCardView) rootView, flFunctionalGroup,
                binding__includeFunctionalModule, binding__includeReplyDetailHeader, ivClose,
                rvReplyDetail, scrollView, tvTitle);
        }
        // Only the first missing view is named. Later ones are not checked once one lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
