/*
 * Declares the views and the showSideBar variable of the group member list screen, leaving
 * setShowSideBar to a subclass. The constructor fills the views and then assigns five second names
 * that point at the same objects. setShowAll forwards to setShowSideBar. inflate always builds the
 * layout detached, with no parent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.SideBar;
import com.mixiyou.xunwang7.R;

public abstract class NimActivityGroupMemberlistBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvLetter;
  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvCancel;

  // Names the member list screen reads, for the views above.
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView statusSelect;

  /**
   * A primitive boolean, so it reads false until a value is set.
   */
  @Bindable
  public boolean mShowSideBar;

  public NimActivityGroupMemberlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOption1, ImageView ivOption2, ImageView ivOption3,
      RelativeLayout titleBar, LinearLayout llContent, RecyclerView recyclerView, EditText etSearch,
      SideBar sideBar, TextView tvOverlay, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.titleBar = titleBar;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.etSearch = etSearch;
    this.sideBar = sideBar;
    this.tvOverlay = tvOverlay;
    this.tvCancel = tvCancel;
    // rv, tvLetter, tvTitle, ivBack and statusSelect are the same objects as recyclerView,
    // tvOverlay, tvCancel, ivOption1 and ivOption3; ivOption2 has no second name.
    this.rv = recyclerView;
    this.tvLetter = tvOverlay;
    this.tvTitle = tvCancel;
    this.ivBack = ivOption1;
    this.statusSelect = ivOption3;
  }

  public abstract void setShowSideBar(boolean showSideBar);

  /** The letter side bar shows only with the full member list. */
  public void setShowAll(boolean showAll) {
    // Passes the same value on, so setShowAll(true) and setShowSideBar(true) have the same effect.
    setShowSideBar(showAll);
  }

  @NonNull
  public static NimActivityGroupMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimActivityGroupMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Builds the layout through the framework with a null parent and no attachment, using the
    // component passed in, which is the default one when called from the overload above.
    return ViewDataBinding.<NimActivityGroupMemberlistBinding>inflateInternal(inflater, R.layout.nim_activity_group_memberlist, null, false, _bindingComponent);
  }
}
