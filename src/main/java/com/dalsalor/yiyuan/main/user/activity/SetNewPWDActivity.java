/*
 * Sets a new login password through ChangePasswordPresenter, using either the old password or a
 * verification token from an earlier phone check. jump stores its need flag under the "noPWD" key.
 * True shows the old-password field and requires it; false hides it and passes the token instead.
 * Input is checked locally before changePassword is called, and fixPWDSucc closes the screen.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import account.ChangePasswordPresenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivitySetNewPwdBinding;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import contract.PasswordView;

public class SetNewPWDActivity extends BaseActivity implements PasswordView {


    public ChangePasswordPresenter presenter;
    public ActivitySetNewPwdBinding binding;
    /**
     * Read from the nopwd extra; true means the old-password field is shown and must be filled.
     */
    public boolean needOldPwd = false;
    /**
     * Stays null when jump was called with need true, since the extra is written only when need is
     * false.
     */
    public String verification = null;
    public static final String nopwd = "noPWD";

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivitySetNewPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        needOldPwd = getIntent().getBooleanExtra(nopwd, false);
        verification = getIntent().getStringExtra("verification");

        presenter = new ChangePasswordPresenter();
        presenter.attachView(this);

        if (needOldPwd) {
            binding.layoutOld.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.layoutOld, View.VISIBLE);
        } else {
            binding.layoutOld.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.layoutOld, View.GONE);
        }
        binding.btnOk.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        binding.tvForgotPwd.setOnClickListener(v -> {
            onBlankClick(v);
        });
        // The hidden old password field is left out, so it cannot keep the button disabled.
        binding.btnOk.watchFields(needOldPwd ? binding.etOldPwd : null, binding.etNewPwd1, binding.etNewPwd2);
    }

    private void onSubmitClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // When the old field is hidden its text is still read and sent, as an empty string.
        String oldPwd = binding.etOldPwd.getText().toString().trim();
        String newPwd1 = binding.etNewPwd1.getText().toString().trim();
        String newPwd2 = binding.etNewPwd2.getText().toString().trim();


        if (needOldPwd) {
            //需要老密码
            if (TextUtils.isEmpty(oldPwd)) {
                showToast_("原登录密码不能为空");
                return;
            }
        }

        // Checks run in order (missing old password, empty new password, mismatch), and only the
        // first failure is shown.
        if (TextUtils.isEmpty(newPwd1) || TextUtils.isEmpty(newPwd2)) {
            showToast_("新密码不能为空");
            return;
        }

        // Compared after trimming, so "abc123 " and "abc123" count as the same password.
        if (!TextUtils.equals(newPwd1, newPwd2)) {
            showToast_("两次新密码不同");
            return;
        }

        // With the old field hidden, oldPwd is empty and verification is set; with it shown,
        // oldPwd is filled and verification is null.
        if (presenter != null)
            presenter.changePassword(oldPwd, newPwd1, verification);
    }

    public static void onBlankClick(View v) {
        VdsAgent.lambdaOnClick(v);
    }

    public void sendSMSSucc(String s) {
        showToast_("发送成功");
    }

    public void sendVoiceSucc() {
        showToast_("正在拨打,请稍后");
    }

    @Override
    public void fixPWDSucc() {
        showToast_("修改成功");
        finish();
    }


    /**
     * @param need 是否需要输入老密码
     */
    public static void jump(Activity context, boolean need, String verification) {
        if (!AccountUtils.requireLogin(context))
            return;

        Intent intent = new Intent(context, SetNewPWDActivity.class);
        // The need flag is stored under the key held in nopwd, which onCreate reads back.
        intent.putExtra(nopwd, need);

        if (!need) {
            intent.putExtra("verification", verification);
        }

        context.startActivity(intent);
    }


}
