/*
 * Binds six children of dialog_tip_ptb_recharge under a ConstraintLayout root: four numbered
 * TextViews, a tv_know text and a spacer view. inflate inflates without attaching, optionally adds
 * the root to parent, and calls bind. bind resolves each id and throws with the resource name of
 * the first one that is absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class DialogTipPtbRechargeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final View spaceView;

  /**
   * The numbered texts are taken in alphabetical order of their ids (four, know, one, three, two),
   * not in numeric order, so callers must match this parameter order exactly.
   */
  public DialogTipPtbRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fourText,
      @NonNull TextView knowText, @NonNull TextView oneText, @NonNull TextView threeText,
      @NonNull TextView twoText, @NonNull View spaceView) {
    this.rootView = rootView;
    this.fourText = fourText;
    this.knowText = knowText;
    this.oneText = oneText;
    this.threeText = threeText;
    this.twoText = twoText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipPtbRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipPtbRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the root gets layout params built from
    // parent but is not added to it.
    View root = inflater.inflate(R.layout.dialog_tip_ptb_recharge, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipPtbRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the same alphabetical order as the constructor, so if both tv_four and tv_one
    // are absent, the message names tv_four.
    missingId: {
      id = R.id.tv_four;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.view_space;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new DialogTipPtbRechargeBinding((ConstraintLayout) rootView, fourText, knowText,
          oneText, threeText, twoText, spaceView);
    }
    // Turns the id saved at the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
