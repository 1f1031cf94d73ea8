/*
 * Wraps the inflated msg_act layout, a LinearLayout holding a custom TabLayout and a ViewPager2.
 * inflate inflates the layout, optionally adds it to the parent and passes the root to bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one that is
 * absent.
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

import com.dalsalor.yiyuan.custom.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

public final class MsgActBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout msgTab;

  @NonNull
  public final ViewPager2 msgPager;

  public MsgActBinding(@NonNull LinearLayout rootView, @NonNull TabLayout msgTab,
      @NonNull ViewPager2 msgPager) {
    this.rootView = rootView;
    this.msgTab = msgTab;
    this.msgPager = msgPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps one path for both cases. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.msg_tb;
      // The tab field is filled from R.id.msg_tb, and the pager below from R.id.msg_vp.
      TabLayout msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      id = R.id.msg_vp;
      ViewPager2 msgPager = ViewBindings.findChildViewById(rootView, id);
      if (msgPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new MsgActBinding((LinearLayout) rootView, msgTab, msgPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
