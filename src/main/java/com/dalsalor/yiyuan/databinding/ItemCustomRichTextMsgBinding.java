/*
 * Abstract binding for item_custom_rich_text_msg that holds three views and two bindable values,
 * content and img, whose setters the implementing class supplies. Every static factory ends in
 * ViewDataBinding: either it inflates the layout or it wraps a view already inflated from it. The
 * overloads that take no component pass DataBindingUtil's default component.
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

/**
 * Data binding base for item_custom_rich_text_msg; the generated ItemCustomRichTextMsgBindingImpl binds its views and variables.
 */
public abstract class ItemCustomRichTextMsgBinding extends ViewDataBinding {
  /**
   * Named inflate after its layout id, so it sits beside the static inflate methods, but it holds
   * a TextView.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected CharSequence mContent;

  @Bindable
  protected String mImg;

  /**
   * The views arrive by position, so the implementing class must pass each cast slot to the
   * matching parameter.
   */
  protected ItemCustomRichTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView inflate, ImageView ivImg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inflate = inflate;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  public abstract void setContent(@Nullable CharSequence content);

  @Nullable
  public CharSequence getContent() {
    // Returns the last value stored by setContent, whether or not it has reached the views yet.
    return mContent;
  }

  public abstract void setImg(@Nullable String img);

  @Nullable
  public String getImg() {
    return mImg;
  }

  @NonNull
  public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCustomRichTextMsgBinding>inflateInternal(inflater, R.layout.item_custom_rich_text_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomRichTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<ItemCustomRichTextMsgBinding>inflateInternal(inflater, R.layout.item_custom_rich_text_msg, null, false, component);
  }

  public static ItemCustomRichTextMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomRichTextMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemCustomRichTextMsgBinding)bind(component, view, R.layout.item_custom_rich_text_msg);
  }
}
