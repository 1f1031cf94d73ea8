/*
 * Logs in with a phone number and a code sent by SMS or voice call, through a MobileLoginPresenter
 * attached as the QuickLoginView. Before a code is sent and again before login, checkPhone
 * requires a non-empty number and a ticked agreement box. The code input shows only after a send
 * succeeds, and a complete code starts login right away. On success the login data is saved and
 * the member info is fetched; that second callback marks the user as logged in and closes the
 * page. A bind result opens the game-account binding page instead.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityPhoneLoginBinding;
import com.dalsalor.yiyuan.main.login.presenter.LoginHandle;
import com.dalsalor.yiyuan.main.login.presenter.MobileLoginPresenter;
import com.dalsalor.yiyuan.main.login.view.QuickLoginView;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import app.api.CommunityUrlBuilder;

/**
 * Phone number + SMS (or voice) code login. The code is sent when the user asks for it and the
 * login runs as soon as the four code digits are in. sdkJump is passed on to every page this one
 * opens.
 */
public class PhoneLoginActivity extends BaseActivity implements QuickLoginView {
    public ActivityPhoneLoginBinding binding;
    public MobileLoginPresenter presenter;
    /**
     * Read once in onCreate, then passed to the account login page and to the one-tap login.
     */
    public boolean sdkJump;

    public static void jump(Activity activity, boolean sdkJump) {
        // A null activity starts nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PhoneLoginActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new MobileLoginPresenter();
        presenter.attachView(this);
        binding = ActivityPhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListenerAdapter() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        binding.getSms.setOnClickListener(this::onGetSmsClick);
        binding.getVoice.setOnClickListener(this::onGetVoiceClick);
        binding.clearPhone.setOnClickListener(this::onClearPhoneClick);
        binding.accountLogin.setOnClickListener(this::onAccountLoginClick);
        binding.oneKeyLogin.setOnClickListener(this::onOneKeyLoginClick);
        binding.protocol.rlAgree.setOnClickListener(this::onAgreeClick);
        binding.protocol.tvServiceProtocol.setOnClickListener(this::onUserAgreementClick);
        binding.protocol.tvPrivacyProtocol.setOnClickListener(this::onPrivacyPolicyClick);
        // Login starts only from the complete-code callback, and an incomplete code does nothing.
        binding.phoneCode.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onCodeComplete(String code) {
                login(code);
            }

            @Override
            public void onCodeIncomplete() {
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

    /**
     * Reads the field again on each call, so it always gives the number now typed, trimmed.
     */
    private String phone() {
        return binding.phone.getText().toString().trim();
    }

    /**
     * Checks only that the number is not empty, not its format. The agreement check comes second,
     * so with both missing only the number toast shows.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone())) {
            showToast_("请输入手机号");
            return false;
        }
        // The selected state of the tick image is the agreement flag, and onAgreeClick flips it.
        if (!binding.protocol.ivAgree.isSelected()) {
            showToast_("请先阅读并同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    private void onGetSmsClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (checkPhone()) {
            presenter.sendSmsCode(phone());
        }
    }

    private void onGetVoiceClick(View v) {
        VdsAgent.lambdaOnClick(v);
        if (checkPhone()) {
            presenter.sendVoiceCode(phone());
        }
    }

    private void onClearPhoneClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Clears only the number; a code view already shown stays visible.
        binding.phone.setText("");
    }

    private void onAgreeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        binding.protocol.ivAgree.setSelected(!binding.protocol.ivAgree.isSelected());
    }

    private void onUserAgreementClick(View v) {
        VdsAgent.lambdaOnClick(v);
        WebActivity.jump(this, CommunityUrlBuilder.USER_AGREEMENT_URL);
    }

    private void onPrivacyPolicyClick(View v) {
        VdsAgent.lambdaOnClick(v);
        WebActivity.jump(this, CommunityUrlBuilder.PRIVACY_POLICY_URL);
    }

    private void onAccountLoginClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Closes this page, so it does not stay under the account login page.
        AccountLoginActivity.jump(this, sdkJump);
        finish();
    }

    private void onOneKeyLoginClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Unlike the account-login switch, this page stays open.
        LoginHandle.INSTANCE.startOneKeyLogin(this, sdkJump);
    }

    /**
     * Checks again at login: if the box was unticked after the code was sent, a full code gets a
     * toast and no login.
     */
    private void login(String code) {
        if (checkPhone()) {
            // The agreement value passed here is always true, since checkPhone has just required
            // it.
            presenter.loginByMobile(phone(), code, binding.protocol.ivAgree.isSelected());
        }
    }

    @Override
    public void sendSMSSucc(String str) {
        showToast_("验证码已发送");
        // The code input appears only after a send succeeds; before that no code can be typed.
        binding.phoneCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void sendVoiceSucc() {
        showToast_("语音验证码已发送，请注意接听");
        binding.phoneCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginSucc(LoginData data) {
        // Saves the login data first, then fetches the member info; the login finishes in
        // getUserInfoSucc.
        AccountUtils.saveLoginData(this, data);
        presenter.fetchMemberInfo();
    }

    @Override
    public void getUserInfoSucc(UserData data) {
        AccountUtils.login(this, data);
        showToast_("登录成功");
        finish();
    }

    @Override
    public void toBindAct(LoginBean data) {
        // Hands the inner data to the binding page and closes this one, so no login happens here.
        BindGameAccountActivity.Companion.start(this, data.getData());
        finish();
    }

    @Override
    public void showErrorMsg(String message) {
        // Errors only show a toast, and the page stays as it is.
        showToast_(message);
    }
}
