/*
 * Fetches the popup for a page and popup opportunity, and keeps at most one such request in
 * flight. Each new request first disposes the one stored under the endpoint key in the inherited
 * subscriptionMap. It then runs the HTTP call on the IO scheduler and delivers the result on the
 * Android main thread. A reply with code zero is stamped with its opportunity and passed to
 * setData. Null replies, non-zero codes and errors go to the optional callback as messages
 * instead.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.ErrorMessageHandler;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.main.PopBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

public class PopViewModel extends BaseVM<PopBean> {

    /**
     * Uses opportunity 1 when the caller has none to give.
     */
    public void requestPop(ErrorMessageHandler<String> callback, String popPage) {
        requestPopWithOpportunity(callback, popPage, 1);
    }

    public void requestPopWithOpportunity(final ErrorMessageHandler<String> callback, final String popPage, final int popOpportunity) {
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("popPage", popPage);
        mapParams.put("popOpportunity", popOpportunity);

        //首先判断是否有同类订阅在执行，有的话主动取消
        Disposable subscription = subscriptionMap.get("popup/getAppPopupV2");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // The lambdas capture popOpportunity, so the reply handler knows which opportunity this
        // request was for.
        Disposable disposable = BTApp.getInstances().getHttpServer().getAppPopup(setGetParams(mapParams))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(popBean -> onPopResponse(popOpportunity, callback, popBean),
                        throwable -> onPopError(callback, throwable));

        subscriptionMap.put("popup/getAppPopupV2", disposable);
    }

    private void onPopResponse(int popOpportunity, ErrorMessageHandler<String> callback, PopBean bean) throws Exception {
        // Clearing the entry marks no request as pending, so the next call finds nothing to
        // cancel.
        subscriptionMap.put("popup/getAppPopupV2", null);
        if (bean == null) {
            if (callback != null) {
                callback.showErrorMsg("");
            }
            return;
        }

        // A non-zero code only reports the server message; setData is not called.
        if (bean.getCode() != 0) {
            if (callback != null) {
                callback.showErrorMsg(bean.getMessage());
            }

            return;
        }

        bean.setPopOpportunity(popOpportunity);
        setData(bean);
    }

    public static void onPopError(ErrorMessageHandler<String> callback, Throwable throwable) throws Exception {
        if (callback != null) {
            callback.showErrorMsg(throwable.toString());
        }
    }
}
