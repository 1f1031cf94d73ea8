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

/**
 * Data binding base for fragment_personal_files; mFiles is the only variable.
 */
public abstract class FragmentPersonalFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreJoinGroup;

  @NonNull
  public final ImageView ivMoreMedals;

  @NonNull
  public final ImageView ivMorePlayGame;

  @NonNull
  public final LinearLayout llJumpGameList;

  @NonNull
  public final LinearLayout llJumpGroup;

  @NonNull
  public final LinearLayout llJumpMedal;

  @NonNull
  public final RecyclerView rlPlay;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final RecyclerView rvMyCircle;

  @NonNull
  public final TextView tvCircleNameTips;

  @NonNull
  public final TextView tvMedalCount;

  /**
   * Only the setter should assign this so setVariable and direct calls stay consistent.
   */
  @Bindable
  public PersonalFilesResult mFiles;

  /**
   * Constructor parameters follow alphabetical field order; the Impl passes bindings by index into
   * this order.
   */
  public FragmentPersonalFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMoreJoinGroup, ImageView ivMoreMedals, ImageView ivMorePlayGame,
      LinearLayout llJumpGameList, LinearLayout llJumpGroup, LinearLayout llJumpMedal,
      RecyclerView rlPlay, RecyclerView rvMedal, RecyclerView rvMyCircle,
      TextView tvCircleNameTips, TextView tvMedalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreJoinGroup = ivMoreJoinGroup;
    this.ivMoreMedals = ivMoreMedals;
    this.ivMorePlayGame = ivMorePlayGame;
    this.llJumpGameList = llJumpGameList;
    this.llJumpGroup = llJumpGroup;
    this.llJumpMedal = llJumpMedal;
    this.rlPlay = rlPlay;
    this.rvMedal = rvMedal;
    this.rvMyCircle = rvMyCircle;
    this.tvCircleNameTips = tvCircleNameTips;
    this.tvMedalCount = tvMedalCount;
  }

  public abstract void setFiles(@Nullable PersonalFilesResult files);

  @Nullable
  public PersonalFilesResult getFiles() {
    // Returns whatever was last set, possibly null before any setFiles call.
    return mFiles;
  }

  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the Impl registered for this layout and casts it to the base type.
    return ((FragmentPersonalFilesBinding)ViewDataBinding.<FragmentPersonalFilesBinding>inflateInternal(inflater, R.layout.fragment_personal_files, root, attachToRoot, component));
  }
}
