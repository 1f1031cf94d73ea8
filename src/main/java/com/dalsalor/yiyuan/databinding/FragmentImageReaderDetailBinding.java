/*
 * Holds the fragment_image_reader_detail views: a LinearLayout root containing a loading TextView,
 * a PhotoView and a SubsamplingScaleImageView. inflate inflates without attaching, adds the root
 * to the parent when asked, and calls bind. bind finds the three children by id in order and
 * throws a NullPointerException naming the first one absent. The binding is built only after all
 * three are found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.mixiyou.xunwang7.R;

/**
 * View binding for fragment_image_reader_detail: its root and the views with an id.
 */
public final class FragmentImageReaderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loading;

  @NonNull
  public final PhotoView zoomImageView;

  @NonNull
  public final SubsamplingScaleImageView longImageView;

  /**
   * Private, so every instance comes from bind with all views present.
   */
  private FragmentImageReaderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView loading, @NonNull PhotoView zoomImageView, @NonNull SubsamplingScaleImageView longImageView) {
    this.rootView = rootView;
    this.loading = loading;
    this.zoomImageView = zoomImageView;
    this.longImageView = longImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageReaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageReaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means a non-null parent is needed only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_reader_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageReaderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each lookup exit with id still naming the missing view; a layout
    // lacking long_image_view leaves id at R.id.long_image_view.
    missingId: {
      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      PhotoView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      id = R.id.long_image_view;
      SubsamplingScaleImageView longImageView = ViewBindings.findChildViewById(rootView, id);
      if (longImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentImageReaderDetailBinding((LinearLayout) rootView, loading, zoomImageView, longImageView);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
