/*
 * Declares the binding contract for the fragment_personal_files layout. The constructor fills the
 * view fields once, and there is one @Bindable PersonalFilesResult with an abstract setFiles that
 * a subclass implements. Every view except ivMoreMedals is exposed twice, under an id-derived name
 * and a second name that points at the same object. inflate passes the layout id to
 * ViewDataBinding.inflateInternal, which creates the concrete binding.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.personal.PersonalFilesResult;
import com.mixiyou.xunwang7.R;

public abstract class FragmentPersonalFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreJoinGroup;
  public final ImageView joinGroupIcon;

  @NonNull
  public final ImageView ivMoreMedals;

  @NonNull
  public final ImageView ivMorePlayGame;
  public final ImageView playGameIcon;

  @NonNull
  public final LinearLayout llJumpGameList;
  public final LinearLayout gameListLayout;

  @NonNull
  public final LinearLayout llJumpGroup;
  public final LinearLayout groupLayout;

  @NonNull
  public final LinearLayout llJumpMedal;
  public final LinearLayout medalLayout;

  @NonNull
  public final RecyclerView rlPlay;
  public final RecyclerView playGameList;

  @NonNull
  public final RecyclerView rvMedal;
  public final RecyclerView medalList;

  @NonNull
  public final RecyclerView rvMyCircle;
  public final RecyclerView circleList;

  @NonNull
  public final TextView tvCircleNameTips;
  public final TextView circleTipsText;

  @NonNull
  public final TextView tvMedalCount;
  public final TextView medalCountText;

  /**
   * Starts null, and getFiles returns whatever setFiles last stored.
   */
  @Bindable
  public PersonalFilesResult mFiles;

  /**
   * The view parameters are in alphabetical order of name, and the subclass passes views out of
   * its bindings array in exactly this order.
   */
  public FragmentPersonalFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreJoinGroup, ImageView ivMoreMedals, ImageView ivMorePlayGame,
      LinearLayout llJumpGameList, LinearLayout llJumpGroup, LinearLayout llJumpMedal,
      RecyclerView rlPlay, RecyclerView rvMedal, RecyclerView rvMyCircle,
      TextView tvCircleNameTips, TextView tvMedalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreJoinGroup = ivMoreJoinGroup;
    this.joinGroupIcon = ivMoreJoinGroup;
    this.ivMoreMedals = ivMoreMedals;
    this.ivMorePlayGame = ivMorePlayGame;
    this.playGameIcon = ivMorePlayGame;
    this.llJumpGameList = llJumpGameList;
    this.gameListLayout = llJumpGameList;
    this.llJumpGroup = llJumpGroup;
    this.groupLayout = llJumpGroup;
    this.llJumpMedal = llJumpMedal;
    this.medalLayout = llJumpMedal;
    this.rlPlay = rlPlay;
    this.playGameList = rlPlay;
    this.rvMedal = rvMedal;
    this.medalList = rvMedal;
    this.rvMyCircle = rvMyCircle;
    this.circleList = rvMyCircle;
    this.tvCircleNameTips = tvCircleNameTips;
    this.circleTipsText = tvCircleNameTips;
    this.tvMedalCount = tvMedalCount;
    this.medalCountText = tvMedalCount;
  }

  public abstract void setFiles(@Nullable PersonalFilesResult files);

  @Nullable
  public PersonalFilesResult getFiles() {
    return mFiles;
  }

  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<FragmentPersonalFilesBinding>inflateInternal(inflater, R.layout.fragment_personal_files, root, attachToRoot, component);
  }
}
