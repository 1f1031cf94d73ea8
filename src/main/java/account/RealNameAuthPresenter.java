/*
 * Submits a card number and real name for a RealNameView screen, either as a first verification or
 * as a change to an existing one. Both flows post the same two fields to different endpoints and
 * keep their subscriptions under separate keys in the inherited disposables map. Each runs on the
 * io scheduler and reports on the main thread, to verifySucc or setNewSucc respectively.
 */
package account;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import contract.RealNameView;

public class RealNameAuthPresenter extends BasePresenter<RealNameView> {

    public RealNameView view;

    public void attachView(RealNameView view) {
        this.view = view;
    }

    public void verifyRealName(String cardNo, String realName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cardNo",cardNo);
        paramsMap.put("realName",realName);
        String key = "user/realnameauth";
        // Only a repeat of the same flow is cancelled; a verify request and a change request use
        // different keys and can overlap.
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        // The cast requires the attached view to be a BaseActivity, and attachView must have run,
        // or the call on a null view throws NullPointerException.
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().realNameAuth(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onVerifyResult(response), (throwable) -> onVerifyError(throwable));
        disposables.put(key, subscription);
    }

    private void onVerifyResult(ApiResponse2 bean) throws Exception {
        disposables.put("user/realnameauth", null);
        // Code 0 means success; anything else shows the server message.
        if(bean.getCode() == 0) {
            this.view.verifySucc();
        } else {
            this.view.showErrorMsg(bean.getMessage());
        }
    }

    private void onVerifyError(Throwable throwable) throws Exception {
        disposables.put("user/realnameauth", null);
        this.view.showErrorMsg("发生错误");
    }

    public void changeRealName(String cardNo, String realName) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cardNo",cardNo);
        paramsMap.put("realName",realName);
        String key = "user/change/nameauth";
        Disposable previous = disposables.get(key);
        if(previous != null && !previous.isDisposed()) {
            previous.dispose();
        }
        Disposable subscription = ((BaseActivity) this.view).getApplicationContext().getHttpServer().changeNameAuth(BasePresenter.buildPostBody(paramsMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe((response) -> onChangeNameResult(response), (throwable) -> onChangeNameError(throwable));
        disposables.put(key, subscription);
    }

    private void onChangeNameResult(ApiResponse2 bean) throws Exception {
        // The entry is cleared before reporting so the map holds no finished subscription for this
        // endpoint.
        disposables.put("user/change/nameauth", null);
        if(bean.getCode() == 0) {
            this.view.setNewSucc();
        } else {
            this.view.showErrorMsg(bean.getMessage());
        }
    }

    private void onChangeNameError(Throwable throwable) throws Exception {
        disposables.put("user/change/nameauth", null);
        // Failures show a fixed message regardless of the throwable.
        this.view.showErrorMsg("发生错误");
    }
}
