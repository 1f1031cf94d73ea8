/*
 * Wraps the reward ranking footer layout, whose root is a LinearLayout with no child views looked
 * up by id; inflate creates the view, optionally adds it to the parent, and bind casts the root
 * into the binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class ItemRewardRankingFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemRewardRankingFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRankingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards returns the footer root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_reward_ranking_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRankingFooterBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRewardRankingFooterBinding((LinearLayout) rootView);
  }
}
