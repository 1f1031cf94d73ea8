/*
 * Binds an image-list row: a LinearLayout root holding a ViewPager2 for the images and a
 * ViewPager2Indicator. Inflating goes through bind, which finds the pager before the indicator by
 * id. It throws with the resource name of the first one it cannot find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.yiyuan.custom.indicator.ViewPager2Indicator;
import com.mixiyou.xunwang7.R;

/**
 * View binding for item_welfare_detail_image_list: its root and the views with an id.
 */
public final class ItemWelfareDetailImageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerImage;

  /**
   * Its type comes from the app's own indicator package. This binding only stores it and does not
   * connect it to viewPagerImage.
   */
  @NonNull
  public final ViewPager2Indicator viewPagerIndicator;

  private ItemWelfareDetailImageListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPagerImage, @NonNull ViewPager2Indicator viewPagerIndicator) {
    this.rootView = rootView;
    this.viewPagerImage = viewPagerImage;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareDetailImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareDetailImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout parameters, and attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_welfare_detail_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareDetailImageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the failed lookup. With the pager present and the indicator absent, the
    // message names view_pager_indicator.
    missingId: {
      id = R.id.view_pager_image;
      ViewPager2 viewPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImage == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      ViewPager2Indicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemWelfareDetailImageListBinding((LinearLayout) rootView, viewPagerImage, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
