/*
 * Wraps the comment-submission layout so callers get typed references to its ConstraintLayout root
 * and nineteen child views instead of looking each one up by id. Both inflate overloads end in the
 * three-argument one, which builds the act_commit_comment tree and hands its root to bind. bind
 * resolves every required id in turn and either returns a filled binding or throws, naming the
 * first id it could not find. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.SourceView;
import com.mixiyou.xunwang7.R;

public final class ActCommitCommentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivChangeComment;

  @NonNull
  public final LinearLayout llQuickComment;

  /**
   * Unlike its siblings, bind finds this view with an id from com.game.sdk.R rather than the app's
   * own R, so the layout must carry that id for binding to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCommitGuide;

  @NonNull
  public final RecyclerView rvQuickComment;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final RelativeLayout titleBackImgV;

  @NonNull
  public final TextView titleTitleTv;

  @NonNull
  public final TextView tvChangeComment;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCommitGuideHint;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSourceRule;

  @NonNull
  public final LinearLayout vgCheckDevice;

  @NonNull
  public final LinearLayout vgCheckDuration;

  public ActCommitCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull EditText etContent, @NonNull ImageView ivAddPicture, @NonNull ImageView ivChangeComment,
      @NonNull LinearLayout llQuickComment, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCommitGuide, @NonNull RecyclerView rvQuickComment,
      @NonNull SourceView sourceView, @NonNull RelativeLayout titleBackImgV,
      @NonNull TextView titleTitleTv, @NonNull TextView tvChangeComment, @NonNull TextView tvCommit,
      @NonNull TextView tvCommitGuideHint, @NonNull TextView tvDevice, @NonNull TextView tvHint,
      @NonNull TextView tvSourceRule, @NonNull LinearLayout vgCheckDevice,
      @NonNull LinearLayout vgCheckDuration) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.etContent = etContent;
    this.ivAddPicture = ivAddPicture;
    this.ivChangeComment = ivChangeComment;
    this.llQuickComment = llQuickComment;
    this.recyclerView = recyclerView;
    this.rvCommitGuide = rvCommitGuide;
    this.rvQuickComment = rvQuickComment;
    this.sourceView = sourceView;
    this.titleBackImgV = titleBackImgV;
    this.titleTitleTv = titleTitleTv;
    this.tvChangeComment = tvChangeComment;
    this.tvCommit = tvCommit;
    this.tvCommitGuideHint = tvCommitGuideHint;
    this.tvDevice = tvDevice;
    this.tvHint = tvHint;
    this.tvSourceRule = tvSourceRule;
    this.vgCheckDevice = vgCheckDevice;
    this.vgCheckDuration = vgCheckDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the root goes into a known ViewGroup.
   */
  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root from parent
    // without attaching it; attaching is done by hand below only when asked. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_commit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing one, so if several views are
   * absent the error names only the earliest; a layout lacking both tv_hint and tv_commit reports
   * tv_commit.
   */
  @NonNull
  public static ActCommitCommentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.backicon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add_picture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_change_comment;
      ImageView ivChangeComment = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeComment == null) {
        break missingId;
      }

      id = R.id.ll_quick_comment;
      LinearLayout llQuickComment = ViewBindings.findChildViewById(rootView, id);
      if (llQuickComment == null) {
        break missingId;
      }

      id = com.game.sdk.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_commit_guide;
      RecyclerView rvCommitGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvCommitGuide == null) {
        break missingId;
      }

      id = R.id.rv_quick_comment;
      RecyclerView rvQuickComment = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickComment == null) {
        break missingId;
      }

      id = R.id.source_view;
      SourceView sourceView = ViewBindings.findChildViewById(rootView, id);
      if (sourceView == null) {
        break missingId;
      }

      id = R.id.title_backImgV;
      RelativeLayout titleBackImgV = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImgV == null) {
        break missingId;
      }

      id = R.id.title_titleTv;
      TextView titleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_change_comment;
      TextView tvChangeComment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeComment == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_commit_guide_hint;
      TextView tvCommitGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitGuideHint == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_source_rule;
      TextView tvSourceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceRule == null) {
        break missingId;
      }

      id = R.id.vg_check_device;
      LinearLayout vgCheckDevice = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckDevice == null) {
        break missingId;
      }

      id = R.id.vg_check_duration;
      LinearLayout vgCheckDuration = ViewBindings.findChildViewById(rootView, id);
      if (vgCheckDuration == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException even when every child was found.
      return new ActCommitCommentBinding((ConstraintLayout) rootView, backIcon, etContent,
          ivAddPicture, ivChangeComment, llQuickComment, recyclerView, rvCommitGuide, rvQuickComment, sourceView,
          titleBackImgV, titleTitleTv, tvChangeComment, tvCommit, tvCommitGuideHint, tvDevice,
          tvHint, tvSourceRule, vgCheckDevice, vgCheckDuration);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
