/*
 * Declares the data-binding view holder for one game item in a topic list. It exposes the item's
 * layout, icon, name, order and download views as fields, plus a bindable game data bean. inflate
 * creates it through ViewDataBinding.inflateInternal, and a subclass that implements setData
 * supplies the concrete binding. The shorter inflate overload forwards with the default component
 * from DataBindingUtil.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class LayoutSingleTopicGameBinding extends ViewDataBinding {
  @NonNull
  public final OrderLayout orderLayout;

  @NonNull
  public final DownloadButton downloadButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RoundImageView gameIcon;

  @NonNull
  public final LightGameView lightGameView;

  @NonNull
  public final AlwaysMarqueeTextView gameNameText;

  /**
   * Last bean passed to setData; the implementing subclass reads it when filling the views.
   */
  @Bindable
  public GameTopicBean.DataBeanX.ContentListBean.DataBean mData;

  public LayoutSingleTopicGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull OrderLayout orderLayout,
      @NonNull DownloadButton downloadButton, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout itemLayout, @NonNull RoundImageView gameIcon,
      @NonNull LightGameView lightGameView, @NonNull AlwaysMarqueeTextView gameNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
    this.downloadButton = downloadButton;
    this.contentLayout = contentLayout;
    this.itemLayout = itemLayout;
    this.gameIcon = gameIcon;
    this.lightGameView = lightGameView;
    this.gameNameText = gameNameText;
  }

  /**
   * Null is accepted; subclasses record the bean and schedule a rebind.
   */
  public abstract void setData(@Nullable GameTopicBean.DataBeanX.ContentListBean.DataBean data);

  @NonNull
  public static LayoutSingleTopicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so most callers use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSingleTopicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item layout and casts the result; attachToRoot decides whether the view is
    // added to root right away.
    return (LayoutSingleTopicGameBinding)inflateInternal(inflater, R.layout.layout_single_topic_game, root, attachToRoot, component);
  }
}
