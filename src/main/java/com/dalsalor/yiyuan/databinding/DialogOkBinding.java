/*
 * Holds the root and the fifteen id-bearing views of dialog_ok, plus tvConfirm, a second name for
 * the confirmText view. Both inflate methods end in bind, which resolves each view by id in a
 * fixed order before calling the private constructor. Every one of the fifteen lookups must
 * succeed, so the layout has to contain all these ids, whichever of them a given caller uses.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_ok: its root and the views with an id.
 */
public final class DialogOkBinding implements ViewBinding {

  /**
   * This field has no lookup of its own: the constructor assigns it the same object as
   * confirmText, so both fields always refer to one view.
   */
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout extraView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView messageText;

  /**
   * Field and method names live apart in Java, so binding.inflate is this view while
   * DialogOkBinding.inflate(...) is the factory.
   */
  @NonNull
  public final TextView inflate;

  /**
   * Takes fifteen views but no tvConfirm, which is filled from confirmText at the end of the body.
   */
  private DialogOkBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView confirmText, @NonNull TextView cancelText, @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvOk, @NonNull TextView tvCancel, @NonNull TextView titleView, @NonNull FrameLayout extraView, @NonNull TextView subtitleView, @NonNull TextView messageText, @NonNull TextView inflate) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvOk = tvOk;
    this.tvCancel = tvCancel;
    this.titleView = titleView;
    this.extraView = extraView;
    this.subtitleView = subtitleView;
    this.messageText = messageText;
    this.inflate = inflate;
    // Removing this line would leave a final field unassigned, and the class would not compile.
    this.tvConfirm = confirmText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order, and the first one that returns null ends the block with id
    // naming that view.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.extra_view;
      FrameLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // R.id.inflate is a resource id that happens to be called inflate; it has nothing to do with
      // the inflate methods.
      id = R.id.inflate;
      TextView inflate = ViewBindings.findChildViewById(rootView, id);
      if (inflate == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new DialogOkBinding((LinearLayout) rootView, titleText, contentText, confirmText, cancelText, negativeButton, positiveButton, tvContent, tvTitle, tvOk, tvCancel, titleView, extraView, subtitleView, messageText, inflate);
    }
    // If only extra_view is missing, the first eleven lookups succeed, the twelfth breaks out, and
    // the message names the extra_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
