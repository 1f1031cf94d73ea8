/*
 * Collects the views of the fragment_recommend layout, including two nested bindings for the
 * newfish and oldfish children. inflate builds the tree from the app's R layout and passes the
 * root to bind. bind looks up each required child, wraps the two nested children with their own
 * bind methods, and throws naming the first missing id. The constructor stores what bind found and
 * also looks up pop_layout itself by id on the root. Several fields share objects: newFish and
 * newFishBinding, floatBall and oldFishBinding, and layout and rootView each hold the same
 * reference.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.ResizableImageView;
import com.dalsalor.yiyuan.main.home.view.MessVelocityRecyclerView;
import com.game.sdk.R;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * Not passed in by bind: the constructor finds this view with findViewById on the root, using
   * the pop_layout id from the com.game.sdk R class.
   */
  @NonNull
  public final android.widget.FrameLayout popLayout;

  /**
   * Same object as newFishBinding; both are assigned from the one constructor parameter.
   */
  @NonNull
  public final NewFishBinding newFish;

  /**
   * Same object as oldFishBinding, stored under a second name.
   */
  @NonNull
  public final OldFishBinding floatBall;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout flNewAct;

  @NonNull
  public final ImageView ivNewRecommendColorBg;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final ResizableImageView ivRecommendBg;

  @NonNull
  public final NewFishBinding newFishBinding;

  @NonNull
  public final OldFishBinding oldFishBinding;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final MessVelocityRecyclerView rvList;

  @NonNull
  public final View topSpace;

  public FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout flNewAct,
      @NonNull ImageView ivNewRecommendColorBg, @NonNull ImageView ivNewTip,
      @NonNull ResizableImageView ivRecommendBg, @NonNull NewFishBinding newFishBinding,
      @NonNull OldFishBinding oldFishBinding, @NonNull RelativeLayout layout,
      @NonNull MessVelocityRecyclerView rvList, @NonNull View topSpace) {
    this.popLayout = rootView.findViewById(R.id.pop_layout);
    this.newFish = newFishBinding;
    this.floatBall = oldFishBinding;
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flNewAct = flNewAct;
    this.ivNewRecommendColorBg = ivNewRecommendColorBg;
    this.ivNewTip = ivNewTip;
    this.ivRecommendBg = ivRecommendBg;
    this.newFishBinding = newFishBinding;
    this.oldFishBinding = oldFishBinding;
    this.layout = layout;
    this.rvList = rvList;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the app's R class, while ids written as plain R below come from
    // com.game.sdk.R, as imported.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // content_layout is looked up with the com.game.sdk R id, unlike the later children, which
      // use the app's R ids.
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.fl_new_act;
      FrameLayout flNewAct = ViewBindings.findChildViewById(rootView, id);
      if (flNewAct == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.iv_new_recommend_color_bg;
      ImageView ivNewRecommendColorBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewRecommendColorBg == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.iv_new_tip;
      ImageView ivNewTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTip == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.iv_recommend_bg;
      ResizableImageView ivRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendBg == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.newfish;
      // Found as a plain View and only then handed to NewFishBinding.bind, so a missing newfish
      // child is reported here by its own id.
      View newfish = ViewBindings.findChildViewById(rootView, id);
      if (newfish == null) {
        break missingId;
      }
      NewFishBinding newFishBinding = NewFishBinding.bind(newfish);

      id = com.mixiyou.xunwang7.R.id.oldfish;
      View oldfish = ViewBindings.findChildViewById(rootView, id);
      if (oldfish == null) {
        break missingId;
      }
      OldFishBinding oldFishBinding = OldFishBinding.bind(oldfish);

      // No lookup here: layout is the root itself cast to RelativeLayout. A root of another type
      // therefore fails with a ClassCastException at this point, before rv_list and top_space are
      // searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = com.mixiyou.xunwang7.R.id.rv_list;
      MessVelocityRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((RelativeLayout) rootView, contentLayout, flNewAct,
          ivNewRecommendColorBg, ivNewTip, ivRecommendBg, newFishBinding, oldFishBinding, layout,
          rvList, topSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
