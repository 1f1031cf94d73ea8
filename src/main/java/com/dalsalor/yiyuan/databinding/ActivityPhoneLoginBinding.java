/*
 * View binding for the phone-login layout. bind finds eleven required views under the root,
 * including the included privacy-protocol layout, and the constructor stores them in final fields.
 * inflate creates the layout and hands it to bind, and getRoot returns the top ConstraintLayout.
 * Any missing view ends the lookup and produces a NullPointerException that names the missing id.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final ImageView clearPhone;

  @NonNull
  public final TextView getSms;

  @NonNull
  public final TextView getVoice;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  /**
   * The included privacy-protocol layout, wrapped in its own binding rather than held as a raw
   * view.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocol;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final EditText phone;

  @NonNull
  public final PhoneCodeView phoneCode;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLogin, @NonNull ImageView clearPhone, @NonNull TextView getSms,
      @NonNull TextView getVoice, @NonNull ImageView icon, @NonNull View line,
      @NonNull LayoutServicePrivacyProtocolBinding protocol, @NonNull TextView oneKeyLogin,
      @NonNull EditText phone, @NonNull PhoneCodeView phoneCode,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.accountLogin = accountLogin;
    this.clearPhone = clearPhone;
    this.getSms = getSms;
    this.getVoice = getVoice;
    this.icon = icon;
    this.line = line;
    this.protocol = protocol;
    this.oneKeyLogin = oneKeyLogin;
    this.phone = phone;
    this.phoneCode = phoneCode;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching it, then added to parent only when attachToParent is
    // true. The attach flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A null result breaks out of the block, and the code
    // after it turns that id into a resource name for the error message.
    missingId: {
      id = R.id.account_login;
      TextView accountLogin = ViewBindings.findChildViewById(rootView, id);
      if (accountLogin == null) {
        break missingId;
      }

      id = R.id.clear_phone;
      ImageView clearPhone = ViewBindings.findChildViewById(rootView, id);
      if (clearPhone == null) {
        break missingId;
      }

      id = R.id.get_sms;
      TextView getSms = ViewBindings.findChildViewById(rootView, id);
      if (getSms == null) {
        break missingId;
      }

      id = R.id.get_voice;
      TextView getVoice = ViewBindings.findChildViewById(rootView, id);
      if (getVoice == null) {
        break missingId;
      }

      id = com.game.sdk.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The include is located by its container id, ll_protocol, and then bound separately. A
      // missing container fails here, before bind is called on the include.
      id = R.id.ll_protocol;
      View llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }
      // The include's bind performs its own required-view checks and can throw for views inside
      // the protocol layout.
      LayoutServicePrivacyProtocolBinding protocol = LayoutServicePrivacyProtocolBinding.bind(llProtocol);

      id = R.id.one_key_login;
      TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_code;
      PhoneCodeView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast would throw ClassCastException otherwise.
      return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, accountLogin, clearPhone,
          getSms, getVoice, icon, line, protocol, oneKeyLogin, phone, phoneCode, titleLayout);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
