/*
 * Binds the reply-floor item layout: a ConstraintLayout root holding a RecyclerView for pictures
 * and a content TextView, both found by id. inflate just inflates and calls bind. bind looks the
 * two views up in turn and throws, naming the first one missing.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemCommunityReplyFloorLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReplyFloorPic;

  @NonNull
  public final TextView tvContent;

  public ItemCommunityReplyFloorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReplyFloorPic, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rvReplyFloorPic = rvReplyFloorPic;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyFloorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only when asked; parent must be non-null then.
    View root = inflater.inflate(R.layout.item_community_reply_floor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyFloorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the exception below names whichever
    // view was absent.
    missingId: {
      id = R.id.rv_reply_floor_pic;
      RecyclerView rvReplyFloorPic = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyFloorPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting fails if the root is not a ConstraintLayout.
      return new ItemCommunityReplyFloorLayoutBinding((ConstraintLayout) rootView, rvReplyFloorPic,
          tvContent);
    }
    // Reached only after a break; the message ends with the missing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
