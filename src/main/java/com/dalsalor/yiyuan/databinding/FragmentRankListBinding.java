/*
 * Binds the fragment_rank_list layout: inflate creates the tree from that layout, and bind checks
 * that its two required children exist. bind then returns a binding that keeps the root together
 * with the loading animation and the list. A missing child makes bind throw rather than return a
 * partly filled binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsalor.yiyuan.custom.LoadRecyclerView;
import com.mixiyou.xunwang7.R;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView rankLoading;

  @NonNull
  public final LoadRecyclerView recyclerView;

  public FragmentRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView rankLoading, @NonNull LoadRecyclerView recyclerView) {
    this.rootView = rootView;
    this.rankLoading = rankLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is added to parent at most once: by the addView
    // call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      id = R.id.rank_loading;
      LottieAnimationView rankLoading = ViewBindings.findChildViewById(rootView, id);
      if (rankLoading == null) {
        break missingId;
      }

      // This id comes from the com.game.sdk R class, not the app's own R imported above, so the
      // list child must carry that id in the layout.
      id = com.game.sdk.R.id.recyclerView;
      LoadRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentRankListBinding((ConstraintLayout) rootView, rankLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
