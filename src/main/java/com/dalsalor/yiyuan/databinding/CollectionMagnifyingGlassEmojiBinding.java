/*
 * Binds the collection_magnifying_glass_emoji layout, a RelativeLayout holding an
 * ArrowRectangleView, a large ImageView, two TextViews and a spacer view. Both inflate overloads
 * end in bind, which looks up the five children by id in a fixed order. bind either returns a
 * binding holding all of them or throws, naming the first id it did not find. The fields are
 * final, so a binding keeps pointing at the views it found when it was made.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.ArrowRectangleView;
import com.mixiyou.xunwang7.R;

public final class CollectionMagnifyingGlassEmojiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArrowRectangleView collectArrowBg;

  @NonNull
  public final ImageView ivCollectBigEmoji;

  @NonNull
  public final TextView tvEmojiDelete;

  @NonNull
  public final TextView tvEmojiTop;

  @NonNull
  public final View viewSpaceEmoji;

  public CollectionMagnifyingGlassEmojiBinding(@NonNull RelativeLayout rootView,
      @NonNull ArrowRectangleView collectArrowBg, @NonNull ImageView ivCollectBigEmoji,
      @NonNull TextView tvEmojiDelete, @NonNull TextView tvEmojiTop,
      @NonNull View viewSpaceEmoji) {
    this.rootView = rootView;
    this.collectArrowBg = collectArrowBg;
    this.ivCollectBigEmoji = ivCollectBigEmoji;
    this.tvEmojiDelete = tvEmojiDelete;
    this.tvEmojiTop = tvEmojiTop;
    this.viewSpaceEmoji = viewSpaceEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind always receives the inflated layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.collection_magnifying_glass_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionMagnifyingGlassEmojiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view under collect_emoji_custom_arrow_bg is stored as collectArrowBg, so the id and
      // the field name differ when matching this code to the layout.
      id = R.id.collect_emoji_custom_arrow_bg;
      ArrowRectangleView collectArrowBg = ViewBindings.findChildViewById(rootView, id);
      if (collectArrowBg == null) {
        break missingId;
      }

      id = R.id.iv_collect_big_emoji;
      ImageView ivCollectBigEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBigEmoji == null) {
        break missingId;
      }

      id = R.id.tv_emoji_delete;
      TextView tvEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiDelete == null) {
        break missingId;
      }

      id = R.id.tv_emoji_top;
      TextView tvEmojiTop = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTop == null) {
        break missingId;
      }

      id = R.id.view_space_emoji;
      View viewSpaceEmoji = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceEmoji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CollectionMagnifyingGlassEmojiBinding((RelativeLayout) rootView, collectArrowBg,
          ivCollectBigEmoji, tvEmojiDelete, tvEmojiTop, viewSpaceEmoji);
    }
    // id still holds the value set just before the failing lookup. For example, a missing
    // tv_emoji_top reports that name, not view_space_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
