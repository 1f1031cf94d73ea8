/*
 * Gives typed access to the gift dialog layout: inflate builds R.layout.a_sdk_dialog_gift_layout,
 * and bind resolves each child by id. bind turns the two included sub-layouts into their own
 * bindings before it looks up the plain image, layout and text views. Lookups run in a fixed
 * order, and the first absent view stops the process with a NullPointerException naming its id, so
 * a half-built binding is never returned.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ASdkDialogGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both included layouts get their own bindings no matter which one is shown; their children are
   * reached through these, not through rootView.
   */
  @NonNull
  public final ASdkMoreGiftLayoutBinding includeMoreGift;

  @NonNull
  public final ASdkOnlyOneGiftLayoutBinding includeOnlyOneGift;

  @NonNull
  public final ImageView ivCloseGiftCodeDialog;

  @NonNull
  public final ImageView ivGiftTopBg;

  @NonNull
  public final LinearLayout llGiftRoot;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvSignTips;

  private ASdkDialogGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ASdkMoreGiftLayoutBinding includeMoreGift,
      @NonNull ASdkOnlyOneGiftLayoutBinding includeOnlyOneGift,
      @NonNull ImageView ivCloseGiftCodeDialog, @NonNull ImageView ivGiftTopBg,
      @NonNull LinearLayout llGiftRoot, @NonNull TextView tvBottomTips,
      @NonNull TextView tvSignTips) {
    this.rootView = rootView;
    this.includeMoreGift = includeMoreGift;
    this.includeOnlyOneGift = includeOnlyOneGift;
    this.ivCloseGiftCodeDialog = ivCloseGiftCodeDialog;
    this.ivGiftTopBg = ivGiftTopBg;
    this.llGiftRoot = llGiftRoot;
    this.tvBottomTips = tvBottomTips;
    this.tvSignTips = tvSignTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkDialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkDialogGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.a_sdk_dialog_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkDialogGiftLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // An include is found by the id set on its include tag, and the View found is passed to the
      // nested binding's bind so its children are resolved there.
      id = R.id.include_more_gift;
      View includeMoreGift = rootView.findViewById(id);
      if (includeMoreGift == null) {
        break missingId;
      }
      ASdkMoreGiftLayoutBinding binding_includeMoreGift = ASdkMoreGiftLayoutBinding.bind(includeMoreGift);

      id = R.id.include_only_one_gift;
      View includeOnlyOneGift = rootView.findViewById(id);
      if (includeOnlyOneGift == null) {
        break missingId;
      }
      ASdkOnlyOneGiftLayoutBinding binding_includeOnlyOneGift = ASdkOnlyOneGiftLayoutBinding.bind(includeOnlyOneGift);

      id = R.id.iv_close_gift_code_dialog;
      ImageView ivCloseGiftCodeDialog = rootView.findViewById(id);
      if (ivCloseGiftCodeDialog == null) {
        break missingId;
      }

      id = R.id.iv_gift_top_bg;
      ImageView ivGiftTopBg = rootView.findViewById(id);
      if (ivGiftTopBg == null) {
        break missingId;
      }

      id = R.id.ll_gift_root;
      // llGiftRoot is looked up as a child, unlike the root itself, which is cast to
      // RelativeLayout below and would throw ClassCastException if it were another type.
      LinearLayout llGiftRoot = rootView.findViewById(id);
      if (llGiftRoot == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = rootView.findViewById(id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_tips;
      TextView tvSignTips = rootView.findViewById(id);
      if (tvSignTips == null) {
        break missingId;
      }

      return new ASdkDialogGiftLayoutBinding((RelativeLayout) rootView, binding_includeMoreGift,
          binding_includeOnlyOneGift, ivCloseGiftCodeDialog, ivGiftTopBg, llGiftRoot, tvBottomTips,
          tvSignTips);
    }
    // id still holds the lookup that failed, e.g. iv_gift_top_bg when both includes and the close
    // icon were found but the background image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
