/*
 * Holds typed references to the views of a FrameLayout-rooted layout: a ConstraintLayout, a frame,
 * a close image, two RecyclerViews and two text views. inflate produces the view tree and
 * delegates to bind. bind looks up each view by id in declaration order and stops at the first
 * absent one with a NullPointerException carrying its resource name. Because the binding is
 * constructed only after all seven lookups succeed, no field of a returned instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogEditForumCommunityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id below the root, so unlike rootView this is a child ConstraintLayout, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCommit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitleNo;

  @NonNull
  public final TextView tvTitleRecommend;

  /**
   * Assigns the arguments without checks; only bind guarantees they are non-null.
   */
  public DialogEditForumCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flCommit, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvTop, @NonNull TextView tvTitleNo,
      @NonNull TextView tvTitleRecommend) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flCommit = flCommit;
    this.ivClose = ivClose;
    this.rvRecommend = rvRecommend;
    this.rvTop = rvTop;
    this.tvTitleNo = tvTitleNo;
    this.tvTitleRecommend = tvTitleRecommend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditForumCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditForumCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned even when a parent is given. A non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_edit_forum_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditForumCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_root;
      // Each id is set before its lookup, so a break leaves id at the view that failed. For
      // example, if rv_top is absent, the message names rv_top even when later views are also
      // absent.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_commit;
      FrameLayout flCommit = ViewBindings.findChildViewById(rootView, id);
      if (flCommit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title_no;
      TextView tvTitleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNo == null) {
        break missingId;
      }

      id = R.id.tv_title_recommend;
      TextView tvTitleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommend == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with any other root type throws ClassCastException
      // here.
      return new DialogEditForumCommunityBinding((FrameLayout) rootView, clRoot, flCommit, ivClose,
          rvRecommend, rvTop, tvTitleNo, tvTitleRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
