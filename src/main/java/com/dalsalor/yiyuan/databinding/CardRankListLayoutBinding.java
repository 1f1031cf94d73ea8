/*
 * Holds typed references to the card_rank_list_layout views: a FrameLayout root containing a
 * CardView, three ImageViews, a WrapContentRecyclerView and a title TextView. inflate optionally
 * attaches the root to a parent and then calls bind, which resolves the six children by id one
 * after another. A missing child stops the sequence and raises NullPointerException carrying that
 * child's resource name, so bind never returns a binding with a null field.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.main.home.view.WrapContentRecyclerView;
import com.mixiyou.xunwang7.R;

public final class CardRankListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTitleLine;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final WrapContentRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public CardRankListLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivRank, @NonNull ImageView ivTitleLine, @NonNull ImageView ivTopBg,
      @NonNull WrapContentRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivRank = ivRank;
    this.ivTitleLine = ivTitleLine;
    this.ivTopBg = ivTopBg;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the FrameLayout root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does it, so bind always runs on the root
    // after any attach.
    View root = inflater.inflate(R.layout.card_rank_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRankListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order, so with both iv_rank and tv_title absent the message names
    // iv_rank, the earlier one.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_title_line;
      ImageView ivTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Looked up by R.id.recyclerview, all lower case, although the field is named recyclerView.
      id = R.id.recyclerview;
      WrapContentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six lookups returned views, matching the @NonNull fields; the root must be a
      // FrameLayout for the cast.
      return new CardRankListLayoutBinding((FrameLayout) rootView, cardView, ivRank, ivTitleLine,
          ivTopBg, recyclerView, tvTitle);
    }
    // id holds the lookup that broke out of the block; resolving its name needs the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
