/*
 * Declares the public view fields, the redEnvelope variable and the factory methods of the data
 * binding for dialog_open_red_packet. The inflate and bind methods delegate to ViewDataBinding,
 * which creates the concrete subclass for the layout. That subclass passes the views into the
 * protected constructor here and must implement setRedEnvelope. setRedPacket and getRedPacket
 * forward to the redEnvelope accessors, so both names reach the same mRedEnvelope field.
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

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for dialog_open_red_packet; the generated DialogOpenRedPacketBindingImpl binds its views and variables.
 */
public abstract class DialogOpenRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final DownloadButton download;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView iconView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RoundImageView gameIconView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView gameNameSuffixText;

  @NonNull
  public final TextView gameNamePrefixText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openDescText;

  @NonNull
  public final TextView pollingConditionText;

  @NonNull
  public final TextView ruleDescText;

  @NonNull
  public final TextView sendDescText;

  @NonNull
  public final ImageView openButton;

  /**
   * Starts as null by Java default. getRedEnvelope and getRedPacket both return this field
   * directly.
   */
  @Bindable
  protected RedEnvelopeBean mRedEnvelope;

  /**
   * The subclass must pass views positionally in exactly this parameter order. openButton has no
   * parameter of its own.
   */
  protected DialogOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDes, ConstraintLayout backgroundView, DownloadButton download, ImageView ivClose, RoundImageView iconView, ImageView ivOpen, LinearLayout llGroup, RoundImageView gameIconView, TextView dayText, TextView gameNameSuffixText, TextView gameNamePrefixText, TextView hourText, TextView minText, TextView nameText, TextView openDescText, TextView pollingConditionText, TextView ruleDescText, TextView sendDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDes = clDes;
    this.backgroundView = backgroundView;
    this.download = download;
    this.ivClose = ivClose;
    this.iconView = iconView;
    this.ivOpen = ivOpen;
    this.llGroup = llGroup;
    this.gameIconView = gameIconView;
    this.dayText = dayText;
    this.gameNameSuffixText = gameNameSuffixText;
    this.gameNamePrefixText = gameNamePrefixText;
    this.hourText = hourText;
    this.minText = minText;
    this.nameText = nameText;
    this.openDescText = openDescText;
    this.pollingConditionText = pollingConditionText;
    this.ruleDescText = ruleDescText;
    this.sendDescText = sendDescText;
    // Assigning openButton from ivOpen keeps both names on one ImageView. Dropping this line would
    // leave a final field unassigned, and the class would not compile.
    this.openButton = ivOpen;
  }

  /**
   * The concrete subclass decides how the bean reaches the views. The annotation allows null.
   */
  public abstract void setRedEnvelope(@Nullable RedEnvelopeBean redEnvelope);

  @Nullable
  public RedEnvelopeBean getRedEnvelope() {
    return mRedEnvelope;
  }

  /**
   * The name the callers use for {@link #setRedEnvelope}.
   */
  public void setRedPacket(@Nullable RedEnvelopeBean value) {
    // Forwards the value unchanged, so setRedPacket(null) has the same effect as
    // setRedEnvelope(null).
    setRedEnvelope(value);
  }

  @Nullable
  public RedEnvelopeBean getRedPacket() {
    return getRedEnvelope();
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding, not the view. With attachToRoot true, the inflated
    // layout is also added to root.
    return ViewDataBinding.<DialogOpenRedPacketBinding>inflateInternal(inflater, R.layout.dialog_open_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRedPacketBinding>inflateInternal(inflater, R.layout.dialog_open_red_packet, null, false, component);
  }

  public static DialogOpenRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type.
    return (DialogOpenRedPacketBinding)bind(component, view, R.layout.dialog_open_red_packet);
  }
}
