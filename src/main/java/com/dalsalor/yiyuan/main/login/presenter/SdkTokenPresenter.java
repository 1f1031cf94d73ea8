/*
 * Exchanges the app's stored login tokens for an SDK login token for one game, and routes the
 * server's answer to SdkLoginView. The request is tracked in disposables under
 * "user/getsdklogintoken", and a repeated call disposes a pending one. Code 0 calls getTokenData,
 * 1001 calls launchLoginActivity, and any other answer, including a null bean, calls showErrorMsg.
 * The attached view must be a BaseActivity, since its application context provides the HTTP
 * service.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.main.login.view.SdkLoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class SdkTokenPresenter extends BasePresenter<SdkLoginView> {

    /**
     * Null until attachView runs. SdkLoginActivity attaches itself right after creating this
     * presenter.
     */
    public SdkLoginView view;

    public void attachView(SdkLoginView view) {
        this.view = view;
    }


    /**
     * 请求sdk的token
     */
    public void requestSdkToken(String gameId, String appToken, String yyToken) {

        // The game id arrives already converted to a String by the caller and is sent under
        // "gameid".
        Map<String, Object> map = new HashMap<>();
        map.put("gameid", gameId);
        map.put("appToken", appToken);
        map.put("yyToken", yyToken);

        Disposable oldSubscription = disposables.get("user/getsdklogintoken");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        Disposable subscription = ((BaseActivity) view).getApplicationContext()
                .getHttpServer()
                .getSdkLoginToken(BasePresenter.createParamMap(), BasePresenter.buildGetParams(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<TokenBean>() {
                    @Override
                    public void accept(TokenBean tokenBean) throws Exception {

                        disposables.put("user/getsdklogintoken", null);

                        // Every branch checks tokenBean for null before reading its code. For
                        // example, a null bean skips both code checks and ends with an empty
                        // message.
                        if (tokenBean != null && tokenBean.getCode() == 0) {
                            view.getTokenData(tokenBean);
                        } else if (tokenBean != null && tokenBean.getCode() == 1001) {
                            view.launchLoginActivity();
                        } else {
                            String message = tokenBean == null ? "" : tokenBean.getMessage();
                            view.showErrorMsg(message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures show a fixed message. The activity stays open and sets
                        // no result.
                        view.showErrorMsg("getToken err");
                    }
                });
        disposables.put("user/getsdklogintoken", subscription);
    }
}
