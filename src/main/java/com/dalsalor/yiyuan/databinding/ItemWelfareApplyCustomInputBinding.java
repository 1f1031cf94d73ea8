/*
 * Holds the views of a custom input row: a ConstraintLayout root with an EditText, a limit text
 * and a title text. inflate builds the layout and passes it to bind. bind looks up the three
 * children in order and throws at the first missing one, naming its id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ItemWelfareApplyCustomInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCustomInput;

  @NonNull
  public final TextView tvCustomInputLimit;

  @NonNull
  public final TextView tvCustomInputTitle;

  public ItemWelfareApplyCustomInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCustomInput, @NonNull TextView tvCustomInputLimit,
      @NonNull TextView tvCustomInputTitle) {
    this.rootView = rootView;
    this.etCustomInput = etCustomInput;
    this.tvCustomInputLimit = tvCustomInputLimit;
    this.tvCustomInputTitle = tvCustomInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyCustomInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view if asked. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_welfare_apply_custom_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyCustomInputBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The input field is checked first, so it is reported when several views are missing.
      id = R.id.et_custom_input;
      EditText etCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (etCustomInput == null) {
        break missingId;
      }

      id = R.id.tv_custom_input_limit;
      TextView tvCustomInputLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomInputLimit == null) {
        break missingId;
      }

      // The title is checked last, so it is named only when the first two are present.
      id = R.id.tv_custom_input_title;
      TextView tvCustomInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomInputTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
      return new ItemWelfareApplyCustomInputBinding((ConstraintLayout) rootView, etCustomInput,
          tvCustomInputLimit, tvCustomInputTitle);
    }
    // id holds the failed lookup, so the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
