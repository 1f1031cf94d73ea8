/*
 * View binding for dialog_reservation_game_success that inflates the layout and keeps typed
 * references to eleven TextViews under a LinearLayout root. inflate never lets the inflater attach
 * the root; it adds the root to the parent itself when attachToParent is true, and then calls
 * bind. bind looks up every id in field order and builds the binding only when all eleven are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mixiyou.xunwang7.R;

/**
 * View binding for dialog_reservation_game_success: its root and the views with an id.
 */
public final class DialogReservationGameSuccessBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This TextView field has the same name as the static inflate methods but is a plain view
   * reference found by R.id.inflate.
   */
  @NonNull
  public final TextView inflate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvReservationDownload;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvWechatGuide;

  /**
   * All eleven TextViews arrive from bind already checked for null, in the order bind looks them
   * up.
   */
  private DialogReservationGameSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView inflate, @NonNull TextView tvGroup, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView tvReservationDownload, @NonNull TextView tvPhone, @NonNull TextView tvWechatName, @NonNull TextView tvBindWechat, @NonNull TextView tvCancel, @NonNull TextView tvBindPhone, @NonNull TextView tvWechatGuide) {
    this.rootView = rootView;
    this.inflate = inflate;
    this.tvGroup = tvGroup;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvReservationDownload = tvReservationDownload;
    this.tvPhone = tvPhone;
    this.tvWechatName = tvWechatName;
    this.tvBindWechat = tvBindWechat;
    this.tvCancel = tvCancel;
    this.tvBindPhone = tvBindPhone;
    this.tvWechatGuide = tvWechatGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static DialogReservationGameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReservationGameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_reservation_game_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReservationGameSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of this block while id still holds the id just tried, so
    // the code after the block can name it.
    missingId: {
      // Lookups run in field order, so when several ids are absent, the earliest one in this
      // sequence decides the exception message.
      id = R.id.inflate;
      TextView inflate = ViewBindings.findChildViewById(rootView, id);
      if (inflate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_reservation_download;
      TextView tvReservationDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDownload == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      // This is the last required view; after this check passes, all eleven lookups have
      // succeeded.
      id = R.id.tv_wechat_guide;
      TextView tvWechatGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatGuide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DialogReservationGameSuccessBinding((LinearLayout) rootView, inflate, tvGroup, textView10, textView11, tvReservationDownload, tvPhone, tvWechatName, tvBindWechat, tvCancel, tvBindPhone, tvWechatGuide);
    }
    // For example, if tv_phone is missing, id still equals R.id.tv_phone here, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
