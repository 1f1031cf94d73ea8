/*
 * Logs in with a username and password, and loads the member's profile, each as one RxJava request
 * that runs on the io scheduler and reports to LoginView on the main thread. Each request is
 * tracked in disposables under its path key. A repeated call disposes the earlier pending request,
 * and each handler clears the key once it runs. Login answers are split by code: 0 is success and
 * is reported to GGSMD, 1005 goes to account binding, and any other code is reported as a failure
 * with the server's message. The attached view must be a BaseActivity, whose application context
 * provides the HTTP service.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.login.view.LoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 账号登录
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Null until attachView runs. The constructor does not set it.
     */
    public LoginView view;

    public void attachView(LoginView view) {
        this.view = view;
    }

    /**
     * 用户登录
     */
    public void loginByUsername(final String username, String password, final boolean isChecked) {
        // Unlike the GET-style calls elsewhere, these fields go through setPostParams_encode.
        // isChecked is not sent and is only passed on to the GGSMD reports.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("username", username);
        map.put("password", password);


        Disposable oldSubscription = disposables.get("user/applogin/username/new");
        if (null != oldSubscription && !oldSubscription.isDisposed()) {
            oldSubscription.dispose();
        }

        Disposable subscription = ((BaseActivity) view).getApplicationContext()
                .getHttpServer()
                .usernameLogin(BasePresenter.setPostParams_encode(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {

                        disposables.put("user/applogin/username/new", null);
                        // Code 0 reports status 1 before loginSucc, code 1005 passes the whole
                        // bean to bindAccount and reports nothing, and any other code reports 3.
                        // For example, an answer with code 1005 skips GGSMD entirely.
                        if (loginBean.getCode() == 0) {
                            GGSMD.reportLoginSignInClick(1, isChecked);
                            // 账号登录（老用户）
                            GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.ACCOUNT, "登录");
                            view.loginSucc(loginBean.getData());
                        } else if (loginBean.getCode() == 1005) {
                            view.bindAccount(loginBean);
                        } else {
                            GGSMD.reportLoginSignInClick(3, isChecked);
                            view.showErrorMsg(loginBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        disposables.put("user/applogin/username/new", null);
                        // A network failure shows a fixed message and sends no GGSMD report.
                        view.showErrorMsg("发生错误");
                    }
                });
        disposables.put("user/applogin/username/new", subscription);
    }


    /**
     * 获取用户信息
     */
    public void fetchMemberInfo() {

        // The map stays empty, so this request adds no fields of its own to what buildGetParams
        // builds.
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
            // On code 0 the payload is cast to UserData, so a payload of any other type would
            // throw inside this handler.
            view.getUserInfoSucc((UserData) data.getData());
        } else {
            view.showErrorMsg(data.getMessage());
        }
    }

    private void onMemberInfoError(Throwable throwable) throws Exception {
        disposables.put("user/memberInfo/new", null);
        view.showErrorMsg("发生错误");

    }

}
