/*
 * Wraps the inflated sub-account dialog, a LinearLayout root, and finds its seven child views
 * once, so callers use typed fields instead of repeated findViewById calls. bind walks the ids in
 * a fixed order and either returns a complete binding or throws. Both inflate overloads end in
 * bind.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

/**
 * View binding for a_sdk_dialog_sub_account, the sub-account list of a mini game: the account row area (layout2),
 * the account name, the ListView of sub accounts, the add and close buttons and the explain link.
 */
public final class ASdkDialogSubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView tvAdd;

  private ASdkDialogSubAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout2,
      @NonNull TextView account,
      @NonNull TextView explain,
      @NonNull ImageView imClose,
      @NonNull ImageView imgAdd,
      @NonNull ListView list,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layout2 = layout2;
    this.account = account;
    this.explain = explain;
    this.imClose = imClose;
    this.imgAdd = imgAdd;
    this.list = list;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout params, so its
   * size depends on whatever container the root is later added to.
   */
  @NonNull
  public static ASdkDialogSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching so that root is the layout itself and not the parent.
   * It is added to the parent only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ASdkDialogSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_sdk_dialog_sub_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkDialogSubAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters and stop at the first missing view,
    // so only that one is named. If explain and list were both absent, the message would name
    // explain.
    missingId: {
      id = R.id.layout2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // All seven views are non-null here. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ASdkDialogSubAccountBinding((LinearLayout) rootView, layout2, account, explain, imClose, imgAdd, list, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
