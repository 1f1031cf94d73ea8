/*
 * Provides typed handles to the eight views of the red envelope detail item. Factory methods
 * either inflate the layout or bind a view already inflated from it. Four of the views are also
 * published under a second field name, so code using either name reaches the same widget. No
 * bindable variables are declared, so callers set text and images on the fields directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

/**
 * Data binding base for item_red_envelope_details; the generated ItemRedEnvelopeDetailsBindingImpl binds its views and variables.
 */
public abstract class ItemRedEnvelopeDetailsBinding extends ViewDataBinding {

  /**
   * Alias of tvName, filled in the constructor; either field gives the same TextView.
   */
  @NonNull
  public final TextView tvNickname;
  /**
   * The same object as tvReward.
   */
  @NonNull
  public final TextView tvAward;
  /**
   * The same ImageView as ivIcon.
   */
  @NonNull
  public final ImageView ivAwardType;
  /**
   * Typed as TextView; it is the same object as tvHighest.
   */
  @NonNull
  public final TextView viewBest;
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final TextView tvInitiateEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  /**
   * Only eight views arrive as arguments. The four alias fields are assigned from them after the
   * primary fields, so each final field gets exactly one value.
   */
  protected ItemRedEnvelopeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivHead, ImageView ivIcon, TextView tvHighest, TextView tvInitiate, TextView tvInitiateEnd, TextView tvName, TextView tvReward, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.tvHighest = tvHighest;
    this.tvInitiate = tvInitiate;
    this.tvInitiateEnd = tvInitiateEnd;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvNickname = tvName;
    this.tvAward = tvReward;
    this.ivAwardType = ivIcon;
    this.viewBest = tvHighest;
  }

  @NonNull
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chooses DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The shared end point of the inflate overloads; it passes the layout id so the library
    // creates the matching binding.
    return ViewDataBinding.<ItemRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.item_red_envelope_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attach, so the caller adds the returned root view to a parent.
    return ViewDataBinding.<ItemRedEnvelopeDetailsBinding>inflateInternal(inflater, R.layout.item_red_envelope_details, null, false, component);
  }

  public static ItemRedEnvelopeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedEnvelopeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemRedEnvelopeDetailsBinding)bind(component, view, R.layout.item_red_envelope_details);
  }
}
