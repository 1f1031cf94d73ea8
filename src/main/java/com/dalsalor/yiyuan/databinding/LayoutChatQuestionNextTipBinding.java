/*
 * View binding for the chat question next-tip layout. inflate creates the view tree, and bind
 * looks up three required child ImageViews by id, throwing with the missing id's resource name if
 * any of them is absent. The root and rootContainer fields hold the same ConstraintLayout.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class LayoutChatQuestionNextTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView tvTip;

  public LayoutChatQuestionNextTipBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivPoint, @NonNull ImageView tvTip) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.ivConfirm = ivConfirm;
    this.ivPoint = ivPoint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatQuestionNextTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's own root, and
    // attaching is then done by hand; with attachToParent true, a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_chat_question_next_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatQuestionNextTipBinding bind(@NonNull View rootView) {
    // The cast requires the inflated root to be a ConstraintLayout; any other view type throws a
    // ClassCastException.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    // id holds the id of the latest lookup, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ImageView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutChatQuestionNextTipBinding((ConstraintLayout) rootView, rootContainer,
          ivConfirm, ivPoint, tvTip);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
