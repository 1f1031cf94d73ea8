/*
 * View binding for the rebind-phone layout: a LinearLayout root holding a code input, a phone
 * text, send, voice and OK buttons, and a TitleLayout. inflate creates the layout and passes it to
 * bind, which looks up each of the six views in turn and stores them. The first view it cannot
 * find raises a NullPointerException that names that id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityRebindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The EditText for the code, found by the layout id code.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView voiceButton;

  /**
   * Receives the views in the same order bind finds them. Each one is stored as-is in a final
   * field.
   */
  public ActivityRebindphoneBinding(@NonNull LinearLayout rootView, @NonNull EditText codeInput,
      @NonNull TextView okButton, @NonNull TextView phoneText, @NonNull TextView sendButton,
      @NonNull TitleLayout titleLayout, @NonNull TextView voiceButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.okButton = okButton;
    this.phoneText = phoneText;
    this.sendButton = sendButton;
    this.titleLayout = titleLayout;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Never attaches: the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added manually if attachToParent is true.
    // That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rebindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindphoneBinding bind(@NonNull View rootView) {
    int id;
    // The field names differ from the ids: code becomes codeInput, ok becomes okButton, phone
    // becomes phoneText, send becomes sendButton, title becomes titleLayout and voice becomes
    // voiceButton.
    missingId: {
      id = R.id.code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The phone number is shown in a TextView, not an EditText, so it is read-only in this
      // layout.
      id = R.id.phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // Built only when all six lookups succeed, with the root cast to LinearLayout.
      return new ActivityRebindphoneBinding((LinearLayout) rootView, codeInput, okButton, phoneText,
          sendButton, titleLayout, voiceButton);
    }
    // id still holds the failed lookup, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
