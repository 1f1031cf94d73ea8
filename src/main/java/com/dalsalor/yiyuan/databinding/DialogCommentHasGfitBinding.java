/*
 * Declares the view handles for the dialog_comment_has_gfit layout: a close icon and three text
 * views, each stored once by the constructor. Both inflate methods inflate with no parent and
 * attachToRoot false, so the caller must place the returned root itself; the one-argument form
 * supplies the default binding component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class DialogCommentHasGfitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  public DialogCommentHasGfitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvCommit, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommentHasGfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentHasGfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal builds the binding for this layout id; component may be null.
    return ViewDataBinding.<DialogCommentHasGfitBinding>inflateInternal(inflater, R.layout.dialog_comment_has_gfit, null, false, component);
  }
}
