/*
 * Binds the reply-floor detail item by finding six required child views by id under a
 * ConstraintLayout root. One of them is an included bottom-button layout, bound through its own
 * binding type. inflate builds the view and defers to bind. bind either returns a binding holding
 * every view or throws, naming the first id it could not find. The binding keeps no state beyond
 * these view references.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemCommunityReplyFloorDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentGroup;

  @NonNull
  public final CommunityReplyBottomButtonLayoutBinding includeBottom;

  @NonNull
  public final RecyclerView rvReplyPic;

  @NonNull
  public final Space spaceContentBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBottom;

  public ItemCommunityReplyFloorDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentGroup,
      @NonNull CommunityReplyBottomButtonLayoutBinding includeBottom,
      @NonNull RecyclerView rvReplyPic, @NonNull Space spaceContentBottom,
      @NonNull TextView tvContent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clContentGroup = clContentGroup;
    this.includeBottom = includeBottom;
    this.rvReplyPic = rvReplyPic;
    this.spaceContentBottom = spaceContentBottom;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyFloorDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_community_reply_floor_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyFloorDetailLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the exception below; reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.cl_content_group;
      ConstraintLayout clContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (clContentGroup == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding type before the remaining
      // lookups.
      CommunityReplyBottomButtonLayoutBinding binding_includeBottom = CommunityReplyBottomButtonLayoutBinding.bind(includeBottom);

      id = R.id.rv_reply_pic;
      RecyclerView rvReplyPic = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyPic == null) {
        break missingId;
      }

      id = R.id.space_content_bottom;
      Space spaceContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other type fails this cast.
      return new ItemCommunityReplyFloorDetailLayoutBinding((ConstraintLayout) rootView,
          clContentGroup, binding_includeBottom, rvReplyPic, spaceContentBottom, tvContent,
          viewBottom);
    }
    // getResourceName returns the id's full resource name (package:type/entry), which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
