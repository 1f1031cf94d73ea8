/*
 * Fetches a subject's label list from the same endpoint, and under the same subscriptionMap key,
 * as GameCollectTopicVM.loadTopicLabelList. It reports the outcome to an OnGameTopicCallback
 * instead of LiveData. A new call disposes any unfinished one stored under that key, so only the
 * latest request's callback fires. Code 0 goes to onOK; any other code or a network error goes to
 * onFail with a message.
 */
package com.dalsalor.yiyuan.main.game.viewmodel;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseVM;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;

import app.callback.OnGameTopicCallback;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import scheduler.IoScheduler;

import mainthread.MainThreadScheduler;

public class TopicGameTypeVM extends BaseVM<GameTopicBean> {

    public void loadTopicGameTypes(String subjectId, OnGameTopicCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("subjectId", subjectId);

        Disposable subscription = subscriptionMap.get("subjectfront/getSubjectLabelList");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        subscription = BTApp.getInstances().getHttpServer().getSubjectLabelList(setGetParams(paramsMap))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .subscribe(topicBean -> handleTopicGameTypes(callback, topicBean),
                        throwable -> handleTopicGameTypesError(callback, throwable));

        subscriptionMap.put("subjectfront/getSubjectLabelList", subscription);
    }

    /**
     * A null bean triggers neither onOK nor onFail. The callback is used without a null check, so
     * callers must pass one.
     */
    private void handleTopicGameTypes(OnGameTopicCallback callback, GameTopicBean topicBean) throws Exception {
        subscriptionMap.put("subjectfront/getSubjectLabelList", null);
        if (topicBean != null) {
            if (topicBean.getCode() == 0) {
                callback.onOK(topicBean);
            } else {
                callback.onFail(topicBean.getMessage());
            }
        }
    }

    /**
     * Passes the throwable's toString text to onFail. Being static, it leaves the subscriptionMap
     * entry as it was.
     */
    public static void handleTopicGameTypesError(OnGameTopicCallback callback, Throwable t) throws Exception{
        callback.onFail(t.toString());
    }
}
