/*
 * View-binding holder for the full_message_load_more layout. It exposes the root FrameLayout and
 * seven children: three FrameLayouts named complete, end and fail, a LinearLayout loading
 * container, a ProgressBar and two TextViews. inflate creates the layout, and bind resolves each
 * child in a fixed order, throwing on the first one that is absent. The root is stored twice, as
 * rootView and as rootFrameLayout.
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

public final class FullMessageLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Only stores references; within this class, bind is where the views are checked to exist before
   * this constructor is reached.
   */
  public FullMessageLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrameLayout, @NonNull FrameLayout loadMoreLoadCompleteView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMessageLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives back the layout root for bind; adding it to parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.full_message_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMessageLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view exception.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      // Lookups run in a fixed order: first the four load-more containers using the app's own ids,
      // then three views using com.chad.library.R ids. The first null result breaks out with id
      // still naming that view.
      id = R.id.load_more_load_complete_view;
      FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      // This id and the next two come from com.chad.library.R rather than the app's R class, so
      // the layout must give these views those ids for the lookups to succeed.
      id = com.chad.library.R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = com.chad.library.R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = com.chad.library.R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // All seven children have been found by this point, and the cast root is passed both as
      // rootView and as rootFrameLayout.
      return new FullMessageLoadMoreBinding((FrameLayout) rootView, rootFrameLayout,
          loadMoreLoadCompleteView, loadMoreLoadEndView, loadMoreLoadFailView,
          loadMoreLoadingView, loadingProgress, loadingText, tvPrompt);
    }
    // For example, if loading_text is missing, the five lookups before it succeed and id still
    // holds loading_text's id, which getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
