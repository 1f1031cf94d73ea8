/*
 * Checks an image captcha for a username with the server and passes the outcome to an ImgCodeView.
 * The request is kept in the inherited disposables map under "captcha/verify". A new call disposes
 * an earlier one that has not finished, so only the latest answer reaches the view, and each
 * handler clears the entry once it runs. attachView must be called first with a BaseActivity,
 * because its application context supplies the HTTP service.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.main.login.view.ImgCodeView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码
 */
public class CaptchaPresenter extends BasePresenter<ImgCodeView> {

    /**
     * Null until attachView runs. All requests and callbacks go through this field.
     */
    public ImgCodeView view;

    public void attachView(ImgCodeView view) {
        this.view = view;
    }

    /**
     * 验证图形验证码
     */
    public void verifyImgCode(final String userName, String verifyCode, String commitKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("commitKey", commitKey);
        map.put("verifyCode", verifyCode);
        map.put("username", userName);

        Disposable oldSubscription = disposables.get("captcha/verify");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        // The network call runs on the io scheduler and both handlers run on the Android main
        // thread, so they can touch the view directly.
        Disposable subscription = ((BaseActivity) view)
                .getApplicationContext()
                .getHttpServer()
                .verifyCaptcha(BasePresenter.createParamMap(), BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(loginBean -> {
                    onVerifyResult(userName, loginBean);
                }, throwable -> {
                    onVerifyError(throwable);
                });

        disposables.put("captcha/verify", subscription);
    }

    /**
     * A null bean gets a fixed message. On code 0 the view receives the bean and the username
     * captured when the request was made. Any other code shows the server's message.
     */
    private void onVerifyResult(String userName, VerifyIMGCodeBean data) throws Exception {
        disposables.put("captcha/verify", null);
        if (null == data) {
            view.showErrorMsg("VerifyIMGCodeBean is null");
            return;
        }
        if (data.getCode() == 0) {
            view.verifyImgSucc(data, userName);
        } else {
            view.showErrorMsg(data.getMessage());
        }
    }

    private void onVerifyError(Throwable throwable) throws Exception {
        disposables.put("captcha/verify", null);
        // The error text includes the throwable's toString, unlike the fixed "发生错误" used by the
        // other presenters.
        view.showErrorMsg("发生错误" + throwable.toString());
    }


}
