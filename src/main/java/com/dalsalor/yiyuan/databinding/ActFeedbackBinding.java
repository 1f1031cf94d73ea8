/*
 * Holds direct references to the fifteen views of the act_feedback layout: a FrameLayout root,
 * three LinearLayout containers, one EditText and ten TextViews, with no data binding expressions.
 * inflate creates the view tree and hands it to bind, which looks up each child by id in a fixed
 * order inside the labeled missingId block. The first lookup that returns null breaks out of the
 * block, and the id left in the local variable names the missing view in the NullPointerException
 * thrown after it. The binding is built only when all fourteen lookups succeed.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

public final class ActFeedbackBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to FrameLayout, so any other root type fails there
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView btnSubmit;

  /**
   * First of three LinearLayout containers; each is looked up and held separately, and nothing in
   * this class changes their visibility.
   */
  @NonNull
  public final LinearLayout feedbackDialog;

  @NonNull
  public final LinearLayout feedbackResultDialog;

  @NonNull
  public final LinearLayout feedbackVoucherDialog;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView resultSuggestDesc;

  @NonNull
  public final TextView voucherDesc;

  @NonNull
  public final TextView voucherSuggestDesc;

  @NonNull
  public final TextView voucherValidity;

  @NonNull
  public final TextView voucherValue;

  @NonNull
  public final TextView voucherValueUnit;

  public ActFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnFinish, @NonNull TextView btnReceive, @NonNull TextView btnSubmit,
      @NonNull LinearLayout feedbackDialog, @NonNull LinearLayout feedbackResultDialog,
      @NonNull LinearLayout feedbackVoucherDialog, @NonNull EditText feedbackEditText,
      @NonNull TextView resultSuggestDesc, @NonNull TextView voucherDesc,
      @NonNull TextView voucherSuggestDesc, @NonNull TextView voucherValidity,
      @NonNull TextView voucherValue, @NonNull TextView voucherValueUnit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.btnReceive = btnReceive;
    this.btnSubmit = btnSubmit;
    this.feedbackDialog = feedbackDialog;
    this.feedbackResultDialog = feedbackResultDialog;
    this.feedbackVoucherDialog = feedbackVoucherDialog;
    this.feedbackEditText = feedbackEditText;
    this.resultSuggestDesc = resultSuggestDesc;
    this.voucherDesc = voucherDesc;
    this.voucherSuggestDesc = voucherSuggestDesc;
    this.voucherValidity = voucherValidity;
    this.voucherValue = voucherValue;
    this.voucherValueUnit = voucherValueUnit;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, already typed so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent is used only to build layout params, then
    // attaches the view by hand below; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so that, on a break, id still holds the view that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_feedback;
      LinearLayout feedbackDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDialog == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_result;
      LinearLayout feedbackResultDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackResultDialog == null) {
        break missingId;
      }

      id = R.id.dialog_feedback_voucher;
      LinearLayout feedbackVoucherDialog = ViewBindings.findChildViewById(rootView, id);
      if (feedbackVoucherDialog == null) {
        break missingId;
      }

      id = R.id.et_feed_back;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.tv_result_suggest_desc;
      TextView resultSuggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultSuggestDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_desc;
      TextView voucherDesc = ViewBindings.findChildViewById(rootView, id);
      if (voucherDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_suggest_desc;
      TextView voucherSuggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (voucherSuggestDesc == null) {
        break missingId;
      }

      id = R.id.tv_voucher_validity;
      TextView voucherValidity = ViewBindings.findChildViewById(rootView, id);
      if (voucherValidity == null) {
        break missingId;
      }

      id = R.id.tv_voucher_value;
      TextView voucherValue = ViewBindings.findChildViewById(rootView, id);
      if (voucherValue == null) {
        break missingId;
      }

      id = R.id.tv_voucher_value_unit;
      TextView voucherValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (voucherValueUnit == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActFeedbackBinding((FrameLayout) rootView, btnCancel, btnFinish, btnReceive,
          btnSubmit, feedbackDialog, feedbackResultDialog, feedbackVoucherDialog, feedbackEditText,
          resultSuggestDesc, voucherDesc, voucherSuggestDesc, voucherValidity, voucherValue,
          voucherValueUnit);
    }
    // For example, if btn_finish is absent, the block breaks with id set to R.id.btn_finish, and
    // getResourceName turns it into the package:id/btn_finish form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
