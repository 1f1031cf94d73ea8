/*
 * Binds the single-gift layout: a gift-code text view and a title text view under a LinearLayout
 * root. inflate always passes its result to bind. bind builds the binding only if both views are
 * found.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ASdkOnlyOneGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvOnlyOneGiftTitle;

  private ASdkOnlyOneGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGiftCode, @NonNull TextView tvOnlyOneGiftTitle) {
    this.rootView = rootView;
    this.tvGiftCode = tvGiftCode;
    this.tvOnlyOneGiftTitle = tvOnlyOneGiftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkOnlyOneGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkOnlyOneGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToRoot is false. addView attaches it only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_sdk_only_one_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkOnlyOneGiftLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_gift_code;
      TextView tvGiftCode = rootView.findViewById(id);
      if (tvGiftCode == null) {
        break missingId;
      }

      id = R.id.tv_only_one_gift_title;
      TextView tvOnlyOneGiftTitle = rootView.findViewById(id);
      if (tvOnlyOneGiftTitle == null) {
        break missingId;
      }

      return new ASdkOnlyOneGiftLayoutBinding((LinearLayout) rootView, tvGiftCode,
          tvOnlyOneGiftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
