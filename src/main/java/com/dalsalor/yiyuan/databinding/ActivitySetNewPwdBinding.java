/*
 * Holds the set-new-password screen's root and its six child views: the old-password row and
 * field, two new-password fields, the confirm button and the forgot-password text. bind looks each
 * view up by id in a fixed order and stops at the first one that is missing. inflate inflates
 * without attaching, adds the root to the parent when asked, and then calls bind.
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

import com.dalsalor.common.view.CommitTextView;
import com.mixiyou.xunwang7.R;

/**
 * 设置新密码
 *
 */
public final class ActivitySetNewPwdBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * 确认
   */
  @NonNull
  public final CommitTextView btnOk;

  /**
   * 新密码1
   */
  @NonNull
  public final EditText etNewPwd1;

  /**
   * 新密码2
   */
  @NonNull
  public final EditText etNewPwd2;

  /**
   * 旧密码
   */
  @NonNull
  public final EditText etOldPwd;

  /**
   * 旧密码栏
   */
  @NonNull
  public final LinearLayout layoutOld;

  /**
   * 忘记密码
   */
  @NonNull
  public final TextView tvForgotPwd;

  /**
   * Parameter order differs from field order, and bind passes the views in this parameter order,
   * so both must change together.
   */
  public ActivitySetNewPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etNewPwd1,
      @NonNull EditText etNewPwd2, @NonNull CommitTextView btnOk,
      @NonNull LinearLayout layoutOld, @NonNull EditText etOldPwd, @NonNull TextView tvForgotPwd) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etNewPwd1 = etNewPwd1;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.layoutOld = layoutOld;
    this.tvForgotPwd = tvForgotPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is needed only when attachToParent is true; in that case a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_set_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPwdBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup so the error message after the block names the
    // view that was not found. For example, if only the old_pwd field is absent, the first four
    // lookups succeed and the message names old_pwd.
    missingId: {
      id = R.id.newpwd1;
      EditText etNewPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd1 == null) {
        break missingId;
      }

      id = R.id.newpwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = R.id.ok;
      CommitTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.old;
      LinearLayout layoutOld = ViewBindings.findChildViewById(rootView, id);
      if (layoutOld == null) {
        break missingId;
      }

      id = R.id.old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.wjmm;
      TextView tvForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySetNewPwdBinding((LinearLayout) rootView, etNewPwd1, etNewPwd2, btnOk,
          layoutOld, etOldPwd, tvForgotPwd);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
