/*
 * Holds typed references to the two views of a layout: a LoadinIMG and a DWebView under a root
 * FrameLayout, each looked up by id once. inflate builds the layout and hands it to bind. bind
 * either returns a complete binding or throws, naming the resource of the first view it could not
 * find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public final class FragmentHomeFocusActivitiesBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoadinIMG activitiesLoading;

    @NonNull
    public final DWebView activitiesWebView;

    public FragmentHomeFocusActivitiesBinding(@NonNull FrameLayout rootView,
                                              @NonNull LoadinIMG activitiesLoading,
                                              @NonNull DWebView activitiesWebView) {
        this.rootView = rootView;
        this.activitiesLoading = activitiesLoading;
        this.activitiesWebView = activitiesWebView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFocusActivitiesBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent. Attaching
        // is then done by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_focus_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFocusActivitiesBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup the labeled block jumps to the error path, with id still holding
        // the view that was missing.
        missingId: {
            id = R.id.activities_loading;
            LoadinIMG activitiesLoading = ViewBindings.findChildViewById(rootView, id);
            if (activitiesLoading == null) {
                break missingId;
            }

            id = R.id.activities_webView;
            DWebView activitiesWebView = ViewBindings.findChildViewById(rootView, id);
            if (activitiesWebView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new FragmentHomeFocusActivitiesBinding((FrameLayout) rootView, activitiesLoading,
                    activitiesWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
