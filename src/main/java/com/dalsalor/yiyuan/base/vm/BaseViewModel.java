/*
 * Base view model that tracks RxJava Disposables by string key and disposes every live one when
 * the view model is cleared. Its other methods forward request-building work to static helpers on
 * BasePresenter, so subclasses get both without extra wiring.
 */
package com.dalsalor.yiyuan.base.vm;

import androidx.lifecycle.ViewModel;

import com.dalsalor.yiyuan.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BaseViewModel extends ViewModel {
    /**
     * Keyed by caller-chosen strings; storing a second Disposable under an existing key replaces
     * the earlier one, which detachView then never reaches.
     */
    protected Map<String, Disposable> subscriptionMap;

    public BaseViewModel() {
        subscriptionMap = new HashMap<>();
    }

    /** The subscription map, for request helpers outside the view model class. */
    public Map<String, Disposable> subscriptionMapOf() {
        return subscriptionMap;
    }

    /**
     * 对Post需要传递的参数进行打包
     *
     * @param params 参数列表
     * @return 返回值
     */
    public RequestBody setPostParams_encode(Map<String, Object> params) {
        return BasePresenter.setPostParams_encode(params);
    }

    public static long getTime() {
        return BasePresenter.getCurrentTime();
    }

    public static Map<String, Object> getParamsMap() {
        return BasePresenter.createParamMap();
    }

    /**
     * 关闭请求
     */
    public void detachView() {
        // Guards against a subclass having set the map to null; entries are disposed but not
        // removed, so the map keeps its keys afterwards.
        if (subscriptionMap == null || subscriptionMap.size() == 0) {
            return;
        }
        for (String key : subscriptionMap.keySet()) {
            Disposable subscription = subscriptionMap.get(key);
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the superclass hook so pending requests are stopped once the owner no longer
        // needs this view model.
        detachView();
    }

    public Map<String, Object> setGetParams(Map<String, Object> params) {
        return BasePresenter.buildGetParams(params);
    }

    /**
     * 对Post需要传递的参数进行打包
     *
     * @param params 参数列表
     * @return 返回值
     */
    public RequestBody setPostParams(Map<String, Object> params) {
        return BasePresenter.buildPostBody(params);
    }

    /**
     * 对上传多个文件进行打包
     *
     * @param imgList 图片uri字符串列表
     * @param type    文件类别
     * @return 参数
     */
    public RequestBody uploadImageBody(List<String> imgList, int type) {
        return BasePresenter.buildFilesBody(imgList, type);
    }
}
