/*
 * Wraps an inflated item_community_reply_layout by looking up four required child views by id. One
 * of them is an included layout, which gets its own CommunityReplyBottomButtonLayoutBinding. The
 * inflate methods always build the view tree first and then go through bind, so every instance has
 * passed the same lookup. If a view is missing, bind throws instead of returning a binding with
 * null fields.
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

/**
 * View binding for item_community_reply_layout: its root and the views with an id.
 */
public final class ItemCommunityReplyLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to LinearLayout when building it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView rvReplyPic;

  /**
   * Holds a binding for the included bottom-button layout, not a View.
   */
  @NonNull
  public final CommunityReplyBottomButtonLayoutBinding includeBottom;

  @NonNull
  public final RecyclerView rvChildReply;

  /**
   * Private, so bind is the only way to get an instance, and each field is non-null by the time it
   * gets here.
   */
  private ItemCommunityReplyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull RecyclerView rvReplyPic, @NonNull CommunityReplyBottomButtonLayoutBinding includeBottom, @NonNull RecyclerView rvChildReply) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.rvReplyPic = rvReplyPic;
    this.includeBottom = includeBottom;
    this.rvChildReply = rvChildReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that bind receives the layout's own root. It
    // adds the root by hand afterward, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_community_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityReplyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id pointing at the first view
    // that was not found. The code below uses it to build the error message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rv_reply_pic;
      RecyclerView rvReplyPic = ViewBindings.findChildViewById(rootView, id);
      if (rvReplyPic == null) {
        break missingId;
      }

      id = R.id.include_bottom;
      // The include is fetched as a plain View and then bound through
      // CommunityReplyBottomButtonLayoutBinding.bind, which does its own checks on that view's
      // children.
      View includeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeBottom == null) {
        break missingId;
      }
      CommunityReplyBottomButtonLayoutBinding binding_includeBottom = CommunityReplyBottomButtonLayoutBinding.bind(includeBottom);

      id = R.id.rv_child_reply;
      RecyclerView rvChildReply = ViewBindings.findChildViewById(rootView, id);
      if (rvChildReply == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast fails if the root passed in is not a
      // LinearLayout.
      return new ItemCommunityReplyLayoutBinding((LinearLayout) rootView, tvContent, rvReplyPic, binding_includeBottom, rvChildReply);
    }
    // Turns the numeric id into its resource name. For example, a missing rv_child_reply produces
    // a message that ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
