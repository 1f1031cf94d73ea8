/*
 * Holds the chat room layout's views, three included child bindings and a view-model variable, for
 * a subclass that performs the binding; each view field is assigned once in the constructor.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.custom.EdgeTransparentLayout;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;

public abstract class ActNimChartRoomBinding extends ViewDataBinding {

    /**
     * Current view model; the subclass setter writes it and executeBindings reads it.
     */
    @Bindable
    public ChartRoomViewModel mViewModel;

    @NonNull
    public final FrameLayout containerQuestion;

    @NonNull
    public final FrameLayout containerTop;

    @NonNull
    public final ImageView chartRoomBackground;

    /**
     * A child binding for an included layout, not a view; the subclass registers it, includeBottom
     * and includeInputBar as contained bindings.
     */
    @NonNull
    public final LayoutGameRecommendMsgBinding includeRecommendMsg;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout contentBottomLayout;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final EdgeTransparentLayout messageListEdge;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final NimChartBottomBinding includeBottom;

    @NonNull
    public final NimChartInputBarBinding includeInputBar;

    @NonNull
    public final Space spaceTitleBarStub;

  /**
   * Arguments arrive in the order the subclass casts them from its slot array. _localFieldCount is
   * the number of observed local fields, which the subclass passes as 5.
   */
  public ActNimChartRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerQuestion, FrameLayout containerTop, ImageView chartRoomBackground,
        LayoutGameRecommendMsgBinding includeRecommendMsg, LinearLayout contentLayout,
        LinearLayout contentBottomLayout, FrameLayout rootFrame, ConstraintLayout rootConstraint,
        EdgeTransparentLayout messageListEdge, RecyclerView messageListView, TextView titleText,
        NimChartBottomBinding includeBottom, NimChartInputBarBinding includeInputBar,
        Space spaceTitleBarStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerQuestion = containerQuestion;
    this.containerTop = containerTop;
    this.chartRoomBackground = chartRoomBackground;
    this.includeRecommendMsg = includeRecommendMsg;
    this.contentLayout = contentLayout;
    this.contentBottomLayout = contentBottomLayout;
    this.rootFrame = rootFrame;
    this.rootConstraint = rootConstraint;
    this.messageListEdge = messageListEdge;
    this.messageListView = messageListView;
    this.titleText = titleText;
    this.includeBottom = includeBottom;
    this.includeInputBar = includeInputBar;
    this.spaceTitleBarStub = spaceTitleBarStub;
  }
}
