/*
 * Abstract data binding for community_reply_bottom_button_layout that exposes its four TextViews
 * as final fields. bind attaches a binding to a view that is already inflated, and the
 * one-argument form uses the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class CommunityReplyBottomButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  public CommunityReplyBottomButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLike, TextView tvReplay, TextView tvReward, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLike = tvLike;
    this.tvReplay = tvReplay;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  public static CommunityReplyBottomButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityReplyBottomButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete binding class that the library builds for the view, and
    // the result is cast back to this abstract type.
    return (CommunityReplyBottomButtonLayoutBinding)bind(component, view, R.layout.community_reply_bottom_button_layout);
  }
}
