/*
 * Wraps the report dialog layout, a LinearLayout root holding a list and two buttons, and checks
 * at bind time that all three child views exist. Both inflate overloads end in bind, so a layout
 * missing one of the ids fails at once with an exception that names it.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for nim_dialog_report: its root and the views with an id.
 */
public final class NimDialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  private NimDialogReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView reportList, @NonNull TextView cancelButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while attaching is handled by hand
    // just below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nim_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimDialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in order and stop at the first miss, leaving that id in id. For example, if
    // cancel_button is absent, the message names cancel_button and submit_button is never looked
    // up.
    missingId: {
      id = R.id.report_list;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new NimDialogReportBinding((LinearLayout) rootView, reportList, cancelButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
