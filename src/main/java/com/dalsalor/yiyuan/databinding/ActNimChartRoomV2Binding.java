/*
 * Declares the views and included bindings of the act_nim_chart_room_v2 layout for a subclass that
 * implements setViewModel, and offers helpers to inflate it. The constructor stores each view
 * under a primary name and most of them again under a second name. So several pairs of fields, and
 * in one case three fields, refer to one object, and callers may use either name.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.ConstraintContentContainer;
import com.dalsalor.yiyuan.custom.EdgeTransparentLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.effective.android.panel.view.panel.PanelView;
import com.mixiyou.xunwang7.R;

public abstract class ActNimChartRoomV2Binding extends ViewDataBinding {

  @NonNull
  public final RecyclerView messageListView;
  @NonNull
  public final IncludeNimLoginBinding cluLogin;
  @NonNull
  public final FrameLayout containerTop;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final LayoutGameRecommendMsgBinding layoutGameRecommendCard;
  @NonNull
  public final NimChartInputBarBinding nimChartInputBar;
  @NonNull
  public final ConstraintContentContainer layoutContent;

    @NonNull
    public final IncludeNimLoginBinding includeNimLogin;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final FrameLayout frameOverlay;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final LayoutGameRecommendMsgBinding includeRecommendMsg;

    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final ConstraintContentContainer contentContainer;

    @NonNull
    public final EdgeTransparentLayout messageListEdge;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView titleText;

    @Bindable
    public ChartRoomViewModel mViewModel;

    @NonNull
    public final NimChartInputBarBinding includeInputBar;

    @NonNull
    public final PanelView panelView;

    @NonNull
    public final Space spaceTitleBarStub;

    /** The message area: its background and its faded top edge (the names the chat room reads). */
    @NonNull
    public final EdgeTransparentLayout layoutChat;

    /**
     * Same object as layoutChat and messageListEdge.
     */
    @NonNull
    public final EdgeTransparentLayout shadowLayout;

  /**
   * frameContainer, rootConstraint, titleText, panelView and spaceTitleBarStub get a single name.
   * Every other argument is stored under two names, and messageListEdge under three.
   */
  public ActNimChartRoomV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeNimLoginBinding includeNimLogin, FrameLayout frameContainer,
        FrameLayout frameOverlay, ImageView imageBackground,
        LayoutGameRecommendMsgBinding includeRecommendMsg, ConstraintLayout rootConstraint,
        ConstraintContentContainer contentContainer, EdgeTransparentLayout messageListEdge,
        RecyclerView messageList, TextView titleText, NimChartInputBarBinding includeInputBar,
        PanelView panelView, Space spaceTitleBarStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNimLogin = includeNimLogin;
    this.frameContainer = frameContainer;
    this.frameOverlay = frameOverlay;
    this.imageBackground = imageBackground;
    this.includeRecommendMsg = includeRecommendMsg;
    this.rootConstraint = rootConstraint;
    this.contentContainer = contentContainer;
    this.messageListEdge = messageListEdge;
    this.messageList = messageList;
    this.titleText = titleText;
    this.includeInputBar = includeInputBar;
    this.panelView = panelView;
    this.spaceTitleBarStub = spaceTitleBarStub;
    this.messageListView = messageList;
    this.cluLogin = includeNimLogin;
    this.containerTop = frameOverlay;
    this.ivBackground = imageBackground;
    this.layoutGameRecommendCard = includeRecommendMsg;
    this.nimChartInputBar = includeInputBar;
    this.layoutContent = contentContainer;
    this.layoutChat = messageListEdge;
    this.shadowLayout = messageListEdge;
  }

  /**
   * Implemented by the concrete binding; setVm is a second way to call it.
   */
  public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

  /**
   * Uses the app's default binding component. The returned root has no parent and is not attached,
   * so the caller places it in a view hierarchy.
   */
  @NonNull
  public static ActNimChartRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActNimChartRoomV2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root's layout parameters are not resolved
    // against any parent at inflation time.
    return (ActNimChartRoomV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.act_nim_chart_room_v2, null, false, bindingComponent);
  }

  /**
   * Forwards to setViewModel, so both names have the same effect.
   */
  public void setVm(@Nullable ChartRoomViewModel value) {
    setViewModel(value);
  }
}
