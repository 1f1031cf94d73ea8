/*
 * Binds the editable title field and four text views of a title-change item under a LinearLayout
 * root. inflate creates the layout, attaches it to the parent if asked and hands the root to bind.
 * bind resolves the five ids in a fixed order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_title_rectify: its root and the views with an id.
 */
public final class ItemWelfareTitleRectifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNewTitle;

  @NonNull
  public final TextView tvExtraName;

  @NonNull
  public final TextView tvExtraContent;

  @NonNull
  public final TextView tvActivityModelName;

  @NonNull
  public final TextView tvInputCount;

  private ItemWelfareTitleRectifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewTitle, @NonNull TextView tvExtraName, @NonNull TextView tvExtraContent, @NonNull TextView tvActivityModelName, @NonNull TextView tvInputCount) {
    this.rootView = rootView;
    this.etNewTitle = etNewTitle;
    this.tvExtraName = tvExtraName;
    this.tvExtraContent = tvExtraContent;
    this.tvActivityModelName = tvActivityModelName;
    this.tvInputCount = tvInputCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTitleRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTitleRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it, and addView below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_title_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTitleRectifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order et_new_title, tv_extra_name, tv_extra_content,
    // tv_activity_model_name, tv_input_count, and the first null breaks to the shared exit. For
    // example, with et_new_title present but tv_extra_name absent, id holds tv_extra_name when the
    // block is left and the remaining three are never searched.
    missingId: {
      id = R.id.et_new_title;
      // The result is assigned to an EditText, so the view found under this id is taken as an
      // EditText.
      EditText etNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_extra_name;
      TextView tvExtraName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraName == null) {
        break missingId;
      }

      id = R.id.tv_extra_content;
      TextView tvExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraContent == null) {
        break missingId;
      }

      id = R.id.tv_activity_model_name;
      TextView tvActivityModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityModelName == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      return new ItemWelfareTitleRectifyBinding((LinearLayout) rootView, etNewTitle, tvExtraName, tvExtraContent, tvActivityModelName, tvInputCount);
    }
    // The name is resolved only on this failure path, which keeps resource lookups off the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
