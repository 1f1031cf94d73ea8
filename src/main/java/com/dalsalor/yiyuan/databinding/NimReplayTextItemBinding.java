/*
 * Holds the views of nim_replay_text_item: a LinearLayout root and eight required children, namely
 * two LinearLayout sections, two RoundImageViews, an ImageView and three TextViews. Each inflate
 * overload inflates detached and then calls bind, which looks the eight ids up one after another
 * and builds the binding only if every one is found. The two-argument inflate always attaches to
 * the given parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

/**
 * View binding for nim_replay_text_item: its root and the views with an id.
 */
public final class NimReplayTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstFloorRoot;

  @NonNull
  public final TextView firstFloorContent;

  @NonNull
  public final LinearLayout llSecondTopicRoot;

  @NonNull
  public final RoundImageView secondFloorImage;

  @NonNull
  public final TextView secondFloorContent;

  @NonNull
  public final ImageView goToTopicIcon;

  @NonNull
  public final RoundImageView ivReplay;

  @NonNull
  public final TextView tvReplay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NimReplayTextItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstFloorRoot, @NonNull TextView firstFloorContent, @NonNull LinearLayout llSecondTopicRoot, @NonNull RoundImageView secondFloorImage, @NonNull TextView secondFloorContent, @NonNull ImageView goToTopicIcon, @NonNull RoundImageView ivReplay, @NonNull TextView tvReplay) {
    this.rootView = rootView;
    this.firstFloorRoot = firstFloorRoot;
    this.firstFloorContent = firstFloorContent;
    this.llSecondTopicRoot = llSecondTopicRoot;
    this.secondFloorImage = secondFloorImage;
    this.secondFloorContent = secondFloorContent;
    this.goToTopicIcon = goToTopicIcon;
    this.ivReplay = ivReplay;
    this.tvReplay = tvReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimReplayTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimReplayTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attachToRoot stays false so inflate returns
    // the new root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.nim_replay_text_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws a NullPointerException
      // on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimReplayTextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if first_floor_root is
    // found but first_floor_content is absent, id holds R.id.first_floor_content when the block is
    // left, and that name is reported.
    missingId: {
      id = R.id.first_floor_root;
      LinearLayout firstFloorRoot = ViewBindings.findChildViewById(rootView, id);
      if (firstFloorRoot == null) {
        break missingId;
      }

      id = R.id.first_floor_content;
      TextView firstFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (firstFloorContent == null) {
        break missingId;
      }

      id = R.id.ll_second_topic_root;
      LinearLayout llSecondTopicRoot = ViewBindings.findChildViewById(rootView, id);
      if (llSecondTopicRoot == null) {
        break missingId;
      }

      id = R.id.second_floor_image;
      RoundImageView secondFloorImage = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorImage == null) {
        break missingId;
      }

      id = R.id.second_floor_content;
      TextView secondFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (secondFloorContent == null) {
        break missingId;
      }

      id = R.id.go_to_topic_icon;
      ImageView goToTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToTopicIcon == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      RoundImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new NimReplayTextItemBinding((LinearLayout) rootView, firstFloorRoot, firstFloorContent, llSecondTopicRoot, secondFloorImage, secondFloorContent, goToTopicIcon, ivReplay, tvReplay);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates into parent and attaches to it. */
  @NonNull
  public static NimReplayTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Routes to the three-argument inflate with attachToParent true, so the parent is added to
    // immediately and must not be null.
    return inflate(inflater, parent, true);
  }
}
