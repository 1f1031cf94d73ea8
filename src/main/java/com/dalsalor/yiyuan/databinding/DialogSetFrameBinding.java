/*
 * Binds the dialog_set_frame layout by looking up three children by id under a LinearLayout root,
 * with no data variables or dirty tracking. inflate creates the layout, optionally adds it to the
 * parent, and hands it to bind. bind either returns the holder with every view present or throws
 * naming the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogSetFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final TextView reportText;

  public DialogSetFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RecyclerView frameList, @NonNull TextView reportText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.frameList = frameList;
    this.reportText = reportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; passing true in the other overload together with a null parent would fail
    // at parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view manually, so root is always the
    // inflated layout and can be passed to bind.
    View root = inflater.inflate(R.layout.dialog_set_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // missing.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The list id comes from com.game.sdk.R, unlike the other two ids, which use the app's R.
      id = com.game.sdk.R.id.rv;
      RecyclerView frameList = ViewBindings.findChildViewById(rootView, id);
      if (frameList == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new DialogSetFrameBinding((LinearLayout) rootView, closeButton, frameList,
          reportText);
    }
    // Turns the missing id into its resource name, so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
