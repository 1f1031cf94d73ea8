/*
 * Binds one row of the my_playing_game_item layout: typed view references, a nested binding for
 * another layout, and a single bindable PlayingGameData. The subclass implements setData, and
 * getData returns the protected playingGameData field. Eleven fields are second names for views
 * already passed to the constructor, such as playButton for llPlayBar and roleRecycler for
 * rvServiceList, so both names reach one object. Inflate and bind follow the usual pattern for the
 * my_playing_game_item layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.bean.game.PlayingGameData;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for my_playing_game_item; the generated MyPlayingGameItemBindingImpl binds its views and variables.
 */
public abstract class MyPlayingGameItemBinding extends ViewDataBinding {
  /**
   * Declared with the fully qualified android.widget.TextView, the same type as the imported
   * TextView. It is the last constructor parameter, though it is declared first.
   */
  @NonNull
  public final android.widget.TextView tvOpenGame;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivMoreRoleIcon;

  @NonNull
  public final ImageView jumpToServerPager;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llGameTools;

  @NonNull
  public final LinearLayout llGameToolsTitle;

  @NonNull
  public final LinearLayout llRoleInGameName;

  @NonNull
  public final LinearLayout llPlayBar;

  @NonNull
  public final LinearLayout llServiceListRoot;

  @NonNull
  public final LinearLayout llServiceRoot;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final View middleLineDivide;

  /**
   * A binding of another layout, not a View; the views inside that section are reached through its
   * own fields.
   */
  @NonNull
  public final MyGameTopMergeBinding topMerge;

  @NonNull
  public final TextView newOpenServerDesc;

  @NonNull
  public final View newServerOpenBg;

  @NonNull
  public final View openTimeIndicator;

  @NonNull
  public final View vRoleLevelBg;

  @NonNull
  public final View roleServerInfoBg;

  @NonNull
  public final TextView tvGameTag;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final RecyclerView rvGameToolsLayout;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvRoleLevel;

  @NonNull
  public final TextView tvH5Tag;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvPlayTimeDesc;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Each field from here to topBackground reuses a view passed to the constructor; expandLayout is
   * llServiceListRoot.
   */
  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RecyclerView communityRecycler;

  @NonNull
  public final RecyclerView serviceRecycler;

  /**
   * Same RecyclerView as rvServiceList, not rvService, which serviceRecycler uses.
   */
  @NonNull
  public final RecyclerView roleRecycler;

  @NonNull
  public final RecyclerView toolsRecycler;

  /**
   * Same ImageView as ivMoreRoleIcon.
   */
  @NonNull
  public final ImageView expandButton;

  @NonNull
  public final ImageView openServerButton;

  /**
   * Same LinearLayout as llGameToolsTitle.
   */
  @NonNull
  public final LinearLayout openAppButton;

  @NonNull
  public final LinearLayout playButton;

  /**
   * Same LinearLayout as llGameTools.
   */
  @NonNull
  public final LinearLayout gameInfoLayout;

  /**
   * Same View as roleServerInfoBg, not vRoleLevelBg.
   */
  @NonNull
  public final View topBackground;

  /**
   * Backing field for getData, null until something assigns it; it is protected so the subclass
   * setter can store into it.
   */
  @Bindable
  protected PlayingGameData playingGameData;

  /**
   * Takes thirty-one views plus the nested binding, all matched by position. Two arguments of the
   * same type passed in the wrong order would compile yet swap names.
   */
  protected MyPlayingGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, View divideLine, ImageView ivMoreRoleIcon, ImageView jumpToServerPager, LinearLayout llCommunity, LinearLayout llGameTools, LinearLayout llGameToolsTitle, LinearLayout llRoleInGameName, LinearLayout llPlayBar, LinearLayout llServiceListRoot, LinearLayout llServiceRoot, LinearLayout llService, View middleLineDivide, MyGameTopMergeBinding topMerge, TextView newOpenServerDesc, View newServerOpenBg, View openTimeIndicator, View vRoleLevelBg, View roleServerInfoBg, TextView tvGameTag, RecyclerView rvCommunity, RecyclerView rvGameToolsLayout, RecyclerView rvService, RecyclerView rvServiceList, TextView tvOpenTime, TextView tvRoleLevel, TextView tvH5Tag, TextView tvServerName, TextView tvPlayTimeDesc, TextView tvServerTitle, TextView tvRoleName, android.widget.TextView tvOpenGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenGame = tvOpenGame;
    this.constraintRoot = constraintRoot;
    this.divideLine = divideLine;
    this.ivMoreRoleIcon = ivMoreRoleIcon;
    this.jumpToServerPager = jumpToServerPager;
    this.llCommunity = llCommunity;
    this.llGameTools = llGameTools;
    this.llGameToolsTitle = llGameToolsTitle;
    this.llRoleInGameName = llRoleInGameName;
    this.llPlayBar = llPlayBar;
    this.llServiceListRoot = llServiceListRoot;
    this.llServiceRoot = llServiceRoot;
    this.llService = llService;
    this.middleLineDivide = middleLineDivide;
    this.topMerge = topMerge;
    this.newOpenServerDesc = newOpenServerDesc;
    this.newServerOpenBg = newServerOpenBg;
    this.openTimeIndicator = openTimeIndicator;
    this.vRoleLevelBg = vRoleLevelBg;
    this.roleServerInfoBg = roleServerInfoBg;
    this.tvGameTag = tvGameTag;
    this.rvCommunity = rvCommunity;
    this.rvGameToolsLayout = rvGameToolsLayout;
    this.rvService = rvService;
    this.rvServiceList = rvServiceList;
    this.tvOpenTime = tvOpenTime;
    this.tvRoleLevel = tvRoleLevel;
    this.tvH5Tag = tvH5Tag;
    this.tvServerName = tvServerName;
    this.tvPlayTimeDesc = tvPlayTimeDesc;
    this.tvServerTitle = tvServerTitle;
    this.tvRoleName = tvRoleName;
    // Aliases are set from the same parameters after the primary fields, so each pair refers to
    // one object. Changing one mapping here changes what that name reaches everywhere.
    this.expandLayout = llServiceListRoot;
    this.communityRecycler = rvCommunity;
    this.serviceRecycler = rvService;
    this.roleRecycler = rvServiceList;
    this.toolsRecycler = rvGameToolsLayout;
    this.expandButton = ivMoreRoleIcon;
    this.openServerButton = jumpToServerPager;
    this.openAppButton = llGameToolsTitle;
    this.playButton = llPlayBar;
    this.gameInfoLayout = llGameTools;
    this.topBackground = roleServerInfoBg;
  }

  /**
   * Abstract and implemented by the subclass. The accessors are named setData and getData although
   * the field is playingGameData.
   */
  public abstract void setData(@Nullable PlayingGameData data);

  /**
   * Reads playingGameData directly, so it returns null until the field is assigned.
   */
  @Nullable
  public PlayingGameData getData() {
    return playingGameData;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters, which is
   * the usual choice for list items that their adapter attaches itself.
   */
  @NonNull
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPlayingGameItemBinding>inflateInternal(inflater, R.layout.my_playing_game_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; component may be null.
   */
  @NonNull
  @Deprecated
  public static MyPlayingGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyPlayingGameItemBinding>inflateInternal(inflater, R.layout.my_playing_game_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_playing_game_item, using the default component.
   */
  public static MyPlayingGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPlayingGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPlayingGameItemBinding)bind(component, view, R.layout.my_playing_game_item);
  }
}
