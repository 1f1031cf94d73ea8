/*
 * Holds direct references to the nine views of the activity_wiki_web layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind looks up each required child by id in a fixed order and either
 * returns a filled binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, since bind casts it to one, and the page view is a DWebView from the dsbridge
 * library.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

import wendu.dsbridge.DWebView;

public final class ActivityWikiWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivWikiCollect;

  @NonNull
  public final ProgressBar wikiProgress;

  @NonNull
  public final ImageView wikipediaBack;

  @NonNull
  public final LinearLayout wikipediaRlWx;

  @NonNull
  public final ImageView wikipediaShare;

  @NonNull
  public final TextView wikipediaText;

  @NonNull
  public final DWebView wikipediaWebView;

  public ActivityWikiWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivWikiCollect, @NonNull ProgressBar wikiProgress,
      @NonNull ImageView wikipediaBack, @NonNull LinearLayout wikipediaRlWx,
      @NonNull ImageView wikipediaShare, @NonNull TextView wikipediaText,
      @NonNull DWebView wikipediaWebView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivWikiCollect = ivWikiCollect;
    this.wikiProgress = wikiProgress;
    this.wikipediaBack = wikipediaBack;
    this.wikipediaRlWx = wikipediaRlWx;
    this.wikipediaShare = wikipediaShare;
    this.wikipediaText = wikipediaText;
    this.wikipediaWebView = wikipediaWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent here only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_wiki_web, parent, false);
    // When attachToParent is true the parent must be non-null; the root is added as the parent's
    // last child before the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWikiWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, which the code after the block turns into an error.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_wiki_collect;
      ImageView ivWikiCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivWikiCollect == null) {
        break missingId;
      }

      id = R.id.wiki_progress;
      ProgressBar wikiProgress = ViewBindings.findChildViewById(rootView, id);
      if (wikiProgress == null) {
        break missingId;
      }

      id = R.id.wikipedia_back;
      ImageView wikipediaBack = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaBack == null) {
        break missingId;
      }

      id = R.id.wikipedia_rl_wx;
      LinearLayout wikipediaRlWx = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaRlWx == null) {
        break missingId;
      }

      id = R.id.wikipedia_share;
      ImageView wikipediaShare = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaShare == null) {
        break missingId;
      }

      id = R.id.wikipedia_text;
      TextView wikipediaText = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaText == null) {
        break missingId;
      }

      id = R.id.wikipedia_webView;
      DWebView wikipediaWebView = ViewBindings.findChildViewById(rootView, id);
      if (wikipediaWebView == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWikiWebBinding((LinearLayout) rootView, ivLoading, ivWikiCollect,
          wikiProgress, wikipediaBack, wikipediaRlWx, wikipediaShare, wikipediaText,
          wikipediaWebView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
