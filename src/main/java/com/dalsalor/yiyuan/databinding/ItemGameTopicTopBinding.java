/*
 * Holds references to the views of a topic game row: tag layout, cover, icon, name prefix and
 * suffix, open-server time, score and its spacer, and the root and container layouts. Unlike
 * ItemGameTopicBinding, it has no download button and no clickable area. The constructor passes
 * the binding component, root and local field count to ViewDataBinding, then stores each view it
 * receives.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

import gameclick.GameClickHandler;

public abstract class ItemGameTopicTopBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundImageView cover;

  @NonNull
  public final LinearLayout container;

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

  @NonNull
  public final View spaceScore;

  @Bindable
  public GameClickHandler mClickHandler;

  /**
   * Uses the same row item type as ItemGameTopicBinding. Like mClickHandler, it starts null, and
   * nothing in this class assigns either bindable field.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mTopicData;

  /**
   * Views must be passed in this order, because each parameter is stored in the matching field
   * without any check or cast.
   */
  public ItemGameTopicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderLayout orderLayout, ConstraintLayout rootLayout, ImageView icon, RoundImageView cover,
      LinearLayout container, TextView headName, TextView zkName,
      AlwaysMarqueeTextView openServerTime, TextView score, TextView tvTag, View spaceScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.cover = cover;
    this.container = container;
    this.headName = headName;
    this.zkName = zkName;
    this.openServerTime = openServerTime;
    this.score = score;
    this.tvTag = tvTag;
    this.spaceScore = spaceScore;
  }
}
