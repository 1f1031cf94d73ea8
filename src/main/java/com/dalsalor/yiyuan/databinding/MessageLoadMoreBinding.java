/*
 * Binds a load-more footer layout that holds one view per loading state (complete, end, fail,
 * loading) together with a progress bar and two text views. Both inflate overloads end in bind,
 * which finds all seven children or throws naming the first missing one. The single-argument
 * overload simply forwards a null parent and false.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class MessageLoadMoreBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout loadCompleteView;

    @NonNull
    public final FrameLayout loadEndView;

    @NonNull
    public final FrameLayout loadFailView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvPrompt;

    public MessageLoadMoreBinding(@NonNull FrameLayout frameLayout,
            @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
            @NonNull FrameLayout frameLayout4, @NonNull FrameLayout frameLayout5,
            @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
        this.loadCompleteView = frameLayout3;
        this.loadEndView = frameLayout4;
        this.loadFailView = frameLayout5;
        this.loadingView = linearLayout;
        this.loadingProgress = progressBar;
        this.loadingText = textView;
        this.tvPrompt = textView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageLoadMoreBinding bind(@NonNull View view) {
        // The root doubles as container, and casting it first means a root that is not a
        // FrameLayout fails before any child lookup.
        FrameLayout frameLayout = (FrameLayout) view;
        // id is reassigned ahead of each lookup so that whichever child comes back null is the one
        // named in the exception.
        int id = R.id.load_more_load_complete_view;
		FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.load_more_load_complete_view);
        if (frameLayout2 != null) {
            id = R.id.load_more_load_end_view;
			FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.load_more_load_end_view);
            if (frameLayout3 != null) {
                id = R.id.load_more_load_fail_view;
				FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.load_more_load_fail_view);
                if (frameLayout4 != null) {
                    id = R.id.load_more_loading_view;
					LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.load_more_loading_view);
                    if (linearLayout != null) {
                        // The last three ids come from the library module's R class rather than
                        // the app's, so the layout must give these views the library's identifiers
                        // for the lookups to succeed.
                        id = com.chad.library.R.id.loading_progress;
						ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.chad.library.R.id.loading_progress);
                        if (progressBar != null) {
                            id = com.chad.library.R.id.loading_text;
							TextView textView = (TextView) ViewBindings.findChildViewById(view, com.chad.library.R.id.loading_text);
                            if (textView != null) {
                                id = com.chad.library.R.id.tv_prompt;
								TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.chad.library.R.id.tv_prompt);
                                if (textView2 != null) {
                                    // frameLayout is passed twice, making rootView and container
                                    // the same FrameLayout.
                                    return new MessageLoadMoreBinding(frameLayout, frameLayout, frameLayout2, frameLayout3, frameLayout4, linearLayout, progressBar, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater factor) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied at this point.
        return inflate(factor, null, false);
    }

    @NonNull
    public static MessageLoadMoreBinding inflate(@NonNull LayoutInflater factor, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attach is always false here so inflate returns the new layout root itself; when
        // requested it is added to root afterwards, and bind runs on it either way.
        View inflate = factor.inflate(R.layout.message_load_more, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        return bind(inflate);
    }
}
