/*
 * Serves as a middle screen that a game or other app starts for a result, and turns the user's
 * current app login into a login token for one game. On creation it reads the game id, flags the
 * app as started by SDK, reports the login state to GGSMD, and asks for the token right away if
 * the user is logged in. The paused flag and the login_result_data event decide what happens after
 * the user returns from elsewhere. A login event clears the flag and requests the token after a
 * delay. A resume while still logged out ends the screen as cancelled. Each path here that calls
 * finish first sets RESULT_OK with a code (0 for success, 1 for failure or cancel) and a message.
 */
package com.dalsalor.yiyuan.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivitySdkloginBinding;
import com.dalsalor.yiyuan.main.login.presenter.SdkTokenPresenter;
import com.dalsalor.yiyuan.main.login.view.SdkLoginView;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.TaskUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.common.ToastUtils2;

public class SdkLoginActivity extends BaseActivity implements SdkLoginView {
    public ActivitySdkloginBinding binding;
    public SdkTokenPresenter tokenPresenter;
    public int gameId;
    /**
     * Set to true by onPause and cleared by onCreate and by a login_result_data event. While it is
     * true, a resume schedules a check that ends the screen as cancelled if no one is logged in.
     */
    public boolean paused=false;
    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paused=false;
        setForbidStartActivityAnimation(true);
        binding = ActivitySdkloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        tokenPresenter = new SdkTokenPresenter();
        tokenPresenter.attachView(this);

        // A missing extra gives 0, which requestSdkToken treats as an error and answers with
        // "gameId为0" instead of calling the server.
        gameId = getIntent().getIntExtra("gameid", 0);

        BTApp.getInstances().setStartBySdk(true);

        // If the user is not logged in, no token is requested here. The request waits until
        // loginSuccess receives a login event.
        if (!AccountUtils.checkLogin(this, true)) {
            GGSMD.reportSdkMiddlePageStatus(false);
        } else {
            GGSMD.reportSdkMiddlePageStatus(true);
            requestSdkToken();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused=true;
    }

    /**
     * The first resume after onCreate does nothing because paused is still false. Only a resume
     * that follows a pause, such as returning from another screen, schedules the check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            // 恢复后若仍未登录，延时返回失败
            TaskUtils.INSTANCE.postDelayed2(() -> {
                cancelIfNotLoggedIn();
            }, 1500);

        }

    }

    /**
     * Both conditions are checked again when the delayed task runs. During the 1500 ms wait a
     * login event may have cleared paused, and then the screen stays open for the token request.
     */
    private void cancelIfNotLoggedIn() {
        if (paused && !AccountUtils.isLoggedIn()) {
            LogUtils.logError("SdkLoginActivity", "进入失败回调");
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "用户取消");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Delivered on the main thread for events tagged login_result_data. Clearing paused first
     * makes any pending cancel check do nothing. The token is then requested 1000 ms later.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData data) {
        paused=false;
        TaskUtils.INSTANCE.postDelayed2(() -> {
            requestSdkToken();
        }, 1000);
    }

    /**
     * The game id is checked before the login data, so a screen with gameId 0 reports "gameId为0"
     * even when logged out. When both are present, the id is sent as a string together with both
     * stored tokens. The presenter then answers through getTokenData, launchLoginActivity or
     * showErrorMsg.
     */
    public void requestSdkToken() {
        LoginData loginData = AccountUtils.getLoginData();
        if (gameId != 0) {
            if (loginData != null) {
                tokenPresenter.requestSdkToken(gameId + "", loginData.getToken(), loginData.getYyToken());
            } else {
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("message", "userData为null");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "gameId为0");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getTokenData(TokenBean data) {
        // Only a response that carries data ends the screen, with code 0, the game token under
        // "data" and the account's yy token under "yytoken". A null bean or null data leaves the
        // screen open and sets no result.
        if (data != null && data.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra("code", 0);
            intent.putExtra("message", "success");
            intent.putExtra("data", data.getData().getToken());
            intent.putExtra("yytoken", AccountUtils.getYyToken());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The presenter calls this when the server answers with code 1001. A login that follows posts
     * login_result_data, which starts a new token request.
     */
    @Override
    public void launchLoginActivity() {
        AccountUtils.checkLogin(this, true);
    }

    @Override
    public void showErrorMsg(String message) {
        ToastUtils2.showAppToast(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 用户取消登录时，通过onActivityResult方法返回相应的信息
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "用户取消");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // The back key sets the cancel result and calls finish, and the event is still passed on
        // to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
