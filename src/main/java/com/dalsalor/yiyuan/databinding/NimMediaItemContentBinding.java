/*
 * View-binding holder for nim_media_item_content. The layout's root is itself the only ImageView,
 * so rootView and primaryImage are the same object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mixiyou.xunwang7.R;

public final class NimMediaItemContentBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView primaryImage;

  public NimMediaItemContentBinding(@NonNull ImageView rootView, @NonNull ImageView primaryImage) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMediaItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies the layout params, then adds the view
    // itself when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_media_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMediaItemContentBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names rootView. A root that is not an
    // ImageView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root image view is also the bound image
    ImageView primaryImage = (ImageView) rootView;

    return new NimMediaItemContentBinding(primaryImage, primaryImage);
  }
}
