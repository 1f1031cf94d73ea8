/*
 * Holds typed references to the views of the fragment_rank layout, found once when the binding is
 * created. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order. It then either returns a binding holding all of them or throws,
 * naming the first id it could not find. The fields are final, so a binding refers to the same
 * views for its whole life.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.InterceptParentLayout;
import com.dalsalor.yiyuan.custom.LoadinIMG;
import com.dalsalor.yiyuan.custom.VPViewPager;
import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to this type and passes that one reference for
   * both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final InterceptParentLayout interceptLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View topBg;

  @NonNull
  public final LoadinIMG viewLoading;

  @NonNull
  public final VPViewPager viewPager;

  public FragmentRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull InterceptParentLayout interceptLayout, @NonNull TabLayout tabLayout,
      @NonNull View topBg, @NonNull LoadinIMG viewLoading, @NonNull VPViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.interceptLayout = interceptLayout;
    this.tabLayout = tabLayout;
    this.topBg = topBg;
    this.viewLoading = viewLoading;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater take layout parameters from the parent
    // without attaching the root. Attaching happens only through the addView call below when
    // asked, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    missingId: {
      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several children are missing the message names the
      // first one. For example, if both tabLayout and vp are absent, id still holds R.id.tabLayout
      // when the block is left.
      id = R.id.intercept_layout;
      InterceptParentLayout interceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (interceptLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadinIMG viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.vp;
      VPViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRankBinding((ConstraintLayout) rootView, layout, interceptLayout, tabLayout,
          topBg, viewLoading, viewPager);
    }
    // Reached only through a break; the numeric id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
