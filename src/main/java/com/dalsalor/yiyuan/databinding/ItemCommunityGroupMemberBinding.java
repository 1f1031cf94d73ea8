/*
 * Wraps the group member item layout, a LinearLayout root with an avatar image and two text views,
 * and gives typed access without data binding. bind looks up each required child in turn and
 * builds the binding only when all three are present. Otherwise it throws, naming the first id
 * that was not found. inflate inflates the layout unattached, adds the root to the parent if
 * asked, then calls bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mixiyou.xunwang7.R;

public final class ItemCommunityGroupMemberBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView avatar;
    /**
     * Same view as avatar; both are assigned from the one constructor argument.
     */
    public final ShapeableImageView iv;
    @NonNull
    public final TextView hotText;
    @NonNull
    public final TextView nameText;

    public ItemCommunityGroupMemberBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView avatar, @NonNull TextView hotText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.iv = avatar;
        this.hotText = hotText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind needs;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_community_group_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityGroupMemberBinding bind(@NonNull View rootView) {
        // The first missing required child view is reported by its resource name.
        int id;
        // Example: if R.id.iv and R.id.tv_hot are found but R.id.tv_name is not, id still holds
        // R.id.tv_name at the break, and the exception names it.
        missingId: {
            id = R.id.iv;
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView hotText = ViewBindings.findChildViewById(rootView, id);
            if (hotText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemCommunityGroupMemberBinding((LinearLayout) rootView, avatar, hotText,
                    nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
