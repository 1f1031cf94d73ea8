/*
 * Runs phone-number login. It requests SMS or voice verification codes, sends the phone and code
 * to a login call that the server may treat as a registration, and loads the member profile,
 * reporting each result to QuickLoginView. Each request runs on the io scheduler with results on
 * the main thread, and is tracked in disposables under its path key. A new call disposes a pending
 * one with the same key, and the handler clears the key when it runs. Both code requests send type
 * 1, while PasswordPresenter calls the same endpoints with type 8. The attached view must be a
 * BaseActivity, because its application context provides the HTTP service.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.login.view.QuickLoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class MobileLoginPresenter extends BasePresenter<QuickLoginView> {

    /**
     * Null until attachView runs. Every callback below dereferences it.
     */
    public QuickLoginView view;

    public void attachView(QuickLoginView view) {
        this.view = view;
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        // Type is an Integer 1 here, while sendVoiceCode sends the String "1".
        map.put("type", 1);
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
                            // Success passes an empty string to the view, and the server's
                            // response body is not forwarded.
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

    // 后台判断，是否存在该用户，如果存在，执行登录操作，如果不存在，执行注册流程
    public void loginByMobile(final String mobile, String code, final boolean isChecked) {
        // Like the username login, the fields are encoded with setPostParams_encode rather than
        // built as GET parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);

        Disposable oldSubscription = disposables.get("user/applogin/mobile/new");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        Disposable subscription = ((BaseActivity) view)
                .getApplicationContext()
                .getHttpServer()
                .mobileLogin(BasePresenter.setPostParams_encode(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        disposables.put("user/applogin/mobile/new", null);
                        if (loginBean.getCode() == 0) {
                            // The view gets the login data before any reporting. getIsRegiest()
                            // equal to 1 reports "注册" with status 2, and any other value reports
                            // "登录" with status 1. For example, an existing user with value 0 is
                            // reported as status 1.
                            view.loginSucc(loginBean.getData());
                            if (loginBean.getData().getIsRegiest() == 1) {
                                //新注册用户
                                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.VERIFY, "注册");
                                GGSMD.reportGetVerificationCodeClick(2, isChecked);
                            } else {
                                //老用户登录
                                GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.VERIFY, "登录");
                                GGSMD.reportGetVerificationCodeClick(1, isChecked);
                            }
                        } else if (loginBean.getCode() == 1005) {
                            // Code 1005 passes the whole bean to toBindAct and sends no GGSMD
                            // report.
                            view.toBindAct(loginBean);
                        } else {
                            // Any code other than 0 or 1005 shows the server's message and then
                            // reports status 3.
                            view.showErrorMsg(loginBean.getMessage());
                            GGSMD.reportGetVerificationCodeClick(3, isChecked);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        disposables.put("user/applogin/mobile/new", null);
                        view.showErrorMsg("发生错误");
                    }
                });
        disposables.put("user/applogin/mobile/new", subscription);
    }

    /**
     * 获取用户信息
     */
    public void fetchMemberInfo() {

        // Same member-info request as in LoginPresenter, with the same key. An empty map means no
        // extra fields are added.
        HashMap<String, Object> map = new HashMap<>();

        Disposable oldSubscription = disposables.get("user/memberInfo/new");
        if (oldSubscription != null && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        Disposable subscription = ((BaseActivity) view)
                .getApplicationContext()
                .getHttpServer()
                .getMemberInfo(BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(baseDataModel1 -> {
                            onMemberInfoResult(baseDataModel1);
                        },
                        throwable -> {
                            onMemberInfoError(throwable);
                        }
                );
        disposables.put("user/memberInfo/new", subscription);
    }

    private void onMemberInfoResult(BaseDataModel data) throws Exception {

        disposables.put("user/memberInfo/new", null);

        if (data.getCode() == 0) {//用户信息获取成功
            // Assumes the payload is a UserData whenever the code is 0.
            view.getUserInfoSucc((UserData) data.getData());
        } else {
            view.showErrorMsg(data.getMessage());
        }
    }

    private void onMemberInfoError(Throwable throwable) throws Exception {
        disposables.put("user/memberInfo/new", null);
        view.showErrorMsg("发生错误");

    }

    /**
     * 发送语音验证码
     */
    public void sendVoiceCode(String mobile) {

        // Same mobile and type as the SMS request, with the type sent as the String "1". The
        // answer comes back through onVoiceCodeResult or onVoiceCodeError.
        Map<String, Object> map = new HashMap<>();

        map.put("mobile", mobile);
        map.put("type", "1");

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

    /**
     * Clears the slot first so a later call does not dispose a request that has already finished.
     * Code 0 calls sendVoiceSucc, and any other code shows the server's message.
     */
    private void onVoiceCodeResult(ApiResponse2 response) throws Exception {
        disposables.put("sms/app/sendVoiceVerifyCode", null);
        if (response.getCode() == 0) {
            view.sendVoiceSucc();
        } else {
            view.showErrorMsg(response.getMessage());
        }
    }
}
