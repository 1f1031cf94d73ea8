/*
 * Holds the view references and bindable variables of the nim_chart_top layout, plus static
 * inflate helpers that return a binding of this type. A subclass passes the views to the
 * constructor and implements setViewModel.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.main.chat.view.ChatActivityBar;
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel;
import com.mixiyou.xunwang7.R;
import android.widget.ImageView;

public abstract class NimChartTopBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ChatActivityBar chatActivityBar;
    @NonNull
    public final FrameLayout questionContainer;
    @NonNull
    public final TextView questionText;

  @NonNull
  public final ImageView ivCloseGameBar;
    @Bindable
    public ChartRoomViewModel mViewModel;
    @Bindable
    public boolean mVisible;
    /**
     * The view passed as rootLayout is stored in both rootLayout and layoutTop, so the two fields
     * name the same ConstraintLayout.
     */
    public NimChartTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ChatActivityBar chatActivityBar
            , FrameLayout questionContainer
            , TextView questionText
            , ImageView ivCloseGameBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.chatActivityBar = chatActivityBar;
        this.questionContainer = questionContainer;
        this.questionText = questionText;
    this.layoutTop = rootLayout;
    this.ivCloseGameBar = ivCloseGameBar;
    }
    public abstract void setViewModel(@Nullable ChartRoomViewModel viewModel);

    @NonNull
    public static NimChartTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NimChartTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates nim_chart_top and the result is cast to this type; the
        // component argument is passed through unchanged.
        return (NimChartTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nim_chart_top, root, attachToRoot, component);
    }

  /**
   * Alias that forwards the value to setViewModel.
   */
  public void setVm(@Nullable ChartRoomViewModel value) {
    setViewModel(value);
  }
}
