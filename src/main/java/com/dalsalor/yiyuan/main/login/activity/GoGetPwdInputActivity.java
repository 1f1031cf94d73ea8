/*
 * Shows an image captcha tied to a fresh random commitKey, loaded from the API host with Glide.
 * Tapping the image or the refresh button gets a new key and a new image. Next checks that both
 * fields are filled and sends the account, the typed code and the current key to a
 * CaptchaPresenter. On success it opens step two with the user name the server returned and
 * closes. Any error shows a toast and loads a new captcha.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityGoGetpwdLayoutBinding;
import com.dalsalor.yiyuan.main.login.presenter.CaptchaPresenter;
import com.dalsalor.yiyuan.main.login.view.ImgCodeView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.UUID;

import app.api.ApiHosts;

/**
 * Forgot password, step one: the account and the image captcha. A right captcha opens step two
 * (GoGetPwdAuthActivity), where the SMS code and the new password are entered.
 */
public class GoGetPwdInputActivity extends BaseActivity implements ImgCodeView {
    public ActivityGoGetpwdLayoutBinding binding;
    public CaptchaPresenter presenter;
    /** Names the captcha image the server made, so the answer is checked against that image. */
    public String commitKey;

    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, GoGetPwdInputActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CaptchaPresenter();
        presenter.attachView(this);
        binding = ActivityGoGetpwdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleLayout.setTitleText("找回密码");
        binding.titleLayout.setOnTitleListener(new TitleLayout.TitleListenerAdapter() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        binding.replaceImg.setOnClickListener(this::onReplaceImgClick);
        // Tapping the image itself also swaps in a new captcha.
        binding.authImg.setOnClickListener(this::onReplaceImgClick);
        binding.next.setOnClickListener(this::onNextClick);
        // Runs after setContentView, because it loads into binding.authImg.
        loadCaptcha();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

    private void loadCaptcha() {
        // The key and the image always change together, so the answer is checked against the image
        // now on screen.
        commitKey = UUID.randomUUID().toString();
        // A UUID string holds only hex digits and hyphens, so it needs no escaping in the query.
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load(ApiHosts.INSTANCE.baseUrl() + "captcha/image?commitKey=" + commitKey)
                .into(binding.authImg);
    }

    private void onReplaceImgClick(View v) {
        VdsAgent.lambdaOnClick(v);
        loadCaptcha();
    }

    private void onNextClick(View v) {
        VdsAgent.lambdaOnClick(v);
        String account = binding.account.getText().toString().trim();
        String code = binding.yzm.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showToast_("请输入账号或手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast_("请输入图形验证码");
            return;
        }
        // Sends the key of the captcha last loaded, which is the one on screen.
        presenter.verifyImgCode(account, code, commitKey);
    }

    @Override
    public void verifyImgSucc(VerifyIMGCodeBean data, String uname) {
        // Passes the uname from the result, not the typed text, and step two sends its codes to
        // that name.
        GoGetPwdAuthActivity.jump(this, uname);
        // Closing here means Back from step two skips this page.
        finish();
    }

    @Override
    public void showErrorMsg(String message) {
        showToast_(message);
        // Every error, a wrong captcha included, brings up a new image and key, so the old answer
        // cannot be sent again.
        loadCaptcha();
    }
}
