/*
 * Verifies the phone number already bound to the logged-in account with an SMS or voice code
 * before a sensitive change. The "type" extra, "6" or "4", sets the title. It also decides which
 * screen opens once ForgetPasswordPresenter reports success through authSucc: BindPhoneActivity to
 * bind a new number, or SetNewPWDActivity to set a password without the old one. Each request uses
 * the number from AccountUtils, not user input. A 60-second CountDownTimer and the counting flag
 * lock the send button between SMS requests; voice requests go through VoiceSMSDialog and do not
 * start the timer.
 */
package com.dalsalor.yiyuan.main.user.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import account.ForgetPasswordPresenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.databinding.ActivityRebindphoneBinding;
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog;
import com.dalsalor.yiyuan.main.login.view.SmsAuthView;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norteria.webgame.R;

public class AuthCurrentPhoneActivity extends BaseActivity implements SmsAuthView {
    public ActivityRebindphoneBinding binding;
    /**
     * Request type from the launching intent: "6" when jump was given CheckType.phone, "4" for
     * CheckType.pwd. It is passed unchanged to every presenter call and to the next screen.
     */
    public String type;
    public String phone;

    public ForgetPasswordPresenter presenter;
    /**
     * Counts down 60 s in 1 s steps after each SMS request; counting is true from its first tick
     * until onFinish, and onSendCodeClick ignores clicks while it is true.
     */
    public CountDownTimer timer;
    public boolean counting = false;


    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityRebindphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        presenter = new ForgetPasswordPresenter();
        presenter.attachView(this);
        type = getIntent().getStringExtra("type");

        switch (type) {
            case "6":
                binding.titleLayout.setTitleText("更换绑定手机");
                break;
            case "4":
                binding.titleLayout.setTitleText("修改登录密码");
                break;
        }

        // The bound number is read once here and reused for every code request and for
        // verification.
        if (AccountUtils.hasBoundPhone()) {
            phone = AccountUtils.getMobile();
        } else {
            showToast_("未获取手机号");
            finish();
        }


        // Shows whatever showPhoneState returns for the current user, or nothing after the label
        // when no user data is loaded.
        binding.phoneText.setText("验证当前绑定手机：" + (AccountUtils.getUserData() == null ? "" : AccountUtils.getUserData().showPhoneState()));

        binding.okButton.setOnClickListener(this::onVerifyClick);
        binding.sendButton.setOnClickListener(this::onSendCodeClick);
        binding.voiceButton.setOnClickListener(this::onVoiceCodeClick);


        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                // Whole seconds left, rounded down: a tick at 42800 ms shows "重新获取(42s)" and keeps
                // the button unclickable.
                updateCountdown(millisUntilFinished / 1000, false);
            }

            @Override
            public void onFinish() {
                counting = false;
                updateCountdown(0, true);
            }
        };
    }

    private void onVoiceCodeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showVoiceDialog();
    }

    /**
     * 点击发送验证码
     */
    private void onSendCodeClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Besides the unclickable button, this flag stops a second request while the countdown
        // runs.
        if (counting) {
            return;
        }
        if (presenter != null) {
            presenter.sendSmsCode("" + phone, type);
            // The timer starts as soon as the request is sent, without waiting for sendSMSSucc.
            timer.start();
        }
    }

    private void onVoiceDialogSend(View view) {
        VdsAgent.lambdaOnClick(view);
        if (presenter != null) {
            presenter.sendVoiceCode("" + phone, type);
        }
    }

    /**
     * 点击提交验证码
     */
    private void onVerifyClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Only emptiness is checked here; the code goes to updatePassword with the type and bound
        // number, and success comes back through authSucc.
        String mobileCode = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(mobileCode)) {
            showToast_("请输入验证码");
            return;
        }

        if (presenter != null)
            presenter.updatePassword(type, phone, mobileCode);
    }

    @SuppressLint("SetTextI18n")
    public void updateCountdown(long progress, boolean clickable) {
        if (clickable) {
            binding.sendButton.setTextColor(ColorUtils2.getResColor(R.color.appColor));
            binding.sendButton.setClickable(true);
            binding.sendButton.setText("重新获取");
        } else {
            binding.sendButton.setTextColor(Color.parseColor("#8A8A8F"));
            binding.sendButton.setText("重新获取(" + progress + "s)");
            binding.sendButton.setClickable(false);
        }
    }

    @Override
    public void sendSMSSucc(String s) {
        showToast_("发送成功");
    }

    @Override
    public void sendVoiceSucc() {
        showToast_("正在拨打,请稍后");
    }

    /**
     * Receives the verification token from a successful check; this screen closes and passes the
     * token on, type "6" to BindPhoneActivity with type "6", type "4" to SetNewPWDActivity with
     * the old password field hidden.
     */
    @Override
    public void authSucc(String verification) {
        finish();
        switch (type) {
            case "6":
                BindPhoneActivity.jump(this, "6", verification);
                break;

            case "4":
                SetNewPWDActivity.jump(AuthCurrentPhoneActivity.this, false, verification);
                break;
        }
    }

    /**
     * Users with a bound phone verify it first; without one they go straight to BindPhoneActivity
     * with type "2" and no verification token.
     */
    public static void jump(Activity context, boolean isHasBindMobile) {
        if (isHasBindMobile) {
            jump(context, CheckType.phone);
        } else {
            BindPhoneActivity.jump(context, "2", null);
        }
    }

    public static void jump(Activity context, CheckType checkType) {
        // Nothing is started when requireLogin returns false.
        if (!AccountUtils.requireLogin(context))
            return;

        Intent intent = new Intent(context, AuthCurrentPhoneActivity.class);

        // Maps the check type to the type extra read in onCreate.
        if (checkType == CheckType.phone) {
            intent.putExtra("type", "6");
        } else if (checkType == CheckType.pwd) {
            intent.putExtra("type", "4");
        }
        context.startActivity(intent);
    }

    public void showVoiceDialog() {
        // The dialog's send action goes to onVoiceDialogSend, which requests a voice code for the
        // bound number.
        Dialog dialog = new VoiceSMSDialog(this, (view) -> {
            onVoiceDialogSend(view);
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so its ticks stop updating the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


}
