/*
 * Holds typed references to the root and the three required child views of the web-page launch
 * screen, found by ID. inflate builds the view tree from the layout and then calls bind, which
 * fails with an exception naming the first child it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.luck.picture.lib.R;

import wendu.dsbridge.DWebView;

public final class ActivityLaunchActWebBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LoadinIMG loading;

    @NonNull
    public final LayoutTitleLaunchGameBinding titleLayout;

    @NonNull
    public final DWebView webView;

    public ActivityLaunchActWebBinding(@NonNull RelativeLayout root, @NonNull LoadinIMG loading,
                                        @NonNull LayoutTitleLaunchGameBinding titleLayout, @NonNull DWebView webView) {
        this.root = root;
        this.loading = loading;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached.
     */
    @NonNull
    public static ActivityLaunchActWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and then, when attachToParent is true, added to
     * parent, which must then be non-null.
     */
    @NonNull
    public static ActivityLaunchActWebBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.activity_launch_act_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the loading view, the title layout and the web view in that order. Each lookup
     * stores its ID first, so breaking out of the labeled block leaves the missing view's ID for
     * the message. rootView must be a RelativeLayout for the final cast.
     */
    @NonNull
    public static ActivityLaunchActWebBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first view that was not found.
        int id;
        missingId: {
            id = R.id.loading;
            LoadinIMG loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = com.mixiyou.xunwang7.R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title view is wrapped in its own binding, which performs its own lookups.
            LayoutTitleLaunchGameBinding binding_titleLayout = LayoutTitleLaunchGameBinding.bind(titleLayout);

            id = com.mixiyou.xunwang7.R.id.webView;
            DWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityLaunchActWebBinding((RelativeLayout) rootView, loading,
                    binding_titleLayout, webView);
        }
        // Turns the numeric ID into its resource name so the message names the missing view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
