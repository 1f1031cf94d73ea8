/*
 * Binds the act_gift_main layout to typed fields. inflate turns the layout into a view tree and
 * hands its root to bind, which looks up the one required child and wraps the views in an
 * immutable holder. The root FrameLayout is stored twice, as rootLayout and rootContainer, beside
 * the child with id fragment.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActGiftMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final FrameLayout rootContainer;

  public ActGiftMainBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout fragmentLayout,
      @NonNull FrameLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.fragmentLayout = fragmentLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent. The one-argument overload returns a view with no parent.
    View root = inflater.inflate(R.layout.act_gift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGiftMainBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // No lookup happens here: the cast reuses rootView itself, so rootContainer and rootLayout
      // are the same object.
      FrameLayout rootContainer = (FrameLayout) rootView;

      return new ActGiftMainBinding((FrameLayout) rootView, fragmentLayout, rootContainer);
    }
    // id still holds the last id tried, so the message names the missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
