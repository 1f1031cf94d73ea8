/*
 * Holds direct references to the FrameLayout root and six child views of the
 * nim_collection_emoji_fragment layout, so callers avoid repeated lookups. inflate creates the
 * view tree and hands its root to bind. bind finds each child by id and throws as soon as one is
 * absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.EmojiRecyclerView;
import com.mixiyou.xunwang7.R;

public final class NimCollectionEmojiFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout collectEmojiEmpty;

  @NonNull
  public final ImageView ivAddEmojiIcon;

  @NonNull
  public final LinearLayout llJumpToNetworkEmoji;

  @NonNull
  public final EmojiRecyclerView rvCollectionEmoji;

  @NonNull
  public final TextView tvAddEmojiDesc;

  @NonNull
  public final LinearLayout uploadToastRoot;

  public NimCollectionEmojiFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout collectEmojiEmpty, @NonNull ImageView ivAddEmojiIcon,
      @NonNull LinearLayout llJumpToNetworkEmoji, @NonNull EmojiRecyclerView rvCollectionEmoji,
      @NonNull TextView tvAddEmojiDesc, @NonNull LinearLayout uploadToastRoot) {
    this.rootView = rootView;
    this.collectEmojiEmpty = collectEmojiEmpty;
    this.ivAddEmojiIcon = ivAddEmojiIcon;
    this.llJumpToNetworkEmoji = llJumpToNetworkEmoji;
    this.rvCollectionEmoji = rvCollectionEmoji;
    this.tvAddEmojiDesc = tvAddEmojiDesc;
    this.uploadToastRoot = uploadToastRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimCollectionEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the binding is built the same way in both cases.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_collection_emoji_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimCollectionEmojiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id naming exactly that view for the error message.
    missingId: {
      id = R.id.collect_emoji_empty;
      ConstraintLayout collectEmojiEmpty = ViewBindings.findChildViewById(rootView, id);
      if (collectEmojiEmpty == null) {
        break missingId;
      }

      id = R.id.iv_add_emoji_icon;
      ImageView ivAddEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEmojiIcon == null) {
        break missingId;
      }

      id = R.id.ll_jump_to_network_emoji;
      LinearLayout llJumpToNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llJumpToNetworkEmoji == null) {
        break missingId;
      }

      id = R.id.rv_collection_emoji;
      EmojiRecyclerView rvCollectionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionEmoji == null) {
        break missingId;
      }

      id = R.id.tv_add_emoji_desc;
      TextView tvAddEmojiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmojiDesc == null) {
        break missingId;
      }

      id = R.id.upload_toast_root;
      LinearLayout uploadToastRoot = ViewBindings.findChildViewById(rootView, id);
      if (uploadToastRoot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind accepts only a root of that type.
      return new NimCollectionEmojiFragmentBinding((FrameLayout) rootView, collectEmojiEmpty,
          ivAddEmojiIcon, llJumpToNetworkEmoji, rvCollectionEmoji, tvAddEmojiDesc,
          uploadToastRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name. For
    // example, a layout lacking upload_toast_root fails after the first five lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
