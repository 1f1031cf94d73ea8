/*
 * Declares the views and bindable state of the dialog_result_red_packet layout, plus the static
 * inflate and bind entry points. Three variables, a RecEnvelopeResultBean, a RedEnvelopeBean and a
 * boolean flag, are set through abstract setters that a concrete subclass implements, and read
 * back by plain getters. Some names are second names for others: detailButton and messageText hold
 * the same views as tvReqDes and hintText, and the open-result and show-message accessors delegate
 * to the result and flag accessors.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_result_red_packet; the generated DialogResultRedPacketBindingImpl binds its views and variables.
 */
public abstract class DialogResultRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView iconImage;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvReqDes;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView detailButton;

  @NonNull
  public final TextView messageText;

  /**
   * Null until setRecEnvelopeResult or setOpenResult is called; both paths end in the same
   * abstract setter.
   */
  @Bindable
  protected RecEnvelopeResultBean recEnvelopeResult;

  @Bindable
  protected RedEnvelopeBean redEnvelope;

  /**
   * Defaults to false; getFlag, isFlag and getShowMessage all read this one field.
   */
  @Bindable
  protected boolean flag;

  /**
   * Only eight views are parameters; detailButton and messageText are filled afterwards from the
   * tvReqDes and hintText arguments.
   */
  protected DialogResultRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentContainer, ConstraintLayout clGroup, ImageView ivClose, RoundImageView iconImage, TextView countTextView, TextView hintText, TextView tvReqDes, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.clGroup = clGroup;
    this.ivClose = ivClose;
    this.iconImage = iconImage;
    this.countTextView = countTextView;
    this.hintText = hintText;
    this.tvReqDes = tvReqDes;
    this.descText = descText;
    // detailButton and tvReqDes refer to one TextView, as do messageText and hintText, so a change
    // made through either name shows on the same view.
    this.detailButton = tvReqDes;
    this.messageText = hintText;
  }

  public abstract void setRecEnvelopeResult(@Nullable RecEnvelopeResultBean recEnvelopeResult);

  @Nullable
  public RecEnvelopeResultBean getRecEnvelopeResult() {
    return recEnvelopeResult;
  }

  public abstract void setRedEnvelope(@Nullable RedEnvelopeBean redEnvelope);

  @Nullable
  public RedEnvelopeBean getRedEnvelope() {
    return redEnvelope;
  }

  public abstract void setFlag(@Nullable boolean flag);

  @Nullable
  public boolean getFlag() {
    return flag;
  }

  public boolean isFlag() {
    return flag;
  }

  /**
   * The name the callers use for {@link #setRecEnvelopeResult}.
   */
  public void setOpenResult(@Nullable RecEnvelopeResultBean value) {
    // Goes through the abstract setter rather than the field, so whatever the subclass does on a
    // change also happens under this name.
    setRecEnvelopeResult(value);
  }

  @Nullable
  public RecEnvelopeResultBean getOpenResult() {
    return getRecEnvelopeResult();
  }

  /**
   * The name the callers use for {@link #setFlag}.
   */
  public void setShowMessage(@Nullable boolean value) {
    // setShowMessage(true) calls setFlag(true), and getShowMessage reads the value back through
    // getFlag.
    setFlag(value);
  }

  @Nullable
  public boolean getShowMessage() {
    return getFlag();
  }

  @NonNull
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_result_red_packet under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogResultRedPacketBinding>inflateInternal(inflater, R.layout.dialog_result_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<DialogResultRedPacketBinding>inflateInternal(inflater, R.layout.dialog_result_red_packet, null, false, component);
  }

  public static DialogResultRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResultRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_result_red_packet layout.
    return (DialogResultRedPacketBinding)bind(component, view, R.layout.dialog_result_red_packet);
  }
}
