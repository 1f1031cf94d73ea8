/*
 * Wraps the media player layout in a typed holder. bind walks a fixed list of child ids under a
 * root ConstraintLayout and stops at the first one it cannot find; otherwise it builds the holder
 * with every view it found. The complete and error sections are wrapped by their own binding
 * classes, so callers reach their children through nested holders. inflate creates the view tree
 * without attaching it, optionally adds it to the parent itself, then hands the root to bind. All
 * fields are final and set once in the constructor, so a holder keeps referring to the one tree it
 * was built from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.mediaplayer.view.MuteButton;
import com.dalsalor.yiyuan.custom.mediaplayer.view.PlayPrepareView;
import com.dalsalor.yiyuan.custom.mediaplayer.view.PlayerTitleView;
import com.mixiyou.xunwang7.R;

public final class LayoutMediaPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ImageView btnFullscreen;

    @NonNull
    public final MuteButton btnMute;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPlayPause;

    /**
     * This is the nested holder built from the view with id complete_view, not the view itself;
     * that section's children are reached through its fields.
     */
    @NonNull
    public final YiyuanPlayerLayoutCompleteViewBinding completeView;

    /**
     * Same as completeView, for the view with id error_view.
     */
    @NonNull
    public final YiyuanPlayerLayoutErrorViewBinding errorView;

    @NonNull
    public final LinearLayout llBottomControl;

    @NonNull
    public final PlayerView playView;

    /**
     * This is the same object as rootView, because bind fills both from the one root view.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Returns the outermost view of the tree, which is what a caller adds to a window or parent.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final PlayPrepareView prepareView;

    @NonNull
    public final PlayerTitleView titleView;

    @NonNull
    public final View viewController;

    public LayoutMediaPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomContainer,
                                    @NonNull ImageView btnFullscreen, @NonNull MuteButton btnMute,
                                    @NonNull ImageView btnPlay, @NonNull ImageView btnPlayPause,
                                    @NonNull YiyuanPlayerLayoutCompleteViewBinding completeView,
                                    @NonNull YiyuanPlayerLayoutErrorViewBinding errorView,
                                    @NonNull LinearLayout llBottomControl, @NonNull PlayerView playView,
                                    @NonNull ConstraintLayout containerLayout,
                                    @NonNull PlayPrepareView prepareView, @NonNull PlayerTitleView titleView,
                                    @NonNull View viewController) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.btnFullscreen = btnFullscreen;
        this.btnMute = btnMute;
        this.btnPlay = btnPlay;
        this.btnPlayPause = btnPlayPause;
        this.completeView = completeView;
        this.errorView = errorView;
        this.llBottomControl = llBottomControl;
        this.playView = playView;
        this.containerLayout = containerLayout;
        this.prepareView = prepareView;
        this.titleView = titleView;
        this.viewController = viewController;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on it.
     */
    @NonNull
    public static LayoutMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps the returned view the
        // inflated layout itself rather than the parent, so bind receives the ConstraintLayout
        // root.
        View root = inflater.inflate(R.layout.layout_media_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing id rather than returning a partly filled
     * holder. rootView must be a ConstraintLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static LayoutMediaPlayerBinding bind(@NonNull View rootView) {
        // id holds the view id last looked up, so a missing view can be reported by name
        int id;
        // Each lookup stores its id in id before checking it, so when a break leaves this labelled
        // block, id still names the absent view. For example, if btn_mute is missing, the three
        // lookups before it succeed, id is R.id.btn_mute at the break, and the message names that
        // resource.
        missingId: {
            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btn_fullscreen;
            ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullscreen == null) {
                break missingId;
            }

            id = R.id.btn_mute;
            MuteButton btnMute = ViewBindings.findChildViewById(rootView, id);
            if (btnMute == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btn_play_pause;
            ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayPause == null) {
                break missingId;
            }

            id = R.id.complete_view;
            View completeView = ViewBindings.findChildViewById(rootView, id);
            if (completeView == null) {
                break missingId;
            }
            // The included section is bound only after its view is found, and bind runs on that
            // view alone, so the nested holder covers just that section.
            YiyuanPlayerLayoutCompleteViewBinding binding_completeView = YiyuanPlayerLayoutCompleteViewBinding.bind(completeView);

            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            YiyuanPlayerLayoutErrorViewBinding binding_errorView = YiyuanPlayerLayoutErrorViewBinding.bind(errorView);

            id = R.id.ll_bottom_control;
            LinearLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
            if (llBottomControl == null) {
                break missingId;
            }

            id = R.id.playView;
            PlayerView playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            // No lookup happens here because the container is the root view itself, so this step
            // cannot fail and leaves id unchanged.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.prepareView;
            PlayPrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
            if (prepareView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PlayerTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_controller;
            View viewController = ViewBindings.findChildViewById(rootView, id);
            if (viewController == null) {
                break missingId;
            }

            // This line is reached only when every lookup succeeded; the root is passed twice,
            // once as rootView and once as containerLayout.
            return new LayoutMediaPlayerBinding((ConstraintLayout) rootView, bottomContainer, btnFullscreen,
                    btnMute, btnPlay, btnPlayPause, binding_completeView, binding_errorView, llBottomControl,
                    playView, containerLayout, prepareView, titleView, viewController);
        }
        // getResourceName turns the numeric id into its full resource name so the error message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
