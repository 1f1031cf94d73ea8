/*
 * Binds the item_recent_test_time row, exposing its root LinearLayout, the required tv_date text
 * and a dateText field. bind checks only tv_date and throws NullPointerException with its resource
 * name if absent. inflate creates the row detached, optionally adds it to parent, then calls bind.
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

public final class ItemRecentTestTimeBinding implements ViewBinding {
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  public ItemRecentTestTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate) {
    // dateText is found from the root by date_text in the constructor and is not part of bind's
    // required-view check.
    this.dateText = rootView.findViewById(R.id.date_text);
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_test_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTestTimeBinding bind(@NonNull View rootView) {
    // The lookup covers the views below the root; null here means the inflated layout has no
    // tv_date.
    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Built only after the check above, so tvDate is non-null here; the root must be a
    // LinearLayout for the cast.
    return new ItemRecentTestTimeBinding((LinearLayout) rootView, tvDate);
  }
}
