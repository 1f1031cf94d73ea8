/*
 * Declares the data-binding base for the chat slide-guide layout: a Lottie animation view and two
 * text views, with no bindable variables. inflate builds the layout detached, through the default
 * binding component unless one is given.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mixiyou.xunwang7.R;

public abstract class DialogChatSlideGudeLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Only stores the views located by the subclass. _localFieldCount is passed through to the base
   * binding.
   */
  public DialogChatSlideGudeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieIcon, TextView tvTip, TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieIcon = lottieIcon;
    this.tvTip = tvTip;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static DialogChatSlideGudeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatSlideGudeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogChatSlideGudeLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_slide_gude_layout, null, false, component);
  }
}
