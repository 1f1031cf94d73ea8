/*
 * Wraps the game information item layout. bind finds the card, the cover image and the title text
 * under the root, and uses the root itself as rlInformation; inflate builds the tree first. Each
 * required view is looked up in turn, and the first one missing ends the search with an exception
 * naming its resource.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemGameInformationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardView cvImage;
    @NonNull
    public final RelativeLayout rlInformation;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitleInfo;
    public ItemGameInformationBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvImage, @NonNull RelativeLayout rlInformation, @NonNull ImageView ivCover, @NonNull TextView tvTitleInfo) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.rlInformation = rlInformation;
        this.ivCover = ivCover;
        this.tvTitleInfo = tvTitleInfo;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemGameInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added manually, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_game_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemGameInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_image;
            CardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            // This is not a lookup: rlInformation is the root itself, so rootView and
            // rlInformation hold the same object.
            RelativeLayout rlInformation = (RelativeLayout) rootView;

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_title_info;
            TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleInfo == null) {
                break missingId;
            }

            return new ItemGameInformationBinding((RelativeLayout) rootView, cvImage, rlInformation,
                    ivCover, tvTitleInfo);
        }
        // Example: if cv_image is found but iv_cover is not, id still holds R.id.iv_cover at the
        // break, so the message names that resource and tv_title_info is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
