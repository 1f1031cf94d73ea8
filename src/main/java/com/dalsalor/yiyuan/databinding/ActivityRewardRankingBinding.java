/*
 * Holds direct references to the reward ranking screen's root LinearLayout, back icon, ranking
 * list and back-button container. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then passes the root to bind. bind looks up each child by id and
 * builds the holder.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * 排行榜页面
 *
 */
public final class ActivityRewardRankingBinding implements ViewBinding {

  /**
   * The inflated root itself, returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView backicon;

  /**
   * 排行列表
   */
  @NonNull
  public final RecyclerView rvRewardRanking;

  /**
   * 返回按钮容器
   */
  @NonNull
  public final FrameLayout vgBack;

  public ActivityRewardRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backicon, @NonNull RecyclerView rvRewardRanking,
      @NonNull FrameLayout vgBack) {
    this.rootView = rootView;
    this.backicon = backicon;
    this.rvRewardRanking = rvRewardRanking;
    this.vgBack = vgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards gives one path for both cases. When
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reward_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves that
    // id for the error message. Lookups stop at the first missing view, checked in the order
    // backicon, rv_reward_ranking, vg_back.
    missingId: {
      id = R.id.backicon;
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.rv_reward_ranking;
      RecyclerView rvRewardRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardRanking == null) {
        break missingId;
      }

      id = R.id.vg_back;
      FrameLayout vgBack = ViewBindings.findChildViewById(rootView, id);
      if (vgBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityRewardRankingBinding((LinearLayout) rootView, backicon, rvRewardRanking,
          vgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
