/*
 * Holds direct references to the views of the game-info banner layout under a LinearLayout root: a
 * fragment container header, an indicator list, a pager and two blur views. inflate creates the
 * tree without attaching it, adds it to the parent if asked, and passes it to bind. bind looks up
 * each child by ID in a fixed order and builds the binding only when all five are found.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.ExpandViewPager;
import com.mixiyou.xunwang7.R;

public final class FragmentGameInfoBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentHeader;

  @NonNull
  public final RecyclerView lvIndicator;

  @NonNull
  public final View viewBottomBlur;

  @NonNull
  public final ExpandViewPager viewPager;

  @NonNull
  public final View viewTopBlur;

  public FragmentGameInfoBannerBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentHeader, @NonNull RecyclerView lvIndicator,
      @NonNull View viewBottomBlur, @NonNull ExpandViewPager viewPager,
      @NonNull View viewTopBlur) {
    this.rootView = rootView;
    this.fragmentHeader = fragmentHeader;
    this.lvIndicator = lvIndicator;
    this.viewBottomBlur = viewBottomBlur;
    this.viewPager = viewPager;
    this.viewTopBlur = viewTopBlur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens on the next line, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameInfoBannerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it names the first missing view; for
    // example, if lvIndicator is absent, fragmentHeader has already been found and the error
    // reports lvIndicator's resource name.
    int id;
    missingId: {
      id = R.id.fragmentHeader;
      FragmentContainerView fragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeader == null) {
        break missingId;
      }

      id = R.id.lvIndicator;
      RecyclerView lvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lvIndicator == null) {
        break missingId;
      }

      id = R.id.viewBottomBlur;
      View viewBottomBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBlur == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ExpandViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTopBlur;
      View viewTopBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBlur == null) {
        break missingId;
      }

      // This cast requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new FragmentGameInfoBannerBinding((LinearLayout) rootView, fragmentHeader,
          lvIndicator, viewBottomBlur, viewPager, viewTopBlur);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // the failure surfaces as a NullPointerException instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
