/*
 * View binding for the full-screen image viewer layout: a loading bar, a title bar, a save text,
 * an image pager and a pager caption. bind resolves these five views in a fixed order under a root
 * and builds the binding. It throws a NullPointerException naming the first id it cannot find.
 * inflate creates the layout detached and hands it to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.CatchViewPage;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.luck.picture.lib.R;

public final class NimActivityViewBigImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This view is found by an id from the picture library's R class, not from the app's R.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TitleLayout toolbar;

  @NonNull
  public final TextView saveImageText;

  @NonNull
  public final CatchViewPage imageViewPager;

  @NonNull
  public final TextView imageViewPagerText;

  public NimActivityViewBigImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingBar, @NonNull TitleLayout toolbar,
      @NonNull TextView saveImageText, @NonNull CatchViewPage imageViewPager,
      @NonNull TextView imageViewPagerText) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    this.saveImageText = saveImageText;
    this.imageViewPager = imageViewPager;
    this.imageViewPagerText = imageViewPagerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityViewBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so bind always receives the layout's own root view.
    View root = inflater.inflate(com.mixiyou.xunwang7.R.layout.nim_activity_view_big_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityViewBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure. If several views are absent, only
    // the first missing id is reported.
    missingId: {
      // R here is the picture library's class imported above; the other four ids are qualified
      // with the app package.
      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.toolbar;
      TitleLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.tv_save_big_image;
      TextView saveImageText = ViewBindings.findChildViewById(rootView, id);
      if (saveImageText == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.very_image_viewpager;
      CatchViewPage imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = com.mixiyou.xunwang7.R.id.very_image_viewpager_text;
      TextView imageViewPagerText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerText == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new NimActivityViewBigImageBinding((RelativeLayout) rootView, loadingBar, toolbar,
          saveImageText, imageViewPager, imageViewPagerText);
    }
    // getResourceName turns the failed id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
