/*
 * Account-and-password login screen. It reads the sdkjump flag from its start intent, attaches a
 * LoginPresenter and wires the buttons. A login attempt is blocked until the privacy agreement is
 * ticked; after that the trimmed credentials go to the presenter. Through the LoginView callbacks,
 * loginSucc stores the login data and asks for member info, getUserInfoSucc logs the user in and
 * closes the page, and bindAccount hands off to the account-binding screen. Switching to
 * registration or phone login passes sdkJump on and finishes this page.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityAccountLoginLayoutBinding;
import com.dalsalor.yiyuan.dialog.LoginProblemDialog;
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager;
import com.dalsalor.yiyuan.main.login.presenter.LoginPresenter;
import com.dalsalor.yiyuan.main.login.view.LoginView;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.BrandUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.common.ToastUtils2;
import navbar.KeyboardUtils;
import route.PageRouter;

public class AccountLoginActivity extends BaseActivity implements LoginView {
    public LoginPresenter presenter;
    public ActivityAccountLoginLayoutBinding binding;
    /**
     * Read from the sdkjump extra; forwarded to the sibling login pages and to loginByUsername.
     */
    public boolean sdkJump;

    /**
     * Starts this page with sdkJump stored under the "sdkjump" extra, which onCreate reads back.
     */
    public static void jump(Activity activity, boolean sdkJump) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);

        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new LoginPresenter();
        // Attached before the listeners are set, so a click cannot reach a presenter that has no
        // view.
        presenter.attachView(this);
        binding = ActivityAccountLoginLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.registerText.setOnClickListener(this::onRegisterClick);
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.phoneLoginText.setOnClickListener(this::onPhoneLoginClick);
        binding.needHelpText.setOnClickListener(this::onProblemClick);

        GGSMD.reportEventWithoutProps(
                "login_account_signin_pageview_count",
                "账号登录页-浏览量"
        );
        // Both inputs are handed to the login button to watch; the click handler still does its
        // own agreement check and trimming.
        binding.loginButton.watchFields(binding.accountInput, binding.passwordInput);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void onResume() {
        super.onResume();
        HintInstallTipViewManager.getInstance().hideTip(this);
    }

    private void onRegisterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        AccountRegisteActivity.jump(this, sdkJump);
        GGSMD.trackEvent(
                "login_account_signin_register_button_click_count",
                "账号登录页-右上角注册按钮-点击数"
        );
        finish();
    }

    private void onLoginClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // The agreement check comes first, so nothing is sent and the keyboard stays up until the
        // box is ticked.
        if (!binding.protocolView.getSelectStatus()) {
            ToastUtils2.showToast(this,getString(R.string.string_please_agree_privacy));
            return;
        }
        //隐藏软键盘
        if (BrandUtils.Companion.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Only Huawei devices on API 27 or newer hide the keyboard here.
            KeyboardUtils.hideKeyboard(this);
        }
        // Leading and trailing spaces are dropped from both fields; no emptiness check is made, so
        // empty values still go to the presenter.
        String account = binding.accountInput.getText().toString().trim();
        String pwd = binding.passwordInput.getText().toString().trim();
        presenter.loginByUsername(account, pwd, sdkJump);
    }

    private void onPhoneLoginClick(View v) {
        VdsAgent.lambdaOnClick(v);
        GGSMD.trackEvent(
                "login_account_signin_switch_button_click_count",
                "账号登录页-手机登录按钮-点击数"
        );
        PhoneLoginActivity.jump(this, sdkJump);
        finish();
    }

    /**
     * Unlike bindAccount, this path opens no other page; finishing returns to the previous screen.
     */
    @Override
    public void getUserInfoSucc(UserData userData) {

        // 登录成功
        AccountUtils.login(this, userData);
        showToast_("登录成功");
        finish();
    }

    @Override
    public void loginSucc(LoginData data) {
        // save loginData
        AccountUtils.saveLoginData(this, data);

        if (presenter != null) {
            presenter.fetchMemberInfo();
        }
    }

    @Override
    public void bindAccount(LoginBean loginBean) {
        // to bind account
        BindGameAccountActivity.Companion.start(this, loginBean.getData());
        // Closes this page after the binding screen has been started with the data from the login
        // response.
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast_(msg);
    }

    private void onForgotPasswordClick(View v) {
        VdsAgent.lambdaOnClick(v);
        GGSMD.trackEvent(
                "login_account_problem_forgot_button_click_count",
                "账号登录页-遇到问题-忘记密码-点击数"
        );
        GoGetPwdInputActivity.jump(this);
    }

    private void onAppealClick(View v) {
        VdsAgent.lambdaOnClick(v);
        GGSMD.trackEvent(
                "login_account_problem_appreal_button_click_count",
                "账号登录页-遇到问题-申诉找回-点击数"
        );
        // Opens the route registered under this name through PageRouter.
        PageRouter.open(this, "申诉找回");
    }

    private void onProblemClick(View v) {
        VdsAgent.lambdaOnClick(v);
        GGSMD.trackEvent(
                "login_account_problem_button_click_count",
                "账号登录页-遇到问题-点击数"
        );
        // The dialog gets the forgot-password and appeal handlers as its two actions, and each
        // handler records its own click event before opening its page.
        Dialog dialog = new LoginProblemDialog(
                this,
                this::onForgotPasswordClick,
                this::onAppealClick);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}
