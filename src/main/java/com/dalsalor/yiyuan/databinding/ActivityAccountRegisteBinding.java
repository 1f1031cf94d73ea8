/*
 * Binds activity_account_registe, keeping a ConstraintLayout root, eight direct child views and
 * one nested binding for the protocol section, all as final fields. inflate builds the tree and
 * passes its root to bind, which walks nine ids in a fixed order. For ll_protocol it does not keep
 * the found view; it passes it to LayoutServicePrivacyProtocolBinding.bind and stores the result,
 * so that section's views are reached through protocolBinding. Any id not found ends in a
 * NullPointerException naming it.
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

import com.dalsalor.common.view.CommitTextView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

public final class ActivityAccountRegisteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText accountInput;

  /**
   * Looked up under R.id.account_login.
   */
  @NonNull
  public final TextView loginText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  /**
   * Holds the binding made from the view under R.id.ll_protocol, not the view itself.
   */
  @NonNull
  public final LayoutServicePrivacyProtocolBinding protocolBinding;

  @NonNull
  public final EditText passwordInput;

  /**
   * Looked up under R.id.registe and typed as a CommitTextView.
   */
  @NonNull
  public final CommitTextView registerButton;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the arguments as given; the nested binding must already be built by the caller.
   */
  public ActivityAccountRegisteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountInput, @NonNull TextView loginText, @NonNull ImageView iconView,
      @NonNull View firstLine, @NonNull View secondLine,
      @NonNull LayoutServicePrivacyProtocolBinding protocolBinding,
      @NonNull EditText passwordInput, @NonNull CommitTextView registerButton,
      @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.loginText = loginText;
    this.iconView = iconView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.protocolBinding = protocolBinding;
    this.passwordInput = passwordInput;
    this.registerButton = registerButton;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_registe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRegisteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Example: if every view up to R.id.pwd is found but R.id.registe is not, id holds
    // R.id.registe at the break, so the message names registe.
    missingId: {
      id = R.id.account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.account_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = com.game.sdk.R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.line;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      // The found view is kept only long enough to bind it; it is not stored in a field.
      View protocolBinding = ViewBindings.findChildViewById(rootView, id);
      if (protocolBinding == null) {
        break missingId;
      }
      // Runs before pwd, registe and titleLayout are checked, so the nested bind happens even when
      // a later id turns out missing; any exception it throws leaves this method directly rather
      // than through the missing-id message.
      LayoutServicePrivacyProtocolBinding bindingLlProtocol = LayoutServicePrivacyProtocolBinding.bind(protocolBinding);

      id = R.id.pwd;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.registe;
      CommitTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Passes bindingLlProtocol, not the raw ll_protocol view, as the protocolBinding argument.
      return new ActivityAccountRegisteBinding((ConstraintLayout) rootView, accountInput, loginText,
          iconView, firstLine, secondLine, bindingLlProtocol, passwordInput, registerButton,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
