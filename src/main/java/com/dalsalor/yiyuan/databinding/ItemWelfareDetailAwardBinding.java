/*
 * Holds typed references to the item_welfare_detail_award layout: a ConstraintLayout root with
 * eight children, including a header ConstraintLayout, two FrameLayouts, a Group, a RecyclerView
 * and three text views. inflate builds the tree unattached, optionally adds it to parent and calls
 * bind. bind resolves the children one by one in a fixed order, and the binding exists only if all
 * eight are found. Otherwise a NullPointerException names the first missing ID. The binding keeps
 * no other state: its fields are set once in the constructor and never reassigned.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareDetailAwardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAwardListHeader;

  @NonNull
  public final FrameLayout dividerAwardListHeader;

  @NonNull
  public final FrameLayout flAwardListDecoration;

  @NonNull
  public final Group groupAwardList;

  @NonNull
  public final RecyclerView rvAwardList;

  @NonNull
  public final AppCompatTextView tvAwardContent;

  @NonNull
  public final TextView tvAwardListHeader;

  @NonNull
  public final TextView tvWelfareLimit;

  public ItemWelfareDetailAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAwardListHeader,
      @NonNull FrameLayout dividerAwardListHeader, @NonNull FrameLayout flAwardListDecoration,
      @NonNull Group groupAwardList, @NonNull RecyclerView rvAwardList,
      @NonNull AppCompatTextView tvAwardContent, @NonNull TextView tvAwardListHeader,
      @NonNull TextView tvWelfareLimit) {
    this.rootView = rootView;
    this.clAwardListHeader = clAwardListHeader;
    this.dividerAwardListHeader = dividerAwardListHeader;
    this.flAwardListDecoration = flAwardListDecoration;
    this.groupAwardList = groupAwardList;
    this.rvAwardList = rvAwardList;
    this.tvAwardContent = tvAwardContent;
    this.tvAwardListHeader = tvAwardListHeader;
    this.tvWelfareLimit = tvWelfareLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so layout params come from parent while attachment is left to the
    // addView call. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_welfare_detail_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailAwardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cl_award_list_header to tv_welfare_limit, and each stops the block on
    // failure. If, say, both group_award_list and rv_award_list are missing, only group_award_list
    // is reported, because it is checked first.
    missingId: {
      id = R.id.cl_award_list_header;
      ConstraintLayout clAwardListHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAwardListHeader == null) {
        break missingId;
      }

      id = R.id.divider_award_list_header;
      FrameLayout dividerAwardListHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerAwardListHeader == null) {
        break missingId;
      }

      id = R.id.fl_award_list_decoration;
      FrameLayout flAwardListDecoration = ViewBindings.findChildViewById(rootView, id);
      if (flAwardListDecoration == null) {
        break missingId;
      }

      id = R.id.group_award_list;
      // A Group is a View with an ID like the others, so it is found by the same child search even
      // though it draws nothing itself.
      Group groupAwardList = ViewBindings.findChildViewById(rootView, id);
      if (groupAwardList == null) {
        break missingId;
      }

      id = R.id.rv_award_list;
      // The declared types must match the layout: a view with this ID that is not a RecyclerView
      // fails when assigned.
      RecyclerView rvAwardList = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardList == null) {
        break missingId;
      }

      id = R.id.tv_award_content;
      AppCompatTextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_award_list_header;
      TextView tvAwardListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardListHeader == null) {
        break missingId;
      }

      id = R.id.tv_welfare_limit;
      TextView tvWelfareLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareLimit == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast. The header ConstraintLayout is a
      // separate child and is not the root.
      return new ItemWelfareDetailAwardBinding((ConstraintLayout) rootView, clAwardListHeader,
          dividerAwardListHeader, flAwardListDecoration, groupAwardList, rvAwardList,
          tvAwardContent, tvAwardListHeader, tvWelfareLimit);
    }
    // Worked example: if rv_award_list is missing, id still holds R.id.rv_award_list. The message
    // then ends with its name in package:id/rv_award_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
