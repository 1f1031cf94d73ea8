/*
 * Takes the account from the launching intent and attaches a PasswordPresenter, whose FindPwdView
 * callbacks land here. It asks for an SMS code as soon as it opens. The buttons resend it as SMS
 * or as a voice call, or submit the code and the new password. Each result is shown as a toast,
 * and a successful change closes the page.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdAuthLayoutBinding;
import com.dalsalor.yiyuan.main.login.presenter.PasswordPresenter;
import com.dalsalor.yiyuan.main.login.view.FindPwdView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Forgot password, step two: an SMS (or voice) code to the account's phone and the new password.
 */
public class GoGetPwdAuthActivity extends BaseActivity implements FindPwdView {
    public ActivityGoGetpwdAuthLayoutBinding binding;
    public PasswordPresenter presenter;
    /**
     * Comes only from the "account" extra, so it is null if the activity was started without jump.
     */
    public String account;

    public static void jump(Activity activity, String account) {
        Intent intent = new Intent(activity, GoGetPwdAuthActivity.class);
        intent.putExtra("account", account);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");
        presenter = new PasswordPresenter();
        presenter.attachView(this);
        binding = ActivityGoGetpwdAuthLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText("找回密码");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListenerAdapter() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        binding.reGetCode.setOnClickListener(this::onGetCodeClick);
        binding.getvoice.setOnClickListener(this::onGetVoiceClick);
        binding.ok.setOnClickListener(this::onOkClick);
        // The first code is requested on open, without waiting for a tap.
        presenter.sendSmsCode(account);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

    private void onGetCodeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        presenter.sendSmsCode(account);
    }

    private void onGetVoiceClick(View v) {
        VdsAgent.lambdaOnClick(v);
        presenter.sendVoiceCode(account);
    }

    private void onOkClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Both fields are trimmed, so input that is only spaces counts as empty.
        String code = binding.code.getText().toString().trim();
        String pwd = binding.newPwd.getText().toString().trim();
        // The code is checked before the password, so with both empty only the code toast shows.
        if (TextUtils.isEmpty(code)) {
            showToast_("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast_("请输入新密码");
            return;
        }
        // The result comes back through the FindPwdView methods below.
        presenter.updatePassword(account, account, pwd, code);
    }

    @Override
    public void sendSMSSucc(String str) {
        showToast_("验证码已发送");
    }

    @Override
    public void sendVoiceSucc() {
        showToast_("语音验证码已发送，请注意接听");
    }

    @Override
    public void fixPWDSucc() {
        showToast_("密码修改成功");
        // Step one finished itself when it opened this page, so closing here returns to whatever
        // page opened step one.
        finish();
    }

    @Override
    public void showErrorMsg(String message) {
        // Any error only shows a toast and leaves the page open for another try.
        showToast_(message);
    }
}
