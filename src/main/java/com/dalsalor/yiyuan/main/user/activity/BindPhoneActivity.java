/*
 * Binds a phone number typed by the user to the logged-in account, using an SMS or voice code and
 * BindPhonePresenter. The "type" and "verification" extras come from jump. Type "6" follows
 * AuthCurrentPhoneActivity's check of the old number and also changes the tip, hint and title;
 * type "2" comes with no token when no phone is bound yet. Each request reads the number afresh
 * from the input field, so the user may edit it between sending and submitting. On success
 * fixPWDSucc posts change events on EventBus and closes the screen.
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

import account.BindPhonePresenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.databinding.ActivityBindphoneBinding;
import com.dalsalor.yiyuan.dialog.VoiceSMSDialog;
import com.dalsalor.yiyuan.main.login.view.FindPwdView;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ColorUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norteria.webgame.R;

import org.simple.eventbus.EventBus;

import app.common.ToastUtils2;

public class BindPhoneActivity extends BaseActivity implements FindPwdView {
    public ActivityBindphoneBinding binding;

    public String type;
    public BindPhonePresenter presenter;
    public CountDownTimer timer;
    public boolean counting = false;


    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityBindphoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);


        presenter = new BindPhonePresenter();
        presenter.attachView(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Captured by the OK click lambda below and sent unchanged with the bind request; it is
        // null when jump was called with null, as for type "2".
        String verification = intent.getStringExtra("verification");

        binding.ok.setOnClickListener(v -> {
            onVerifyClick(verification, v);
        });


        binding.send.setOnClickListener(v -> {
            onSendCodeClick(v);
        });

        binding.voice.setOnClickListener(v -> {
            onVoiceCodeClick(v);
        });

        // Same 60 s countdown as on the verification screen: counting stays true from the first
        // tick to onFinish and blocks further SMS requests.
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                counting = true;
                updateCountdown(millisUntilFinished / 1000, false);
            }

            @Override
            public void onFinish() {
                counting = false;
                updateCountdown(0, true);
            }
        };
        // Any other type keeps the texts from the layout.
        if ("6".equals(type)) {
            binding.tip.setText("更换后,下次可用新的手机号登录");
            binding.phone.setHint("请输入新手机号");
            binding.title.setTitleText("更换绑定手机");
        }
    }

    private void onVoiceCodeClick(View v) {
        VdsAgent.lambdaOnClick(v);
        showVoiceDialog();
    }

    /**
     * 点击发送验证码
     */
    private void onSendCodeClick(View v) {
        VdsAgent.lambdaOnClick(v);

        if (counting) {
            return;
        }

        if (presenter != null) {
            // The trimmed field text is sent as the target number, and the countdown starts right
            // after.
            String phone = binding.phone.getText().toString().trim();
            presenter.sendSmsCode(phone, type);
            timer.start();
        }
    }

    private void onVoiceDialogSend(View view) {
        VdsAgent.lambdaOnClick(view);
        if (presenter != null) {
            String phone = binding.phone.getText().toString().trim();
            presenter.sendVoiceCode(phone, type);
        }
    }

    /**
     * 点击提交验证码
     */
    private void onVerifyClick(String verification, View v) {
        VdsAgent.lambdaOnClick(v);
        // Phone is checked before code, so when both are empty only the phone message appears.
        String phone = binding.phone.getText().toString().trim();
        String mobileCode = binding.code.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showToast(this, "手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobileCode)) {
            ToastUtils2.showToast(this, "验证码不能为空");
            return;
        }

        // Binds the typed number, sending the code together with the token from the earlier
        // verification.
        if (presenter != null)
            presenter.bindPhone(type, phone, mobileCode, verification);
    }


    @SuppressLint("SetTextI18n")
    public void updateCountdown(long progress, boolean clickable) {
        if (clickable) {
            binding.send.setTextColor(ColorUtils2.getResColor(R.color.appColor));
            binding.send.setClickable(true);
            binding.send.setText("重新获取");
        } else {
            binding.send.setTextColor(Color.parseColor("#8A8A8F"));
            binding.send.setText("重新获取(" + progress + "s)");
            binding.send.setClickable(false);
        }
    }

    @Override
    public void sendSMSSucc(String s) {
        ToastUtils2.showToast(this, "发送成功");
    }

    @Override
    public void sendVoiceSucc() {
        ToastUtils2.showToast(this, "正在拨打,请稍后");
    }

    @Override
    public void fixPWDSucc() {
        // Posts under the tags "change_userinfo" and "change_phone", so only subscribers
        // registered for those tags receive them; both are posted before the screen closes.
        EventBus.getDefault().post("change_userinfo", "change_userinfo");
        EventBus.getDefault().post("123", "change_phone");
        ToastUtils2.showToast(BindPhoneActivity.this, "修改成功");
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the screen goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    public static void jump(Activity context, String type, String verification) {
        // Does nothing unless requireLogin returns true.
        if (!AccountUtils.requireLogin(context))
            return;

        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("verification", verification);
        context.startActivity(intent);
    }

    /**
     * The voice dialog's send action requests a voice code for the number currently in the field.
     */
    public void showVoiceDialog() {
        Dialog dialog = new VoiceSMSDialog(this, (view) -> {
            onVoiceDialogSend(view);
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}
