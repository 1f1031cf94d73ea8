/*
 * Typed entry point for the include_red_envelope_score layout, exposing its value and detail text
 * views. The inflate and bind overloads all reduce to ViewDataBinding.inflateInternal or bind with
 * R.layout.include_red_envelope_score, and the library supplies the generated subclass, which
 * locates the two views and passes them to this constructor. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;
import android.widget.TextView;

/**
 * Data binding base for include_red_envelope_score; the generated IncludeRedEnvelopeScoreBindingImpl binds its views and variables.
 */
public abstract class IncludeRedEnvelopeScoreBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDetail;

  /**
   * The subclass passes how many observable fields it tracks along with the two views it found.
   */
  protected IncludeRedEnvelopeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvValue, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the binding is made over the children added to root rather than
    // over root.
    return ViewDataBinding.<IncludeRedEnvelopeScoreBinding>inflateInternal(inflater, R.layout.include_red_envelope_score, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRedEnvelopeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and its XML layout parameters are
    // not applied.
    return ViewDataBinding.<IncludeRedEnvelopeScoreBinding>inflateInternal(inflater, R.layout.include_red_envelope_score, null, false, component);
  }

  public static IncludeRedEnvelopeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRedEnvelopeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from include_red_envelope_score; any other layout breaks the
    // cast.
    return (IncludeRedEnvelopeScoreBinding)bind(component, view, R.layout.include_red_envelope_score);
  }
}
