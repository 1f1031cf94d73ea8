/*
 * Binds a layout whose ConstraintLayout root holds two TextViews and a CatchViewPage. The inflate
 * overloads inflate the layout and pass the root to bind. bind fetches the three children by ID in
 * order, and either returns a binding whose final fields point at them or throws naming the first
 * missing ID.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.mixiyou.xunwang7.R;

public final class ActivityImageReaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSaveBigImage;

  @NonNull
  public final CatchViewPage veryImageViewpager;

  @NonNull
  public final TextView veryImageViewpagerText;

  /**
   * Stores the references without checking them; bind is the place that rejects a null view.
   */
  public ActivityImageReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSaveBigImage, @NonNull CatchViewPage veryImageViewpager,
      @NonNull TextView veryImageViewpagerText) {
    this.rootView = rootView;
    this.tvSaveBigImage = tvSaveBigImage;
    this.veryImageViewpager = veryImageViewpager;
    this.veryImageViewpagerText = veryImageViewpagerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_image_reader, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageReaderBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the code breaks out of this labeled block with id set to the ID
    // that failed.
    missingId: {
      id = R.id.tv_save_big_image;
      // This finds a match only among the root's children, and yields null if rootView is not a
      // ViewGroup.
      TextView tvSaveBigImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBigImage == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager;
      CatchViewPage veryImageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (veryImageViewpager == null) {
        break missingId;
      }

      id = R.id.very_image_viewpager_text;
      TextView veryImageViewpagerText = ViewBindings.findChildViewById(rootView, id);
      if (veryImageViewpagerText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityImageReaderBinding((ConstraintLayout) rootView, tvSaveBigImage,
          veryImageViewpager, veryImageViewpagerText);
    }
    // Turns the failing ID into its resource name, so the exception names the view that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
