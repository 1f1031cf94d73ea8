/*
 * Binds the reached-tier header row: a LinearLayout root with a single title TextView. Both
 * inflate overloads end in bind, which looks up that one child by id and throws if it is absent,
 * so a returned binding always holds a non-null title view.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_apply_reached_tier_header: its root and the views with an id.
 */
public final class ItemWelfareApplyReachedTierHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReachedTierTitle;

  private ItemWelfareApplyReachedTierHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReachedTierTitle) {
    this.rootView = rootView;
    this.tvReachedTierTitle = tvReachedTierTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyReachedTierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind sees the row as its own root. The manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_apply_reached_tier_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyReachedTierHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With only one lookup, a failure here is the only way to reach the throw below, so its
      // message always names tv_reached_tier_title.
      id = R.id.tv_reached_tier_title;
      TextView tvReachedTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReachedTierTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWelfareApplyReachedTierHeaderBinding((LinearLayout) rootView, tvReachedTierTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
