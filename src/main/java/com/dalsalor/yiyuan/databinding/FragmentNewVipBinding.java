/*
 * Gives typed access to the views of the fragment_new_vip layout, whose root is an
 * ObservableScrollView. inflate builds the tree, and bind collects four required children by id,
 * throwing if any is absent. The root is stored twice, as rootView and as scrollView, so both
 * fields refer to one object.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.ObservableScrollView;
import com.mixiyou.xunwang7.R;

public final class FragmentNewVipBinding implements ViewBinding {
  @NonNull
  public final ObservableScrollView rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ObservableScrollView scrollView;

  public FragmentNewVipBinding(@NonNull ObservableScrollView rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull ObservableScrollView scrollView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that bind always receives the layout's own root. The
    // view is added to the parent only on request.
    View root = inflater.inflate(R.layout.fragment_new_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field emptyLayout is filled from R.id.ll_empty. Lookups run in this order, and the
      // first missing id is the one reported.
      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // scrollView needs no lookup, because it is the root cast again. A root of another type
      // throws ClassCastException before any binding is built.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

      return new FragmentNewVipBinding((ObservableScrollView) rootView, emptyLayout, llTop,
          refreshLayout, rvList, scrollView);
    }
    // Reached only through break, with id still holding the failed lookup's id. The resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
