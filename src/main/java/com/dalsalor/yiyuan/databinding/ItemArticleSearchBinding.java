/*
 * Wraps the search item layout: inflate creates the view tree, optionally adds it to a parent, and
 * bind finds the image and the order-direction view by id, throwing with the resource name of the
 * first one missing. The root is stored as both rootLayout and contentLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.mixiyou.xunwang7.R;

public final class ItemArticleSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final OrderDirectionLayout orderLayout;

    public ItemArticleSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView, @NonNull OrderDirectionLayout orderLayout) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.orderLayout = orderLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemArticleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so bind gets the inflated root itself; a non-null parent is
        // required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_article_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleSearchBinding bind(@NonNull View rootView) {
        // The cast happens first, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            // Lookups run iv then ol_tag, and id is kept current so the error names the first view
            // not found.
            id = R.id.iv;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ol_tag;
            OrderDirectionLayout ordertag = ViewBindings.findChildViewById(rootView, id);
            if (ordertag == null) {
                break missingId;
            }

            return new ItemArticleSearchBinding(constraintLayout, constraintLayout, imageView, ordertag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
