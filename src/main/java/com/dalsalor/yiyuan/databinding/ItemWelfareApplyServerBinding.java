/*
 * Holds typed references to the views of the item_welfare_apply_server layout: a ConstraintLayout
 * root holding an EditText and a TextView. inflate builds the view tree and passes it to bind.
 * bind looks up each child by ID and either returns a filled binding or throws, naming the first
 * ID it could not find.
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

public final class ItemWelfareApplyServerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etServerInput;

  @NonNull
  public final TextView tvServerTitle;

  public ItemWelfareApplyServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etServerInput, @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.etServerInput = etServerInput;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareApplyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the inflater uses parent only for layout params, and
    // attaching is done by addView when asked. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_welfare_apply_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareApplyServerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block therefore
    // leaves id on the view that was not found, and the code after the block turns it into a
    // resource name.
    missingId: {
      id = R.id.et_server_input;
      EditText etServerInput = ViewBindings.findChildViewById(rootView, id);
      if (etServerInput == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      return new ItemWelfareApplyServerBinding((ConstraintLayout) rootView, etServerInput,
          tvServerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
