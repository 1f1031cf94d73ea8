/*
 * Abstract data-binding base for a topic detail layout. It holds references to an app bar, header
 * and content sections, two included item bindings, two lists, text and image views, and a bottom
 * bar of agree, message and label views. Four bindable flags (showTop, loading, empty, refreshing)
 * are stored here and read through getters, and three of them have abstract setters for a subclass
 * to implement. The constructor receives every view from the subclass and copies each into the
 * field with the same name. inflate creates the concrete binding through
 * ViewDataBinding.inflateInternal.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.mixiyou.xunwang7.R;

public abstract class ActTopicParent2Binding extends ViewDataBinding {
  /**
   * Protected so a subclass can store the value; it is false until set, and getShowTop returns it
   * as stored.
   */
  @Bindable
  protected boolean showTop;

  public boolean getShowTop() {
    return showTop;
  }

  @Bindable
  protected boolean loading;

  public boolean getLoading() {
    return loading;
  }

  @Bindable
  protected boolean empty;

  public boolean getEmpty() {
    return empty;
  }

  @Bindable
  protected boolean refreshing;

  public boolean getRefreshing() {
    return refreshing;
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * This is the binding of an included header layout, not a plain view; that layout's own views
   * are reached through it.
   */
  @NonNull
  public final ItemGameTopicHeaderBinding topicHeader;

  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Also an included layout's binding, for a topic item, rather than a single view.
   */
  @NonNull
  public final ItemGameTopicBinding topicItem;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final CardView topCard;
  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.TextView tvAgreeNum;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  @NonNull
  public final android.widget.TextView tvMessageNum;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.ImageView ivOpen;

  @NonNull
  public final android.view.View viewMoreBg;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.ImageView ivShape;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabel;


  /**
   * The parameters come in a different order from the field declarations, and each is copied to
   * the field with its name, so a subclass must pass the views in this parameter order.
   */
  public ActTopicParent2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CardView topCard, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ItemGameTopicBinding topicItem,
      ItemGameTopicHeaderBinding topicHeader, ImageView backgroundImage, ImageView coverImage,
      ImageView iconImage, ImageView avatarImage, RecyclerView topicList, RecyclerView headerList,
      TitleLayout titleLayout, TextView titleText, TextView subtitleText, TextView nameText,
      TextView countText, View divider, android.widget.ImageView ivAgree, android.widget.TextView tvAgreeNum, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, android.widget.TextView tvMessageNum, android.widget.TextView tvHint, android.widget.ImageView ivOpen, android.view.View viewMoreBg, android.widget.ImageView ivMessage, android.widget.ImageView ivShape, androidx.recyclerview.widget.RecyclerView rvLabel) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgree = ivAgree;
    this.tvAgreeNum = tvAgreeNum;
    this.bottomLayout = bottomLayout;
    this.tvMessageNum = tvMessageNum;
    this.tvHint = tvHint;
    this.ivOpen = ivOpen;
    this.viewMoreBg = viewMoreBg;
    this.ivMessage = ivMessage;
    this.ivShape = ivShape;
    this.rvLabel = rvLabel;
    this.appBar = appBar;
    this.topCard = topCard;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.topicItem = topicItem;
    this.topicHeader = topicHeader;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.topicList = topicList;
    this.headerList = headerList;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.countText = countText;
    this.divider = divider;
  }

  public abstract void setShowTop(boolean showTop);

  public abstract void setLoading(boolean loading);

  public abstract void setEmpty(boolean empty);

  @NonNull
  public static ActTopicParent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null unless one has been set for the whole
    // app.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTopicParent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to its
    // hierarchy.
    return ViewDataBinding.<ActTopicParent2Binding>inflateInternal(inflater, R.layout.act_topic_parent2, null, false, component);
  }
}
