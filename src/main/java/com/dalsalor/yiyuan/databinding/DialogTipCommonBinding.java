/*
 * Binds the four named children of the dialog_tip_common layout under a ConstraintLayout root: a
 * title, a content text, a tv_know text and a line view. inflate inflates without attaching,
 * optionally adds the root to parent, and calls bind. bind finds each child by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTipCommonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView knowView;

  @NonNull
  public final View lineView;

  /**
   * Assigns each view as given with no checks; bind is the path that makes sure all four exist.
   */
  public DialogTipCommonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull TextView contentView, @NonNull TextView knowView, @NonNull View lineView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.knowView = knowView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified app R class because the simple name R in
    // this file refers to the imported androidx.media.R.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.dialog_tip_common, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title id comes from the imported androidx.media.R, while the other three ids come from
      // the app's own R class.
      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.tv_know;
      TextView knowView = ViewBindings.findChildViewById(rootView, id);
      if (knowView == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogTipCommonBinding((ConstraintLayout) rootView, titleView, contentView,
          knowView, lineView);
    }
    // Turns the id saved at the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
