/*
 * Wraps one inflated account-list row and gives typed references to its account text, check area,
 * checkbox and more image. Both inflate methods end in bind. bind resolves each child by id and
 * throws if any is absent, so every binding that exists holds all four views.
 */
package com.game.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.sdk.R;

public final class ASdkItemAccountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout checkArea;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView more;

  private ASdkItemAccountListBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout checkArea, @NonNull CheckBox checkbox, @NonNull ImageView more) {
    this.rootView = rootView;
    this.account = account;
    this.checkArea = checkArea;
    this.checkbox = checkbox;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASdkItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASdkItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which is what bind needs. The parent only supplies layout params, and addView does the
    // attaching. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.a_sdk_item_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASdkItemAccountListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.check_area;
      LinearLayout checkArea = rootView.findViewById(id);
      if (checkArea == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      return new ASdkItemAccountListBinding((RelativeLayout) rootView, account, checkArea,
          checkbox, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
