/*
 * Wraps the inflated nim_network_emoji_fragment layout, whose LinearLayout root holds one required
 * EmojiRecyclerView. Both inflate overloads end in bind, which looks that child up by id and
 * either builds the binding or throws an exception naming the id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.EmojiRecyclerView;
import com.mixiyou.xunwang7.R;

/**
 * View binding for nim_network_emoji_fragment: its root and the views with an id.
 */
public final class NimNetworkEmojiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiRecyclerView rvNetworkEmoji;

  private NimNetworkEmojiFragmentBinding(@NonNull LinearLayout rootView, @NonNull EmojiRecyclerView rvNetworkEmoji) {
    this.rootView = rootView;
    this.rvNetworkEmoji = rvNetworkEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the inflated root itself comes back; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.nim_network_emoji_fragment, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimNetworkEmojiFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labeled block by break skips the return and reaches the throw, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.rv_network_emoji;
      EmojiRecyclerView rvNetworkEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkEmoji == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is another type ends in a
      // ClassCastException.
      return new NimNetworkEmojiFragmentBinding((LinearLayout) rootView, rvNetworkEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
