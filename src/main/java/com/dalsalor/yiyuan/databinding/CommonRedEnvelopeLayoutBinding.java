/*
 * Holds typed references to the nine views of the common_red_envelope_layout layout and offers
 * static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.common_red_envelope_layout, and every bind
 * overload ends in the base bind with the same layout id, so the object returned is the one the
 * data binding runtime creates for that layout. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

/**
 * Data binding base for common_red_envelope_layout; the generated CommonRedEnvelopeLayoutBindingImpl binds its views and variables.
 */
public abstract class CommonRedEnvelopeLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only in the constructor, so a binding keeps the same view
   * references for its whole life.
   */
  @NonNull
  public final TextView commonRedEnvelopeConditions;

  @NonNull
  public final TextView commonRedEnvelopeCount;

  @NonNull
  public final TextView commonRedEnvelopeInstructions;

  @NonNull
  public final Space commonRedEnvelopeSpace;

  @NonNull
  public final ImageView ivIntegralRedEnvelope;

  @NonNull
  public final ImageView ivReceiveRedEnvelopeMin;

  @NonNull
  public final ImageView ivVoucherRedEnvelope;

  @NonNull
  public final ConstraintLayout middleVoucherRedEnvelopeRoot;

  @NonNull
  public final RelativeLayout rlCommonRedEnvelopeShrinkage;

  /**
   * The concrete subclass calls this with views it has already located in the inflated tree. Each
   * argument is stored in the field of the same name, and _localFieldCount is passed up unchanged
   * to ViewDataBinding.
   */
  protected CommonRedEnvelopeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commonRedEnvelopeConditions, TextView commonRedEnvelopeCount, TextView commonRedEnvelopeInstructions, Space commonRedEnvelopeSpace, ImageView ivIntegralRedEnvelope, ImageView ivReceiveRedEnvelopeMin, ImageView ivVoucherRedEnvelope, ConstraintLayout middleVoucherRedEnvelopeRoot, RelativeLayout rlCommonRedEnvelopeShrinkage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonRedEnvelopeConditions = commonRedEnvelopeConditions;
    this.commonRedEnvelopeCount = commonRedEnvelopeCount;
    this.commonRedEnvelopeInstructions = commonRedEnvelopeInstructions;
    this.commonRedEnvelopeSpace = commonRedEnvelopeSpace;
    this.ivIntegralRedEnvelope = ivIntegralRedEnvelope;
    this.ivReceiveRedEnvelopeMin = ivReceiveRedEnvelopeMin;
    this.ivVoucherRedEnvelope = ivVoucherRedEnvelope;
    this.middleVoucherRedEnvelopeRoot = middleVoucherRedEnvelopeRoot;
    this.rlCommonRedEnvelopeShrinkage = rlCommonRedEnvelopeShrinkage;
  }

  @NonNull
  public static CommonRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters, and the caller must add the returned root view itself.
    return ViewDataBinding.<CommonRedEnvelopeLayoutBinding>inflateInternal(inflater, R.layout.common_red_envelope_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRedEnvelopeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the new root has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<CommonRedEnvelopeLayoutBinding>inflateInternal(inflater, R.layout.common_red_envelope_layout, null, false, component);
  }

  public static CommonRedEnvelopeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRedEnvelopeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of common_red_envelope_layout; a view from another
    // layout can yield a different binding type and fail here with ClassCastException.
    return (CommonRedEnvelopeLayoutBinding)bind(component, view, R.layout.common_red_envelope_layout);
  }
}
