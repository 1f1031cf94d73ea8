/*
 * View binding for the chat question tip layout. inflate builds the views, and bind checks that
 * the two required ImageView children exist, otherwise throwing with the missing view's resource
 * name. root and rootContainer refer to the same ConstraintLayout.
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

public final class LayoutChatQuestionTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivPoint;

  public LayoutChatQuestionTipBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootContainer, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivPoint) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.ivConfirm = ivConfirm;
    this.ivPoint = ivPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatQuestionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters; attaching happens below through
    // addView, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_chat_question_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatQuestionTipBinding bind(@NonNull View rootView) {
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view being searched
    // for, skipping the constructor and falling through to the exception.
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

      // Reached only when both children were found, so every field is non-null.
      return new LayoutChatQuestionTipBinding((ConstraintLayout) rootView, rootContainer, ivConfirm,
          ivPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
