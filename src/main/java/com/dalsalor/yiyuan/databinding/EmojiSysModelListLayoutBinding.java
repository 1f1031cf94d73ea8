/*
 * Holds typed references to a LinearLayout root, its RecyclerView and its TextView, resolved once
 * from an inflated layout. inflate always inflates detached, optionally adds the result to the
 * parent, then hands it to bind. bind looks up each child by id and fails fast, naming the first
 * id it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class EmojiSysModelListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunEmoji;

  @NonNull
  public final TextView tvEmojiTypeName;

  public EmojiSysModelListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFunEmoji, @NonNull TextView tvEmojiTypeName) {
    this.rootView = rootView;
    this.rvFunEmoji = rvFunEmoji;
    this.tvEmojiTypeName = tvEmojiTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiSysModelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emoji_sys_model_list_layout, parent, false);
    // Inflating with attach set to false and then adding by hand keeps the layout's own root for
    // bind. parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiSysModelListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.rv_fun_emoji;
      RecyclerView rvFunEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvFunEmoji == null) {
        break missingId;
      }

      id = R.id.tv_emoji_type_name;
      TextView tvEmojiTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiTypeName == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout, and any other type raises
      // ClassCastException instead of the missing-view error.
      return new EmojiSysModelListLayoutBinding((LinearLayout) rootView, rvFunEmoji,
          tvEmojiTypeName);
    }
    // Reached only through break, with id still holding the lookup that failed, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
