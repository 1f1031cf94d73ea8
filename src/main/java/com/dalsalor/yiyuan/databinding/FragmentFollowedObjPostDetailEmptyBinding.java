/*
 * View binding for a LinearLayout screen holding three recommendation lists, a hint text, a title
 * bar and a switch bar. There is only the three-argument inflate, which inflates the layout and
 * calls bind. bind looks up the six required children in a fixed order and throws, naming the
 * first one missing. Three views are also exposed under a second field name that points to the
 * same instance.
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

public final class FragmentFollowedObjPostDetailEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;
  /**
   * This is the same RecyclerView as rvRecommend, assigned in the constructor.
   */
  public final RecyclerView recommendList;

  @NonNull
  public final RecyclerView rvRecommendCommunity;

  @NonNull
  public final RecyclerView rvRecommendUser;

  @NonNull
  public final TextView tvHint;
  /**
   * This is the same TextView as tvHint, assigned in the constructor.
   */
  public final TextView hintText;

  @NonNull
  public final LinearLayout vgRecommendTitleBar;

  @NonNull
  public final LinearLayout vgSwitch;
  /**
   * This is the same LinearLayout as vgSwitch, assigned in the constructor.
   */
  public final LinearLayout switchBar;

  public FragmentFollowedObjPostDetailEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvRecommendCommunity,
      @NonNull RecyclerView rvRecommendUser, @NonNull TextView tvHint,
      @NonNull LinearLayout vgRecommendTitleBar, @NonNull LinearLayout vgSwitch) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.recommendList = rvRecommend;
    this.rvRecommendCommunity = rvRecommendCommunity;
    this.rvRecommendUser = rvRecommendUser;
    this.tvHint = tvHint;
    this.hintText = tvHint;
    this.vgRecommendTitleBar = vgRecommendTitleBar;
    this.vgSwitch = vgSwitch;
    this.switchBar = vgSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params but never attached here.
    // Attachment happens only through addView when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_followed_obj_post_detail_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostDetailEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is rv_recommend, rv_recommend_community, rv_recommend_user, tv_hint,
    // vg_recommend_title_bar, vg_switch. The first null result ends the lookups, so id identifies
    // it.
    missingId: {
      // The id is assigned before each lookup so that it is already set if the lookup breaks out
      // of the block.
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend_community;
      RecyclerView rvRecommendCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendCommunity == null) {
        break missingId;
      }

      id = R.id.rv_recommend_user;
      RecyclerView rvRecommendUser = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendUser == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vg_recommend_title_bar;
      LinearLayout vgRecommendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgRecommendTitleBar == null) {
        break missingId;
      }

      id = R.id.vg_switch;
      LinearLayout vgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vgSwitch == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentFollowedObjPostDetailEmptyBinding((LinearLayout) rootView, rvRecommend,
          rvRecommendCommunity, rvRecommendUser, tvHint, vgRecommendTitleBar, vgSwitch);
    }
    // The failing id is converted to its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
