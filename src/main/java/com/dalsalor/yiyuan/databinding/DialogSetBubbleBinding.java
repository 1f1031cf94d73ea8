/*
 * Holds the close button, root LinearLayout, bubble list and report text of the dialog_set_bubble
 * layout, all passed in by a subclass. The two inflate overloads inflate with no parent and
 * without attaching, and the one-argument overload supplies DataBindingUtil's default component.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mixiyou.xunwang7.R;

public abstract class DialogSetBubbleBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView bubbleList;

  @NonNull
  public final TextView reportText;

  /**
   * Here the root layout is the second parameter, after the close button, and the subclass's casts
   * must match this order.
   */
  public DialogSetBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout rootLayout, RecyclerView bubbleList,
      TextView reportText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.bubbleList = bubbleList;
    this.reportText = reportText;
  }

  @NonNull
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller receives a detached root and has to add it to a container.
    return ViewDataBinding.<DialogSetBubbleBinding>inflateInternal(inflater, R.layout.dialog_set_bubble, null, false, component);
  }

}
