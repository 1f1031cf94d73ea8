/*
 * Presenter that sends registration-check, member-info and username-registration requests through
 * the activity's HTTP server and passes each result to a RegisterView. Each request keeps its
 * Disposable in the inherited disposables map under a fixed key. A new call disposes a
 * still-running request under the same key before storing its own, and the success and error
 * handlers set that key back to null. Results are observed on the Android main thread, so view
 * callbacks run there. bindView must be called first, because each request casts the view to
 * BaseActivity to reach the HTTP server.
 */
package com.dalsalor.yiyuan.main.login.presenter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.main.login.view.RegisterView;
import com.dalsalor.yiyuan.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import functions.ResultConsumer;

import scheduler.IoScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    /**
     * Set only by bindView; it must be a BaseActivity that implements RegisterView, or the cast in
     * each request throws ClassCastException.
     */
    public RegisterView view;

    public void bindView(RegisterView view) {
        this.view = view;
    }

    /**
     * 注册查询
     */
    public void checkRegistration() {
        Map<String, Object> params = new HashMap<>();
        // Disposing a still-running check means only the latest call can reach the view.
        Disposable subscription = disposables.get("user/regCheck");
        if (null != subscription) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        // The transformDataModel step hands the success handler a UserRegcheckBean directly, so
        // unlike loadMemberInfo no code check happens here.
        subscription = ((BaseActivity) view).getApplicationContext().getHttpServer().regCheck(buildPostBody(params)).compose(RxUtils.INSTANCE.transformDataModel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(data -> onRegCheckSucc(data), data -> onRegCheckError(data));
        this.disposables.put("user/regCheck", subscription);
    }

    private void onRegCheckSucc(UserRegcheckBean data) throws Exception {
        // A null value marks that no check is in flight, so the next call skips dispose.
        disposables.put("user/regCheck", null);
        this.view.setUserRegcheckBean(data);
    }

    private void onRegCheckError(Throwable throwable) throws Exception {
        disposables.put("user/regCheck", null);
        // The throwable is dropped and a fixed message is shown instead.
        view.showErrorMsg("发生错误");
    }

    /**
     * 获取用户信息
     */
    public void loadMemberInfo() {
        Map<String, Object> params = new HashMap<>();
        Disposable subscription = disposables.get("user/memberInfo/new");
        if (null != subscription) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        // There is no transform step here, so the handler gets the whole BaseDataModel and checks
        // its code itself.
        subscription = ((BaseActivity) view).getApplicationContext().getHttpServer().memberInfo(buildPostBody(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(data -> onMemberInfoSucc(data), data -> onMemberInfoError(data));
        this.disposables.put("user/memberInfo/new", subscription);
    }

    private void onMemberInfoSucc(BaseDataModel<UserData> data) throws Exception {
        disposables.put("user/memberInfo/new", null);
        // Code 0 passes the UserData to the view; any other code shows the server's message.
        if (data.getCode() == 0) {
            view.getUserInfoSucc(data.getData());
        } else {
            view.showErrorMsg(data.getMessage());
        }
    }

    private void onMemberInfoError(Throwable throwable) throws Exception {
        // Clear the memberInfo key, so after an error the next call finds nothing to dispose.
        disposables.put("user/memberInfo/new", null);
        view.showErrorMsg("发生错误");
    }

    //用户名注册
    public void registerByUsername(String username, String password, String ticket, String randStr, final boolean isCheckOpen) {
        // All four values go into the body through setPostParams_encode, while the other two
        // requests send an empty map through buildPostBody.
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        Disposable subscription = disposables.get("user/appreg/username/new");
        if (null != subscription) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
            }
        }
        subscription = ((BaseActivity) view).getApplicationContext().getHttpServer().appRegUsername(setPostParams_encode(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(new ResultConsumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean data) throws Exception {
                        disposables.put("user/appreg/username/new", null);
                        // Tracked for every server response before the code is checked, but not on
                        // the error path.
                        GGSMD.trackLoginAccountClick(GGSMD.LoginMehodEnum.REGISTER, "注册");

                        // Code 0 reports 2 and passes LoginData to loginSucc; any other code
                        // reports 4 and shows the server message, both with the isCheckOpen flag
                        // from the caller.
                        if (data.getCode() == 0) {
                            GGSMD.reportRegisterButtonClick(2, isCheckOpen);
                            view.loginSucc(data.getData());
                        } else {
                            GGSMD.reportRegisterButtonClick(4, isCheckOpen);
                            view.showErrorMsg(data.getMessage());
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable data) throws Exception {
                        // Network or stream errors clear the key and show a fixed message without
                        // calling reportRegisterButtonClick.
                        disposables.put("user/appreg/username/new", null);
                        view.showErrorMsg("发生错误");
                    }
                });
        this.disposables.put("user/appreg/username/new", subscription);
    }
}
