/*
 * View binding for a tabbed screen with pager, publish and refresh buttons, and an empty-login
 * view inside a FrameLayout root. bind looks up the six required children in a fixed order and
 * stops at the first one missing, throwing an error that names it. The inflate overloads inflate
 * the layout and then call bind. Three views are also exposed under a second field name that
 * points to the same instance.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.common.view.EmptyLoginView;
import com.dalsalor.yiyuan.main.community.view.CommunityTabLayout;
import com.mixiyou.xunwang7.R;

public final class FragmentFollowedObjPostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyLoginView emptyLoginView;

  @NonNull
  public final ImageView ivArticlePublish;
  /**
   * This is the same ImageView as ivArticlePublish, assigned in the constructor.
   */
  public final ImageView publishButton;

  @NonNull
  public final ImageView ivArticleRefresh;
  /**
   * This is the same ImageView as ivArticleRefresh, assigned in the constructor.
   */
  public final ImageView refreshButton;

  @NonNull
  public final CommunityTabLayout tabLayout;

  @NonNull
  public final FrameLayout vgContent;

  @NonNull
  public final ViewPager2 vp;
  public final ViewPager2 viewPager;

  public FragmentFollowedObjPostBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLoginView emptyLoginView, @NonNull ImageView ivArticlePublish,
      @NonNull ImageView ivArticleRefresh, @NonNull CommunityTabLayout tabLayout,
      @NonNull FrameLayout vgContent, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.emptyLoginView = emptyLoginView;
    this.ivArticlePublish = ivArticlePublish;
    this.publishButton = ivArticlePublish;
    this.ivArticleRefresh = ivArticleRefresh;
    this.refreshButton = ivArticleRefresh;
    this.tabLayout = tabLayout;
    this.vgContent = vgContent;
    this.vp = vp;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach. Because there is no parent, the root's layout
    // attributes have nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedObjPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is set, addView below does the attaching,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_followed_obj_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedObjPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out of the block on null. After the block, id
    // therefore names the first missing view in lookup order. Later views are not checked.
    missingId: {
      id = R.id.empty_login_view;
      // findChildViewById searches the descendants of rootView for this id.
      EmptyLoginView emptyLoginView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoginView == null) {
        break missingId;
      }

      id = R.id.iv_article_publish;
      ImageView ivArticlePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePublish == null) {
        break missingId;
      }

      id = R.id.iv_article_refresh;
      ImageView ivArticleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommunityTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vg_content;
      FrameLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast requires the root view to be a FrameLayout. Otherwise it throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentFollowedObjPostBinding((FrameLayout) rootView, emptyLoginView,
          ivArticlePublish, ivArticleRefresh, tabLayout, vgContent, vp);
    }
    // This point is reached only through a break. getResourceName turns the failing id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
