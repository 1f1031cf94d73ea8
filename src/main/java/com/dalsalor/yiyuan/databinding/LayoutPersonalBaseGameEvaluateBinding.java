/*
 * Holds typed references to the views of layout_personal_base_game_evaluate, together with the
 * binding of an included picture-grid layout, and offers static factories to inflate or bind it.
 * The constructor receives nineteen views and the nested binding, then gives most of them a second
 * field name. The reply-count text ends up with three names. Because the aliases are the same
 * objects, a change made through one name shows through all of them. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.SourceView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for layout_personal_base_game_evaluate; the generated LayoutPersonalBaseGameEvaluateBindingImpl binds its views and variables.
 */
public abstract class LayoutPersonalBaseGameEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView icon;

  /**
   * A binding object of the included LayoutNinePalaceGridPictureBinding layout rather than a view;
   * includeNinePic holds the same object.
   */
  @NonNull
  public final LayoutNinePalaceGridPictureBinding gridPictureBinding;
  public final LayoutNinePalaceGridPictureBinding includeNinePic;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llReplyLike;

  @NonNull
  public final SourceView svStartnum;

  @NonNull
  public final TextView tvContent;
  /**
   * Same TextView as tvContent.
   */
  public final TextView contentText;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGameDuration;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLinkNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvReplayNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  /**
   * Another name for ivAvatar; every field from here to tagText is such an alias, assigned in the
   * constructor.
   */
  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final RoundImageView gameIconImage;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final View pointOneView;

  @NonNull
  public final View pointTwoView;

  /**
   * Both this and replyNumText refer to tvReplayNumber, so setting text through one replaces what
   * the other shows.
   */
  @NonNull
  public final TextView replyNumBottomText;

  @NonNull
  public final TextView replyNumText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final SourceView starView;

  @NonNull
  public final TextView tagText;

  protected LayoutPersonalBaseGameEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGame, ConstraintLayout rootLayout, RoundImageView icon, LayoutNinePalaceGridPictureBinding gridPictureBinding, RoundImageView ivAvatar, LinearLayout linearLayout, LinearLayout llReplyLike, SourceView svStartnum, TextView tvContent, TextView tvCreateTime, TextView tvGameDuration, TextView tvGameName, TextView tvLinkNumber, TextView tvName, TextView tvPlayNumber, TextView tvReplayNumber, TextView tvScore, TextView tvTag, View viewPoint1, View viewPoint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGame = clGame;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.gridPictureBinding = gridPictureBinding;
    // gridPictureBinding and includeNinePic share one nested binding, so work done through either
    // affects the same included views.
    this.includeNinePic = gridPictureBinding;
    this.ivAvatar = ivAvatar;
    this.linearLayout = linearLayout;
    this.llReplyLike = llReplyLike;
    this.svStartnum = svStartnum;
    this.tvContent = tvContent;
    this.contentText = tvContent;
    this.tvCreateTime = tvCreateTime;
    // tvGameDuration, like clGame, rootLayout and linearLayout, gets no second name.
    this.tvGameDuration = tvGameDuration;
    this.tvGameName = tvGameName;
    this.tvLinkNumber = tvLinkNumber;
    this.tvName = tvName;
    this.tvPlayNumber = tvPlayNumber;
    this.tvReplayNumber = tvReplayNumber;
    this.tvScore = tvScore;
    this.tvTag = tvTag;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.avatarImage = ivAvatar;
    this.commentLayout = llReplyLike;
    this.createTimeText = tvCreateTime;
    this.gameIconImage = icon;
    this.gameNameText = tvGameName;
    // likeText is tvLinkNumber under another name.
    this.likeText = tvLinkNumber;
    this.nicknameText = tvName;
    this.playNumText = tvPlayNumber;
    this.pointOneView = viewPoint1;
    this.pointTwoView = viewPoint2;
    this.replyNumBottomText = tvReplayNumber;
    this.replyNumText = tvReplayNumber;
    this.scoreText = tvScore;
    this.starView = svStartnum;
    this.tagText = tvTag;
  }

  @NonNull
  public static LayoutPersonalBaseGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalBaseGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding typed as this class.
    return ViewDataBinding.<LayoutPersonalBaseGameEvaluateBinding>inflateInternal(inflater, R.layout.layout_personal_base_game_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalBaseGameEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalBaseGameEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutPersonalBaseGameEvaluateBinding>inflateInternal(inflater, R.layout.layout_personal_base_game_evaluate, null, false, component);
  }

  public static LayoutPersonalBaseGameEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalBaseGameEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from layout_personal_base_game_evaluate; the result is cast to this
    // type.
    return (LayoutPersonalBaseGameEvaluateBinding)bind(component, view, R.layout.layout_personal_base_game_evaluate);
  }
}
