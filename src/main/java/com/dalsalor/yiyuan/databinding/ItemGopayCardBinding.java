/*
 * Wraps the item_gopay_card layout: inflate always inflates without attaching and optionally adds
 * the root to the parent, then bind casts it to LinearLayout and the constructor fills each public
 * field with findViewById on that root.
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

/**
 * View binding for item_gopay_card: its root and the views with an id.
 */
public final class ItemGopayCardBinding implements ViewBinding {
  @NonNull
  public final android.view.View cardBg;

  @NonNull
  public final android.widget.TextView discountTag;

  @NonNull
  public final android.view.View selectedBg;

  @NonNull
  public final android.widget.ImageView selectedIcon;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvReturnPtb;

  @NonNull
  public final android.widget.TextView tvValue;

  @NonNull
  private final LinearLayout rootView;

  private ItemGopayCardBinding(@NonNull LinearLayout rootView) {
    // findViewById searches the whole tree under rootView, so ids in nested layouts are found too;
    // an id absent from the layout leaves its field null.
    this.cardBg = rootView.findViewById(R.id.card_bg);
    this.discountTag = rootView.findViewById(R.id.discount_tag);
    this.selectedBg = rootView.findViewById(R.id.selected_bg);
    this.selectedIcon = rootView.findViewById(R.id.selected_icon);
    this.tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
    this.tvPrice = rootView.findViewById(R.id.tv_price);
    this.tvReturnPtb = rootView.findViewById(R.id.tv_return_ptb);
    this.tvValue = rootView.findViewById(R.id.tv_value);
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGopayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.item_gopay_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGopayCardBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemGopayCardBinding((LinearLayout) rootView);
  }
}
