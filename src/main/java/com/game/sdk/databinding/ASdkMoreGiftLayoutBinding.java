/*
 * Binds the gift-code layout, whose two text views hold the desktop and login gift codes.
 * llMoreGiftCodeRoot is the root LinearLayout itself, taken without a lookup, so it and getRoot
 * refer to one view. bind searches only for the two text views and throws a NullPointerException
 * naming the first one missing.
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

public final class ASdkMoreGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreGiftCodeRoot;

  @NonNull
  public final TextView tvDesktopGiftCode;

  @NonNull
  public final TextView tvLoginGiftCode;

  private ASdkMoreGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreGiftCodeRoot, @NonNull TextView tvDesktopGiftCode,
      @NonNull TextView tvLoginGiftCode) {
    this.rootView = rootView;
    this.llMoreGiftCodeRoot = llMoreGiftCodeRoot;
    this.tvDesktopGiftCode = tvDesktopGiftCode;
    this.tvLoginGiftCode = tvLoginGiftCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkMoreGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkMoreGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_sdk_more_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkMoreGiftLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is reused rather than looked up, so this field and getRoot return the same
      // object. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup runs.
      LinearLayout llMoreGiftCodeRoot = (LinearLayout) rootView;

      // Only the two text views need finding; if either is missing, the code breaks to the throw
      // with id holding its resource id.
      id = R.id.tv_desktop_gift_code;
      TextView tvDesktopGiftCode = rootView.findViewById(id);
      if (tvDesktopGiftCode == null) {
        break missingId;
      }

      id = R.id.tv_login_gift_code;
      TextView tvLoginGiftCode = rootView.findViewById(id);
      if (tvLoginGiftCode == null) {
        break missingId;
      }

      return new ASdkMoreGiftLayoutBinding((LinearLayout) rootView, llMoreGiftCodeRoot,
          tvDesktopGiftCode, tvLoginGiftCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
