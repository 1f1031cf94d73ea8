/*
 * Abstract binding for the question item layout: it keeps six view references and two bindable
 * strings, an avatar URL and a time text, whose setters a subclass supplies. Both inflate
 * overloads reach inflateInternal with R.layout.item_nim_question; the three-argument one passes
 * the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.mixiyou.xunwang7.R;

public abstract class ItemNimQuestionBinding extends ViewDataBinding {

  /**
   * Same TextView as tvContent; the constructor assigns one view to both fields.
   */
  @NonNull
  public final TextView contentText;
  /**
   * Same TextView as tvTitle, assigned from the same constructor argument.
   */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setAvatarUrl; null until set.
   */
  @Bindable
  public String mAvatarUrl;

  @Bindable
  public String mTimeText;

  /**
   * Arguments must arrive in this parameter order; the subclass supplies them from fixed slots of
   * its bindings array.
   */
  public ItemNimQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RoundImageView ivAvatar, TextView tvContent, TextView tvHint,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setTimeText(@Nullable String timeText);

  @NonNull
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNimQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNimQuestionBinding>inflateInternal(inflater, R.layout.item_nim_question, root, attachToRoot, component);
  }
}
