/*
 * Binds dk_video_view: a LinearLayout root holding a TextView, the app's PrepareView and a
 * FrameLayout container. inflate creates the tree and calls bind, which looks up the three views
 * below the root in order. It returns a binding only if each is found and throws a
 * NullPointerException naming the first missing id otherwise.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.dkplayer.component.PrepareView;
import com.mixiyou.xunwang7.R;

/**
 * View binding for dk_video_view: its root and the views with an id.
 */
public final class DkVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field named inflate sits beside the static inflate methods. Java keeps fields and methods
   * apart, so binding.inflate is the TextView and DkVideoViewBinding.inflate(...) is the factory.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final FrameLayout container;

  private DkVideoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView inflate, @NonNull PrepareView prepareView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.inflate = inflate;
    this.prepareView = prepareView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dk_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id first means a break leaves it naming the missing view. For example, if
      // prepareView is absent, id is R.id.prepareView and container is not looked up.
      id = R.id.inflate;
      TextView inflate = ViewBindings.findChildViewById(rootView, id);
      if (inflate == null) {
        break missingId;
      }

      id = R.id.prepareView;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // PrepareView fails with a ClassCastException rather than returning null.
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new DkVideoViewBinding((LinearLayout) rootView, inflate, prepareView, container);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
