/*
 * Binds the collection_emoji_item layout: inflate builds the view tree from that resource and
 * hands its root to bind, which finds the three required child views by id. bind stores them with
 * the LinearLayout root in final fields, which callers read along with getRoot. A layout that
 * drops one of these ids fails at bind time instead of leaving a null field.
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

import com.mixiyou.xunwang7.R;

public final class CollectionEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View collectionEmojiMargin;

  @NonNull
  public final View collectionTopMargin;

  @NonNull
  public final ImageView ivCollectionEmoji;

  public CollectionEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull View collectionEmojiMargin, @NonNull View collectionTopMargin,
      @NonNull ImageView ivCollectionEmoji) {
    this.rootView = rootView;
    this.collectionEmojiMargin = collectionEmojiMargin;
    this.collectionTopMargin = collectionTopMargin;
    this.ivCollectionEmoji = ivCollectionEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With a parent given, it still derives layout
    // params from that parent, and the add below happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.collection_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionEmojiItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collection_emoji_margin;
      View collectionEmojiMargin = ViewBindings.findChildViewById(rootView, id);
      if (collectionEmojiMargin == null) {
        break missingId;
      }

      id = R.id.collection_top_margin;
      View collectionTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (collectionTopMargin == null) {
        break missingId;
      }

      id = R.id.iv_collection_emoji;
      ImageView ivCollectionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionEmoji == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even when all three lookups succeed.
      return new CollectionEmojiItemBinding((LinearLayout) rootView, collectionEmojiMargin,
          collectionTopMargin, ivCollectionEmoji);
    }
    // Reached only through a break, with id still holding the first missing view's id;
    // getResourceName turns that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
