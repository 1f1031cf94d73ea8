/*
 * Binds the act_logout_main layout, a ConstraintLayout root holding a fragment container and a
 * title bar, to an immutable holder. inflate builds the view tree unattached, optionally adds it
 * to the parent, and passes it to bind. bind looks up both required children in order and fails on
 * the first one absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActLogoutMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TitleLayout titleLayout;

  public ActLogoutMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout fragmentLayout, @NonNull TitleLayout titleLayout) {
    this.rootLayout = rootLayout;
    this.fragmentLayout = fragmentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActLogoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly, so attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.act_logout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogoutMainBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required child view was not found.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // The title bar's id comes from the androidx.media R class. A view with that id but of
      // another type fails with ClassCastException at this assignment.
      id = androidx.media.R.id.title;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActLogoutMainBinding((ConstraintLayout) rootView, fragmentLayout, titleLayout);
    }
    // id holds whichever lookup failed, so for a missing title bar the message names the title id,
    // not fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
