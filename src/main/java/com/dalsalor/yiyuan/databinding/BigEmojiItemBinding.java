/*
 * Binds the big_emoji_item layout, a LinearLayout holding an ImageView and an ArrowRectangleView.
 * The one-argument inflate delegates with a null parent and no attach. The three-argument form
 * inflates and optionally adds the root to the parent. Both end in bind, which looks up the two
 * children in order and throws NullPointerException naming the first missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.ArrowRectangleView;
import com.mixiyou.xunwang7.R;

public final class BigEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowBigEmoji;

  @NonNull
  public final ArrowRectangleView networkEmojiCustomArrowBg;

  public BigEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowBigEmoji,
      @NonNull ArrowRectangleView networkEmojiCustomArrowBg) {
    this.rootView = rootView;
    this.ivShowBigEmoji = ivShowBigEmoji;
    this.networkEmojiCustomArrowBg = networkEmojiCustomArrowBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps only the layout params it declares itself and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the attach step below is separate, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.big_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigEmojiItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_show_big_emoji;
      ImageView ivShowBigEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivShowBigEmoji == null) {
        break missingId;
      }

      // findChildViewById is typed by the variable it is assigned to, so a view with this id that
      // is not an ArrowRectangleView fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.network_emoji_custom_arrow_bg;
      ArrowRectangleView networkEmojiCustomArrowBg = ViewBindings.findChildViewById(rootView, id);
      if (networkEmojiCustomArrowBg == null) {
        break missingId;
      }

      // Both children were found; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new BigEmojiItemBinding((LinearLayout) rootView, ivShowBigEmoji,
          networkEmojiCustomArrowBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
