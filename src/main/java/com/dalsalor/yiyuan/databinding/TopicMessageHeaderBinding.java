/*
 * Declares the binding for the topic_message_header layout, exposing an icon, detail, action,
 * title and divider view and four bindable variables whose setters are abstract. Unlike the full
 * header binding it has no root field; the implementation keeps the root LinearLayout in its own
 * field and never changes its visibility. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and the three-argument one uses the default
 * DataBindingComponent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class TopicMessageHeaderBinding extends ViewDataBinding {
  /**
   * The implementation reads null as false when it rebinds, which hides the icon and detail views.
   */
  @Bindable
  public Boolean mShowDetail;
  @Bindable
  public Boolean mShowTitle;
  @Bindable
  public Boolean mShowAction;
  /**
   * Applied to actionView only; null removes the listener on the next rebind.
   */
  @Bindable
  public View.OnClickListener mClick;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView detailView;
  @NonNull
  public final TextView actionView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View dividerView;
  /**
   * The views arrive already cast from the binding array built by the implementation; this
   * constructor only stores them.
   */
  public TopicMessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView detailView, TextView actionView, TextView titleView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.detailView = detailView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
  public abstract void setShowDetail(@Nullable Boolean showDetail);
  public abstract void setShowAction(@Nullable Boolean showAction);
  public abstract void setShowTitle(@Nullable Boolean showTitle);
  public abstract void setClick(@Nullable View.OnClickListener click);
  @NonNull
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TopicMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicMessageHeaderBinding>inflateInternal(inflater, R.layout.topic_message_header, root, attachToRoot, component);
  }
}
