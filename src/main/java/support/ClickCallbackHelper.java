/*
 * Requests two things from the app's HTTP server with RxJava and passes each one as a string to a
 * ResultCallback: an encoded token and a user-info payload. Each request runs on the io scheduler
 * and is observed on the Android main thread, so callbacks run there. requestCache keeps the
 * latest Disposable under one fixed key per request; starting a request disposes the previous one
 * under that key, so only the newest of each kind can still deliver. Errors go to empty handlers,
 * and a response that fails its checks skips the callback, so a caller may never hear back.
 */
package support;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.other.GDTokenBean;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.RxUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求客服所需的 token 和用户信息，每个接口只保留最近一次请求
 */
public class ClickCallbackHelper {

    /**
     * Receives either the token text or the user-info data serialized as JSON.
     */
    public interface ResultCallback {
        public void getString(String str);
    }

    /** The user's encoded token, for pages opened with it (same as fetchUserToken). */
    public static void requestToken(ResultCallback resultCallback) {
        fetchUserToken(resultCallback);
    }

    /**
     * Another name for fetchUserToken, with the same behavior.
     */
    public static void fetchToken(ResultCallback resultCallback) {
        fetchUserToken(resultCallback);
    }

    /**
     * Another name for fetchUserToken, with the same behavior.
     */
    public static void setCallback(ResultCallback resultCallback) {
        fetchUserToken(resultCallback);
    }

    /**
     * Another name for fetchUserToken, with the same behavior.
     */
    public static void onResult(ResultCallback resultCallback) {
        fetchUserToken(resultCallback);
    }

    /** The customer-service user info (same as fetchUserInfo). */
    public static void fetchData(ResultCallback resultCallback) {
        fetchUserInfo(resultCallback);
    }

    public static void fetchUserToken(final ResultCallback resultCallback) {

        Disposable subscription = requestCache.get("user/tokenencode");
        // Disposes any earlier token request still pending, so its response is dropped rather than
        // reaching the older callback.
        RxUtils.Companion.disposeIfNeeded(subscription);

        // subscribeOn puts the network call on the io scheduler and observeOn delivers both
        // consumers on the main thread, whatever the order of the two calls in the chain.
        subscription = BTApp.getInstances().getHttpServer().getTokenEncode(BasePresenter.buildPostBody(new HashMap())).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<GDTokenBean>() {

                    @Override
                    public void accept(GDTokenBean gDTokenBean) throws Exception {
                        onTokenResponse(resultCallback, gDTokenBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onTokenError(throwable);
                    }
                });
        // Replaces the entry, so the cache holds at most one Disposable per key.
        requestCache.put("user/tokenencode", subscription);
    }

    /**
     * Static and shared by both request kinds, with two keys in use, one for each endpoint string.
     */
    public static Map<String, Disposable> requestCache = new HashMap<>();

    public static void fetchUserInfo(final ResultCallback resultCallback) {

        Disposable subscription = requestCache.get("members/qyuserinfo2");
        RxUtils.Companion.disposeIfNeeded(subscription);

        // Same dispose-then-replace steps as fetchUserToken under its own key, with parameters
        // from buildGetParams rather than a post body.
        subscription = BTApp.getInstances().getHttpServer().getQyUserInfo(BasePresenter.buildGetParams(new HashMap()))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Consumer<BaseDataModel>() {
                    @Override
                    public void accept(BaseDataModel dataModel) throws Exception {
                        onUserInfoResponse(resultCallback, dataModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onUserInfoError(throwable);
                    }
                });
        requestCache.put("members/qyuserinfo2", subscription);
    }


    /**
     * Passes the token on only when the bean, its data and a code of 0 are all present and
     * resultCallback is non-null; for example a code of 1 drops the response silently.
     */
    public static void onTokenResponse(ResultCallback resultCallback, GDTokenBean gDTokenBean) throws Exception {
        if (gDTokenBean != null
                && gDTokenBean.getData() != null
                && gDTokenBean.getCode() == 0) {

            if(resultCallback != null) {
                resultCallback.getString(gDTokenBean.getData());
            }
        }
    }


    public static void onTokenError(Throwable throwable) throws Exception {

    }


    public static void onUserInfoResponse(ResultCallback resultCallback, BaseDataModel dataModel) throws Exception {
        // Only code 0 is passed on; the data object is turned into JSON text by GsonUtils.toJson
        // before it reaches the callback.
        if (dataModel.getCode() == 0) {
            String data = GsonUtils.Companion.toJson(dataModel.getData());
            resultCallback.getString(data);
        }
    }


    public static void onUserInfoError(Throwable throwable) throws Exception {

    }
}
