/*
 * Sends a login-password change for a PasswordView screen and reports the outcome back to it. It
 * keeps one in-flight request per endpoint key, runs the network work on the io scheduler and
 * delivers callbacks on the main thread.
 */
package account;

import android.text.TextUtils;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import contract.PasswordView;

public class ChangePasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordView view;

    public void attachView(PasswordView view) {
        this.view = view;
    }

    public void changePassword(String pwd, String newPwd, String verify) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The old password is sent only when no verification token is given. For example, verify
        // "" sends oldPassword, password and an empty verification, while verify "t1" sends only
        // password and verification.
        if(TextUtils.isEmpty(verify)) {
            paramsMap.put("oldPassword",pwd);
        }
        paramsMap.put("password",newPwd);
        paramsMap.put("verification",verify);
        String key = "user/login/password/update";
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().updateLoginPassword(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onChangeResult(response), (throwable) -> onChangeError(throwable));
        disposables.put(key, subscription);
    }

    private void onChangeResult(ApiResponse2 bean) throws Exception {
        disposables.put("user/login/password/update", null);
        if(bean.getCode() == 0) {
            this.view.fixPWDSucc();
        } else {
            this.view.showErrorMsg(bean.getMessage());
        }
    }

    private void onChangeError(Throwable throwable) throws Exception {
        disposables.put("user/login/password/update", null);
        // The error text is the throwable's own toString, which includes the exception class and
        // message, rather than a fixed message.
        this.view.showErrorMsg("" + throwable.toString());
    }
}
