/*
 * Account registration screen. onCreate reads sdkjump, binds a RegisterPresenter, wires the
 * buttons and agreement controls, and pre-ticks the agreement when InitDataManager reports it as
 * accepted. It then asks the presenter to check registration, and setUserRegcheckBean stores the
 * reply. A registration click checks the agreement and non-empty credentials, then either
 * registers directly or first opens a verification dialog. The dialog's ticket and random string
 * are sent with the request. loginSucc saves the login data and loads member info, and
 * getUserInfoSucc records the event, logs the user in and closes the page.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityAccountRegisteBinding;
import com.dalsalor.yiyuan.dialog.VerifyMachineDialog;
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager;
import com.dalsalor.yiyuan.main.login.presenter.RegisterPresenter;
import com.dalsalor.yiyuan.main.login.view.RegisterView;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.BrandUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.api.CommunityUrlBuilder;
import app.common.ToastUtils2;
import navbar.KeyboardUtils;

public class AccountRegisteActivity extends BaseActivity implements RegisterView {

    public ActivityAccountRegisteBinding binding;
    public RegisterPresenter presenter;
    /**
     * Null until setUserRegcheckBean runs; while it is null, registration goes through the
     * verification dialog.
     */
    public UserRegcheckBean regCheckBean;
    public VerifyMachineDialog verifyDialog;
    public boolean sdkJump;

    public static void jump(Activity activity, boolean sdkJump) {
        Intent intent = new Intent(activity, AccountRegisteActivity.class);
        intent.putExtra("sdkjump", sdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setForbidStartActivityAnimation(true);
        sdkJump = getIntent().getBooleanExtra("sdkjump", false);
        presenter = new RegisterPresenter();
        presenter.bindView(this);
        binding = ActivityAccountRegisteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText("注册");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListenerAdapter() {
            @Override
            public void onClickBack() {
                // The back button in the title bar only closes the page; it does not open the
                // login page.
                finish();
            }
        });
        binding.registerButton.setOnClickListener(this::onRegisterClick);
        binding.loginText.setOnClickListener(this::onLoginClick);
        GGSMD.reportEventWithoutProps(
                "login_account_register_pageview_count",
                "账号注册页-浏览量"
        );
        binding.registerButton.watchFields(binding.accountInput, binding.passwordInput);
        binding.protocolBinding.rlAgree.setOnClickListener(this::onPrivacyCheckClick);
        binding.protocolBinding.tvServiceProtocol.setOnClickListener(this::onUserAgreementClick);
        binding.protocolBinding.tvPrivacyProtocol.setOnClickListener(this::onPrivacyPolicyClick);

        if (InitDataManager.INSTANCE.isLawSelected()) {
            // The box is only ever set here, never cleared, so when the flag is unset the box
            // stays as it was inflated.
            binding.protocolBinding.ivAgree.setSelected(true);
        }
        // A click made before setUserRegcheckBean has stored a reply finds regCheckBean null and
        // takes the verification path.
        presenter.checkRegistration();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the activity.
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HintInstallTipViewManager.getInstance().hideTip(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
    }

    private void onRegisterClick(View v) {
        VdsAgent.lambdaOnClick(v);
        //隐藏软键盘
        if (BrandUtils.Companion.isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // The keyboard is hidden before the agreement and field checks, so it goes away even
            // when those checks stop the click.
            KeyboardUtils.hideKeyboard(this);
        }
        if (!isPrivacyAgreed()) {
            ToastUtils2.showToast(this, getString(R.string.string_please_agree_privacy));
            return;
        }

        String account = binding.accountInput.getText().toString().trim();
        String pwd = binding.passwordInput.getText().toString().trim();
        // Unlike the login page, this page rejects an empty account or password after trimming;
        // for example "  " becomes "" and shows the toast.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            ToastUtils2.showToast(this, getString(R.string.string_account_or_pwd_null_empty));
            return;
        }

        // Example: regCheck 0 registers at once with an empty ticket and random string; a null
        // bean or any other value, such as 1, opens the dialog instead.
        if (regCheckBean != null && regCheckBean.getRegCheck() == 0) {
            presenter.registerByUsername(account, pwd, "", "", sdkJump);
            return;
        }

        if (presenter != null) {
            // A new dialog is built on each click and replaces the stored one.
            verifyDialog = new VerifyMachineDialog(this, "https://verify.example/verification/tencent");
            verifyDialog.setListener(new VerifyMachineDialog.VerifyCallback() {
                @Override
                public void onVerified(VerifyMachineBean verifyMachineBean) {
                    // Only ret 0 registers; any other result does nothing in this callback.
                    if (verifyMachineBean.getRet() == 0) {
                        // The captured account and pwd are the values read when the dialog was
                        // opened; later edits to the fields are not seen.
                        presenter.registerByUsername(account, pwd, verifyMachineBean.getTicket(), verifyMachineBean.getRandstr(), sdkJump);
                    }
                }
            });
            verifyDialog.show();
        }

    }

    private void onLoginClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // The flag is passed back to the login page and this page closes, so switching between the
        // two pages does not stack them.
        AccountLoginActivity.jump(this, sdkJump);
        finish();
    }

    private void onPrivacyCheckClick(View v) {
        VdsAgent.lambdaOnClick(v);
        View checkBox = binding.protocolBinding.ivAgree;
        // Flips the selection and reports the new state: true when ticking, false when clearing.
        if (checkBox.isSelected()) {
            checkBox.setSelected(false);
            GGSMD.reportLoginRegisterLegalClick(false);
        } else {
            checkBox.setSelected(true);
            GGSMD.reportLoginRegisterLegalClick(true);
        }
    }

    /**
     * Registration reads this selected state, not InitDataManager, to decide whether the agreement
     * holds.
     */
    public final boolean isPrivacyAgreed() {
        View checkBox = binding.protocolBinding.ivAgree;
        return checkBox.isSelected();
    }

    private void onUserAgreementClick(View view) {
        VdsAgent.lambdaOnClick(view);
        WebActivity.jump(this, CommunityUrlBuilder.USER_AGREEMENT_URL);
    }

    private void onPrivacyPolicyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        WebActivity.jump(this, CommunityUrlBuilder.PRIVACY_POLICY_URL);
    }

    @Override
    public void setUserRegcheckBean(UserRegcheckBean data) {
        regCheckBean = data;
    }

    @Override
    public void getUserInfoSucc(UserData userData) {
        // Tracked as an account-method login labelled as registration, before the user is logged
        // in.
        GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.ACCOUNT, "注册");

        // 注册登录成功
        AccountUtils.login(this, userData);
        showToast_("注册成功");
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast_(msg);
    }

    @Override
    public void loginSucc(LoginData data) {
        // Saved first; member info is requested only when the presenter is set.
        AccountUtils.saveLoginData(this, data);

        if (presenter != null) {
            presenter.loadMemberInfo();
        }
    }
}
