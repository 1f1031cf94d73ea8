/*
 * View binding for a loading screen whose ConstraintLayout root holds a loading image, a hint
 * image, an error container, and hint and retry texts. inflate inflates layout_loading_new without
 * attaching it, adds it to the parent if asked, and passes it to bind. bind finds all five
 * children by id before it builds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutLoadingNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llyError;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRetry;

  public LayoutLoadingNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHint, @NonNull LinearLayout llyError, @NonNull TextView tvHint,
      @NonNull TextView tvRetry) {
    this.rootLayout = rootView;
    this.iv = iv;
    this.ivHint = ivHint;
    this.llyError = llyError;
    this.tvHint = tvHint;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards gives bind the layout root rather than
    // the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the id being tried, so the first missing
    // view ends the block and the views after it are not searched. For example, if iv is found but
    // iv_hint is not, id is R.id.iv_hint and the exception message names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.lly_error;
      LinearLayout llyError = ViewBindings.findChildViewById(rootView, id);
      if (llyError == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new LayoutLoadingNewBinding((ConstraintLayout) rootView, iv, ivHint, llyError, tvHint,
          tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
