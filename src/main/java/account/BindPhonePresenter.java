/*
 * Drives three account requests for a screen that implements FindPwdView: binding a mobile number,
 * and requesting an SMS or a voice verification code. Each public method builds a parameter map
 * and posts it through the HTTP server reached from the view's application context. It stores the
 * returned Disposable in the inherited disposables map under the endpoint path. The request runs
 * on the io scheduler and its callbacks on the Android main thread, where they clear that map
 * entry and report success or the server message to the view. attachView must be called first.
 */
package account;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;
import com.dalsalor.yiyuan.main.login.view.FindPwdView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter extends BasePresenter<FindPwdView> {

    /**
     * Set only by attachView. Every request casts it to BaseActivity, so the attached view must be
     * a BaseActivity or the call throws ClassCastException.
     */
    public FindPwdView view;

    public void attachView(FindPwdView view) {
        this.view = view;
    }

    public void bindPhone(String type, String mobile, String code, String verification) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type",type);
        paramsMap.put("mobile",mobile);
        paramsMap.put("code",code);
        paramsMap.put("verification",verification);
        String key = "user/mobile/bind";
        // Cancels an unfinished call to the same endpoint, so tapping twice sends two requests but
        // only the second one's callbacks reach the view.
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        // subscribeOn moves the network call onto the io scheduler, while observeOn delivers
        // onBindResult and onBindError on the main thread, where touching the view is allowed.
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().bindMobile(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onBindResult(response), (throwable) -> onBindError(throwable));
        disposables.put(key, subscription);
    }

    private void onBindResult(ApiResponse2 bean) throws Exception {
        // Clearing the entry before reporting marks the request as finished, so a later bindPhone
        // finds null and skips the dispose step.
        disposables.put("user/mobile/bind", null);
        // A code of 0 is success; any other code shows the server's own message.
        if(bean.getCode() == 0) {
            this.view.fixPWDSucc();
        } else {
            this.view.showErrorMsg(bean.getMessage());
        }
    }

    private void onBindError(Throwable throwable) throws Exception {
        disposables.put("user/mobile/bind", null);
        // The throwable is not shown; the user sees one fixed message for every transport failure.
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
        // Unlike the SMS request, this call also passes BasePresenter.createParamMap() alongside
        // the body. Its own key lets an SMS request and a voice request be in flight together.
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
