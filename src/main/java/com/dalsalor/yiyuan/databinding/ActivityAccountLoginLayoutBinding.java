/*
 * Binds activity_account_login_layout, keeping a ConstraintLayout root and eleven child views as
 * final fields, among them two EditTexts, a CommitTextView, a ProtocolView and a TitleLayout.
 * inflate builds the tree and hands its root to bind. bind checks the eleven ids in a fixed order
 * and builds the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first id not found. One id, icon, is taken from com.game.sdk.R; the rest come from
 * the app's R class.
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
import com.dalsalor.yiyuan.main.login.view.ProtocolView;
import com.mixiyou.xunwang7.R;

public final class ActivityAccountLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.account; ActYyrechargeBinding binds the same id name to a TextView, so
   * the class depends on the layout.
   */
  @NonNull
  public final EditText accountInput;

  /**
   * Looked up under com.game.sdk.R.id.icon.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * firstLine and secondLine are the views under R.id.line and R.id.line2, kept as plain Views.
   */
  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final CommitTextView loginButton;

  /**
   * Looked up under R.id.need_help.
   */
  @NonNull
  public final TextView needHelpText;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final ProtocolView protocolView;

  /**
   * Looked up under R.id.pwd.
   */
  @NonNull
  public final EditText passwordInput;

  /**
   * Looked up under R.id.registe and typed as a TextView here, while ActivityAccountRegisteBinding
   * binds the same id name to a CommitTextView.
   */
  @NonNull
  public final TextView registerText;

  /**
   * Looked up under R.id.titleLayout, not the R.id.title_layout used by ActivityAboutBinding.
   */
  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the views without checks; only bind guarantees they are non-null.
   */
  public ActivityAccountLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountInput, @NonNull ImageView iconView, @NonNull View firstLine,
      @NonNull View secondLine, @NonNull CommitTextView loginButton,
      @NonNull TextView needHelpText, @NonNull TextView phoneLoginText,
      @NonNull ProtocolView protocolView, @NonNull EditText passwordInput,
      @NonNull TextView registerText, @NonNull TitleLayout titleLayout) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.iconView = iconView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.loginButton = loginButton;
    this.needHelpText = needHelpText;
    this.phoneLoginText = phoneLoginText;
    this.protocolView = protocolView;
    this.passwordInput = passwordInput;
    this.registerText = registerText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLoginLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Example: if account and icon are found but R.id.line is not, id holds R.id.line at the break
    // and the message names line, even if later ids are missing too.
    missingId: {
      id = R.id.account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      // The id value comes from com.game.sdk.R, so the layout must use that library's icon id.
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

      id = R.id.login;
      CommitTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelpText = ViewBindings.findChildViewById(rootView, id);
      if (needHelpText == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.protocol;
      // The generic lookup casts to ProtocolView, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ProtocolView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.registe;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Built only when all eleven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityAccountLoginLayoutBinding((ConstraintLayout) rootView, accountInput,
          iconView, firstLine, secondLine, loginButton, needHelpText, phoneLoginText, protocolView,
          passwordInput, registerText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
