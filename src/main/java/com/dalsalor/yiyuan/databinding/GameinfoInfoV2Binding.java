/*
 * Gives typed access to the views of the gameinfo_info_v2 layout, including a nested binding for
 * an included sublayout. The subclass finds the views and the included layout's binding and passes
 * them to the constructor. Callers then reach the included views through sublayout rather than
 * through fields of this class. Instances come from inflate or bind, and each overload without a
 * component forwards with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.SourceView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gameinfo_info_v2; the generated GameinfoInfoV2BindingImpl binds its views and variables.
 */
public abstract class GameinfoInfoV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A binding of its own for the included layout, passed in already built. Its views are fields of
   * that object, not of this class, so code that needs them must go through it.
   */
  @NonNull
  public final GameinfoSublayoutV2Binding sublayout;

  @NonNull
  public final RoundImageView ivGameIcon;

  @NonNull
  public final ImageView ivOpenServer;

  @NonNull
  public final ImageView ivPriceProtect;

  @NonNull
  public final ImageView ivSignAct;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llGameScoreHot;

  @NonNull
  public final LinearLayout llOpenServer;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final SourceView sourceView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotDes;

  @NonNull
  public final TextView tvOpenServerDes;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final View viewBottomSpace;

  /**
   * Parameter order must match what the subclass passes. Several ImageView and TextView parameters
   * sit side by side, so a swap would compile and bind the wrong view.
   */
  protected GameinfoInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, GameinfoSublayoutV2Binding sublayout, RoundImageView ivGameIcon, ImageView ivOpenServer, ImageView ivPriceProtect, ImageView ivSignAct, ImageView ivTopImg, LinearLayout llGameScoreHot, LinearLayout llOpenServer, RecyclerView rvTag, SourceView sourceView, TextView tvGameName, TextView tvHot, TextView tvHotDes, TextView tvOpenServerDes, TextView tvOpenTime, TextView tvScore, TextView tvScoreTitle, ImageView viewBg, View viewBottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.sublayout = sublayout;
    this.ivGameIcon = ivGameIcon;
    this.ivOpenServer = ivOpenServer;
    this.ivPriceProtect = ivPriceProtect;
    this.ivSignAct = ivSignAct;
    this.ivTopImg = ivTopImg;
    this.llGameScoreHot = llGameScoreHot;
    this.llOpenServer = llOpenServer;
    this.rvTag = rvTag;
    this.sourceView = sourceView;
    this.tvGameName = tvGameName;
    this.tvHot = tvHot;
    this.tvHotDes = tvHotDes;
    this.tvOpenServerDes = tvOpenServerDes;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.viewBg = viewBg;
    this.viewBottomSpace = viewBottomSpace;
  }

  @NonNull
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the new root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameinfoInfoV2Binding>inflateInternal(inflater, R.layout.gameinfo_info_v2, root, attachToRoot, component);
  }

  @NonNull
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameinfoInfoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<GameinfoInfoV2Binding>inflateInternal(inflater, R.layout.gameinfo_info_v2, null, false, component);
  }

  public static GameinfoInfoV2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameinfoInfoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of gameinfo_info_v2.
    return (GameinfoInfoV2Binding)bind(component, view, R.layout.gameinfo_info_v2);
  }
}
