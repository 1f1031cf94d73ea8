/*
 * Declares the views and bound values for one game row in a topic list: cover image, name prefix
 * and suffix, open-server time, score, tag layout, download button and a clickable area. The
 * constructor fills the fields once, in the argument order the subclass passes them. The static
 * inflate methods create an instance from R.layout.item_game_topic. Callers set a click handler
 * and a row item. ItemGameTopicBindingImpl then writes the item's fields into these views and
 * forwards clicks on clickRoot to the handler, along with the item's game id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;

public abstract class ItemGameTopicBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadBtn;

  @NonNull
  public final ConstraintLayout clickRoot;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout groupLayout;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final H5GameTextView gameEntry;

  @NonNull
  public final TextView headName;

  @NonNull
  public final TextView zkName;

  @NonNull
  public final AlwaysMarqueeTextView openServerTime;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvTag;

  /**
   * Typed as a plain View. It is shown and hidden together with score, depending on whether the
   * score is above zero.
   */
  @NonNull
  public final View spaceScore;

  @NonNull
  public final TextView tvGameInfo;

  /**
   * Read only when clickRoot is clicked, so replacing it needs no view update.
   */
  @Bindable
  public GameClickHandler mClickHandler;

  /**
   * Row data for this item. A null value makes the subclass set null texts and hide the score, the
   * icon and the bottom space.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mTopicData;

  /**
   * Arguments must stay in this order. The subclass passes its mapped view array entries by
   * position, so swapping two views of the same type would bind the wrong views without any cast
   * error.
   */
  public ItemGameTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, DownloadButton downloadBtn, ConstraintLayout clickRoot,
      ConstraintLayout rootLayout, ImageView icon, FrameLayout groupLayout, RoundImageView cover,
      LinearLayout linearLayout, H5GameTextView gameEntry, TextView headName, TextView zkName,
      AlwaysMarqueeTextView openServerTime, TextView score, TextView tvTag, View spaceScore, TextView tvGameInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadBtn = downloadBtn;
    this.clickRoot = clickRoot;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.groupLayout = groupLayout;
    this.cover = cover;
    this.linearLayout = linearLayout;
    this.gameEntry = gameEntry;
    this.headName = headName;
    this.zkName = zkName;
    this.openServerTime = openServerTime;
    this.score = score;
    this.tvTag = tvTag;
    this.spaceScore = spaceScore;
    this.tvGameInfo = tvGameInfo;
  }

  public abstract void setClickHandler(@Nullable GameClickHandler clickHandler);

  public abstract void setTopicData(@Nullable
      GameTopicBean.DataBeanX.ContentListBean.DataBean topicData);

  @NonNull
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding that belongs to this layout, and the cast narrows it to
    // this class.
    return (ItemGameTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_game_topic, root, attachToRoot, component);
  }
}
