/*
 * Inflates the create-post layout and binds its cancel and send text views. The inflate overloads
 * inflate without attaching, add the root to the parent only on request, and then call bind. bind
 * finds both views by id and throws with the resource name of the first one it cannot find.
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

import com.mixiyou.xunwang7.R;

public final class LayoutCreatePostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelPost;

  @NonNull
  public final TextView sendPost;

  public LayoutCreatePostBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelPost,
      @NonNull TextView sendPost) {
    this.rootView = rootView;
    this.cancelPost = cancelPost;
    this.sendPost = sendPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned root as the inflated layout. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreatePostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel_post is checked first, so if both views are absent the error names it.
      id = R.id.cancel_post;
      TextView cancelPost = ViewBindings.findChildViewById(rootView, id);
      if (cancelPost == null) {
        break missingId;
      }

      id = R.id.send_post;
      TextView sendPost = ViewBindings.findChildViewById(rootView, id);
      if (sendPost == null) {
        break missingId;
      }

      return new LayoutCreatePostBinding((LinearLayout) rootView, cancelPost, sendPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
