/*
 * Declares the view handles and three bindable strings for the dialog_common_alert layout, whose
 * subclass implements the setters that store each string and schedule a rebind. The constructor
 * stores the seven views in the order they are passed. Unlike the inflate methods that take no
 * parent, these take a parent and attachToRoot and pass both straight to inflateInternal, so a
 * caller can attach the root directly.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogCommonAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final Space gapTop;

  @NonNull
  public final Space gapBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  /**
   * These fields hold the last value set through the setters and are read by the subclass's
   * binding pass.
   */
  @Bindable
  public String mSubtitle;

  @Bindable
  public String mTitle;

  @Bindable
  public String mContent;

  public DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle, TextView tvTitleText, Space gapTop, Space gapBottom, TextView tvContent,
      TextView tvTitle, View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitleText = tvTitleText;
    this.gapTop = gapTop;
    this.gapBottom = gapBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonAlertBinding>inflateInternal(inflater, R.layout.dialog_common_alert, root, attachToRoot, component);
  }
}
