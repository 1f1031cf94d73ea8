/*
 * Holds typed references to the views of the article banner item, found once so callers avoid
 * repeated id lookups. inflate builds the layout unattached, adds it to the parent on request,
 * then hands the root to bind. bind looks up the frame, list, scroll host and pager by id in that
 * order and throws at the first one missing. The root is stored as both rootLayout and
 * contentLayout, and the frame and list each sit in two fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsalor.yiyuan.main.web.NestedScrollableHost;
import com.mixiyou.xunwang7.R;

/**
 * 文章banner
 */
public final class ItemArticleBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Same object as frameLayout, since both are set from one constructor argument.
     */
    public final FrameLayout flI;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Same object as recyclerView.
     */
    public final RecyclerView rvI;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final ViewPager viewPager;

    public ItemArticleBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull NestedScrollableHost scrollHost, @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.flI = frameLayout;
        this.recyclerView = recyclerView;
        this.rvI = recyclerView;
        this.scrollHost = scrollHost;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so bind receives the layout's own root; a non-null parent is
        // required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_article_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleBannerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-id error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            // id is set before each lookup so that after a break it still names the view not
            // found.
            id = R.id.fl_i;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.rv_i;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }


            id = R.id.scroll_host;
            NestedScrollableHost scrollHost = ViewBindings.findChildViewById(rootView, id);
            if (scrollHost == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }


            return new ItemArticleBannerBinding(constraintLayout, constraintLayout,
                    frameLayout, recyclerView, scrollHost, viewPager);
        }
        // Reached only through a break; e.g. if rv_i is absent, id still holds R.id.rv_i and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
