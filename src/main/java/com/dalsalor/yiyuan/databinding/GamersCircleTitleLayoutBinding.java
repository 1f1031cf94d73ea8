/*
 * Holds typed references to the views of gamers_circle_title_layout plus two bindable values, a
 * view model and a message red-point bean, and offers factories that inflate or wrap that layout.
 * The constructor stores nineteen views from the generated subclass and then fills seven more
 * fields as second names for some of them, so several fields share one view object. The abstract
 * setters are implemented by the subclass, and the getters only return the protected fields.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.bean.main.MessageRedPointBean;
import com.dalsalor.yiyuan.main.chat.viewmodel.GamersCircleTitleViewMode;
import com.google.android.material.tabs.TabLayout;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for gamers_circle_title_layout; the generated GamersCircleTitleLayoutBindingImpl binds its views and variables.
 */
public abstract class GamersCircleTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backicon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTitleGroup;

  @NonNull
  public final ImageView ivActivityBar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llActivityBar;

  @NonNull
  public final LinearLayout llNumberGroup;

  @NonNull
  public final RelativeLayout rlBackiconGroup;

  @NonNull
  public final RelativeLayout rlMoreGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivityBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final View unreadSpace;

  @NonNull
  public final LinearLayout vgTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewStatusBarBg;

  /**
   * This is not a separate view; the constructor points it at llNumberGroup.
   */
  @NonNull
  public final LinearLayout groupInfoLayout;

  /**
   * Same object as ivActivityBar.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as backicon.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as viewStatusBarBg.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Same object as viewBg.
   */
  @NonNull
  public final View titleBackground;

  /**
   * Same object as tvActivityBar.
   */
  @NonNull
  public final TextView tvInfo;

  /**
   * Same object as tvCount.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * View model for the title bar, null until setViewModel is called.
   */
  @Bindable
  protected GamersCircleTitleViewMode viewModel;

  /**
   * Red-point bean, null until setMessageRedPoint is called.
   */
  @Bindable
  protected MessageRedPointBean messageRedPoint;

  /**
   * Only the nineteen real views are parameters, in the order the subclass passes them; the seven
   * alias fields need no parameter of their own.
   */
  protected GamersCircleTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backicon, ConstraintLayout root, ConstraintLayout clTitleGroup, ImageView ivActivityBar, ImageView ivMessage, ImageView ivMore, LinearLayout llActivityBar, LinearLayout llNumberGroup, RelativeLayout rlBackiconGroup, RelativeLayout rlMoreGroup, TabLayout tabLayout, TextView tvActivityBar, TextView tvCount, TextView tvTitle, TextView tvUnread, View unreadSpace, LinearLayout vgTitle, View viewBg, View viewStatusBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backicon = backicon;
    this.root = root;
    this.clTitleGroup = clTitleGroup;
    this.ivActivityBar = ivActivityBar;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.llActivityBar = llActivityBar;
    this.llNumberGroup = llNumberGroup;
    this.rlBackiconGroup = rlBackiconGroup;
    this.rlMoreGroup = rlMoreGroup;
    this.tabLayout = tabLayout;
    this.tvActivityBar = tvActivityBar;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.unreadSpace = unreadSpace;
    this.vgTitle = vgTitle;
    this.viewBg = viewBg;
    this.viewStatusBarBg = viewStatusBarBg;
    // Each alias takes an existing argument instead of its own parameter. For example, text set on
    // tvSubTitle also shows on tvCount, because both fields name one TextView.
    this.groupInfoLayout = llNumberGroup;
    this.ivArrow = ivActivityBar;
    this.ivBack = backicon;
    this.statusBarView = viewStatusBarBg;
    this.titleBackground = viewBg;
    this.tvInfo = tvActivityBar;
    this.tvSubTitle = tvCount;
  }

  public abstract void setViewModel(@Nullable GamersCircleTitleViewMode viewModel);

  @Nullable
  public GamersCircleTitleViewMode getViewModel() {
    return viewModel;
  }

  public abstract void setMessageRedPoint(@Nullable MessageRedPointBean messageRedPoint);

  @Nullable
  public MessageRedPointBean getMessageRedPoint() {
    return messageRedPoint;
  }

  @NonNull
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gamers_circle_title_layout through inflateInternal with the given
    // component.
    return ViewDataBinding.<GamersCircleTitleLayoutBinding>inflateInternal(inflater, R.layout.gamers_circle_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamersCircleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the view is not attached.
    return ViewDataBinding.<GamersCircleTitleLayoutBinding>inflateInternal(inflater, R.layout.gamers_circle_title_layout, null, false, component);
  }

  public static GamersCircleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamersCircleTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from gamers_circle_title_layout.
    return (GamersCircleTitleLayoutBinding)bind(component, view, R.layout.gamers_circle_title_layout);
  }
}
