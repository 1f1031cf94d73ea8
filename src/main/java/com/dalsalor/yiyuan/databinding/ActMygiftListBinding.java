/*
 * Holds the four required child views of the gift list layout, whose root is a LinearLayout. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. If one is
 * absent, bind throws and names the first absent one before any holder is built.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.custom.recycleview.LoadSwipeRecycleView;
import com.mixiyou.xunwang7.R;

public final class ActMygiftListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LoadSwipeRecycleView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TitleLayout titleLayout;

  public ActMygiftListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull LoadSwipeRecycleView list, @NonNull SwipeRefreshLayout refresh,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.refresh = refresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMygiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMygiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.act_mygift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMygiftListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id. For
    // example, if empty and list exist but refresh does not, the message names refresh.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      LoadSwipeRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; it is cast only after every child has been found.
      return new ActMygiftListBinding((LinearLayout) rootView, empty, list, refresh, titleLayout);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
