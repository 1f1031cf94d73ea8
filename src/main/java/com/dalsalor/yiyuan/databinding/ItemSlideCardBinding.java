/*
 * Holds the views of the item_slide_card layout, a CardView root with a title and a ViewPager2,
 * found by id without data binding. inflate always inflates detached and then adds the root to the
 * parent itself. bind resolves each required child and throws if any of them is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mixiyou.xunwang7.R;

public final class ItemSlideCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  public ItemSlideCardBinding(@NonNull CardView rootView, @NonNull TextView title,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the CardView itself, which bind
    // casts. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_slide_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of the labelled block therefore leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemSlideCardBinding((CardView) rootView, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the id into its resource name, so the message names the missing view instead of giving
    // a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
