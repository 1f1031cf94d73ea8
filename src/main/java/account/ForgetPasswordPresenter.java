/*
 * Runs the code check in a password-recovery flow for an SmsAuthView screen, plus the SMS and
 * voice requests that deliver the code. updatePassword posts type, mobile and code. When the
 * server answers with code 0, it hands the returned verification value to authSucc for the view to
 * use. Every request is tracked in the inherited disposables map under its endpoint path, so a
 * repeat cancels the previous one; each runs on the io scheduler and reports on the main thread.
 */
package account;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.main.login.view.SmsAuthView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordPresenter extends BasePresenter<SmsAuthView> {

    /**
     * Must be attached before any request and must be a BaseActivity, since each call casts it to
     * reach the application context.
     */
    public SmsAuthView view;

    public void attachView(SmsAuthView view) {
        this.view = view;
    }

    public void updatePassword(String type, String mobile, String code) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type",type);
        paramsMap.put("mobile",mobile);
        paramsMap.put("code",code);
        String key = "user/password/update";
        // Disposing a still-running request for this key means only the latest call's result
        // reaches the view.
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        // The response type is CheckBean, which carries the verification value read in
        // onPasswordUpdated.
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().verifyPasswordUpdate(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onPasswordUpdated(response), (throwable) -> onPasswordUpdateError(throwable));
        disposables.put(key, subscription);
    }

    private void onPasswordUpdated(CheckBean checkBean) throws Exception {
        // Clearing the key first means a later call will not try to dispose a finished
        // subscription.
        disposables.put("user/password/update", null);
        if(checkBean.getCode() == 0) {
            // The verification value from the server is passed straight through; no check is made
            // that it is non-empty.
            this.view.authSucc(checkBean.getVerification());
        } else {
            this.view.showErrorMsg(checkBean.getMessage());
        }
    }

    private void onPasswordUpdateError(Throwable throwable) throws Exception {
        disposables.put("user/password/update", null);
        // Network and parse failures all collapse into one fixed message, and the throwable itself
        // is dropped.
        this.view.showErrorMsg("发生错误");
    }

    public void sendSmsCode(String mobile, String type) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type",type);
        paramsMap.put("mobile",mobile);
        String key = "sms/app/getcode";
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().getSmsCode(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onSmsCodeResult(response), (throwable) -> onSmsCodeError(throwable));
        disposables.put(key, subscription);
    }

    private void onSmsCodeResult(ApiResponse2 apiResponse) throws Exception {
        disposables.put("sms/app/getcode", null);
        if(apiResponse.getCode() == 0) {
            // Success passes an empty string to sendSMSSucc; nothing from the response body is
            // forwarded.
            this.view.sendSMSSucc("");
        } else {
            this.view.showErrorMsg(apiResponse.getMessage());
        }
    }

    private void onSmsCodeError(Throwable throwable) throws Exception {
        disposables.put("sms/app/getcode", null);
        this.view.showErrorMsg("发生错误");
    }

    public void sendVoiceCode(String mobile, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        String key = "sms/app/sendVoiceVerifyCode";
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        // createParamMap() supplies a separate argument besides the body. The distinct key lets
        // this run alongside an SMS code request.
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().sendVoiceVerifyCode(BasePresenter.createParamMap(), BasePresenter.buildPostBody(map))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((response) -> onVoiceCodeResult(response), (throwable) -> onVoiceCodeError(throwable));
        disposables.put(key, subscription);
    }

    private void onVoiceCodeResult(ApiResponse2 apiResponse) throws Exception {
        disposables.put("sms/app/sendVoiceVerifyCode", null);
        if(apiResponse.getCode() == 0) {
            this.view.sendVoiceSucc();
        } else {
            this.view.showErrorMsg(apiResponse.getMessage());
        }
    }

    private void onVoiceCodeError(Throwable throwable) throws Exception {
        disposables.put("sms/app/sendVoiceVerifyCode", null);
        this.view.showErrorMsg("发生错误");
    }
}
