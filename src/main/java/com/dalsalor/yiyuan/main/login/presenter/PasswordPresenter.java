/*
 * Supports password reset. It sends SMS or voice verification codes with type 8, then submits the
 * new password together with the phone, username and received code, reporting each step to
 * FindPwdView. The same pattern as the login presenters applies: io-thread requests, main-thread
 * handlers, and one disposables entry per path key that is disposed on a repeated call and cleared
 * by its handler. The code requests share endpoints and keys with MobileLoginPresenter and differ
 * only in the type value. The attached view must be a BaseActivity, whose application context
 * provides the HTTP service.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.main.login.view.FindPwdView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 重置密码
 */
public class PasswordPresenter extends BasePresenter<FindPwdView> {

    /**
     * Null until attachView runs.
     */
    public FindPwdView view;

    public void attachView(FindPwdView view) {
        this.view = view;
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        // Type 8 is sent as an Integer here and as the String "8" in sendVoiceCode.
        map.put("type", 8);
        map.put("mobile", mobile);
        Disposable oldSubscription = disposables.get("sms/app/getcode");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }
        Disposable subscription = ((BaseActivity) view)
                .getApplicationContext()
                .getHttpServer()
                .getSmsCode(BasePresenter.createParamMap(), BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<ApiResponse2>() {
                    @Override
                    public void accept(ApiResponse2 apiResponse) throws Exception {
                        disposables.put("sms/app/getcode", null);
                        if (apiResponse.getCode() == 0) {
                            // Success passes an empty string, so the view gets no data from the
                            // response.
                            view.sendSMSSucc("");
                        } else {
                            view.showErrorMsg(apiResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        disposables.put("sms/app/getcode", null);
                        view.showErrorMsg("发生错误");
                    }
                });
        disposables.put("sms/app/getcode", subscription);
    }

    /**
     * 发送语音验证码
     *
     * @param mobile 手机号
     */
    public void sendVoiceCode(String mobile) {

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The same mobile as the SMS path, with the type given as a string.
        map.put("type", "8");

        Disposable oldSub = disposables.get("sms/app/sendVoiceVerifyCode");
        if (oldSub != null && !oldSub.isDisposed()) {
            oldSub.dispose();
        }


        Disposable subscription = ((BaseActivity) view).getApplicationContext()
                .getHttpServer()
                .sendVoiceVerifyCode(BasePresenter.createParamMap(), BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(apiResponse -> {
                    onVoiceCodeResult(apiResponse);
                }, throwable -> {
                    onVoiceCodeError(throwable);
                });

        disposables.put("sms/app/sendVoiceVerifyCode", subscription);

    }

    private void onVoiceCodeError(Throwable throwable) throws Exception {
        disposables.put("sms/app/sendVoiceVerifyCode", null);
        view.showErrorMsg("发生错误");
    }

    private void onVoiceCodeResult(ApiResponse2 response) throws Exception {
        disposables.put("sms/app/sendVoiceVerifyCode", null);
        // Code 0 calls sendVoiceSucc, and any other code shows the server's message.
        if (response.getCode()==0){
            view.sendVoiceSucc();
        }else {
            view.showErrorMsg(response.getMessage());
        }
    }

    /**
     * 修改密码
     *
     * @param mobile   手机号
     * @param username 用户名
     * @param password 密码
     * @param code     短信验证码
     */
    public void updatePassword(String mobile, String username, String password, String code) {

        // All four values are sent through buildGetParams, like the code requests, not through the
        // encoded POST form that the login calls use.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("username", username);
        map.put("password", password);
        map.put("code", code);

        Disposable oldSubscription = disposables.get("user/password/update");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        Disposable subscription = ((BaseActivity) view)
                .getApplicationContext()
                .getHttpServer()
                .updatePassword(BasePresenter.createParamMap(), BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(response -> {
                    onPasswordUpdateResult(response);
                }, throwable -> {
                   onPasswordUpdateError(throwable);
                });

        disposables.put("user/password/update", subscription);
    }

    private void onPasswordUpdateError(Throwable throwable) throws Exception {
        disposables.put("user/password/update", null);
        view.showErrorMsg("发生错误");
    }

    /**
     * Code 0 calls fixPWDSucc. Any other code shows the server's message and leaves the view in
     * place so the user can try again.
     */
    private void onPasswordUpdateResult(ApiResponse2 response) throws Exception {
        disposables.put("user/password/update", null);
        if (response.getCode() == 0) {
            view.fixPWDSucc();
        } else {
            view.showErrorMsg(response.getMessage());
        }
    }
}
