/*
 * Gathers RxJava helpers: disposal that tolerates null, and transformers that unwrap server
 * response models. Each transformer passes the payload downstream when the model's code is 0.
 * Otherwise it fails the stream with a Throwable carrying the model's message, so callers handle
 * API errors in onError.
 */
package com.dalsalor.yiyuan.utils

import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable

object RxUtils {

    @JvmStatic
    val instance: RxUtils
        /**
         * JvmName keeps the Java getter named instance() instead of getInstance(), which would
         * clash with the function below.
         */
        @JvmName("instance") get() = this

    @JvmStatic
    fun getInstance(): RxUtils = this

    fun dispose(subscription: Disposable?) = disposeIfNeeded(subscription)

    /** For Java callers that write RxUtils.Companion.disposeIfNeeded(..). */
    object Companion {
        @JvmStatic
        fun disposeIfNeeded(subscription: Disposable?) = RxUtils.disposeIfNeeded(subscription)
    }

    /**
     * 取消订阅
     */
    fun disposeIfNeeded(subscription: Disposable?) {
        // Does nothing for a null or already disposed subscription, so calling it twice is
        // harmless.
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
    }


    /**
     * 对BaseDataModel的实体模型转换
     */
    fun <T> transformDataModel(): ObservableTransformer<BaseDataModel<T>, T> {
        return ObservableTransformer { it ->
            it.flatMap {
                if (it.code == 0) {
                    // Observable.just rejects null, so a success model whose data is null ends the
                    // stream with an error instead.
                    Observable.just(it.data)
                } else {
                    Observable.error<T>(Throwable(it.message))
                }
            }
        }
    }

    /**
     * 对list数据的实体模型转换
     */
    fun transformListModel(): ObservableTransformer<BaseDataListModel<Any>, List<Any>> {
        return ObservableTransformer {
            it.flatMap { dataListModel ->
                if (dataListModel.code == 0) {
                    // Unlike the other transformers, this one is fixed to Any, so callers get a
                    // List<Any> and must cast its elements.
                    Observable.just(dataListModel.dataList)
                } else {
                    Observable.error<List<Any>>(Throwable(dataListModel.message))
                }
            }
        }
    }

    /**
     * 对page数据的实体模型转换
     */
    fun <T> transformPageModel(): ObservableTransformer<BasePageModel<T>, PageData<T>> {
        return ObservableTransformer {
            it.flatMap{ basePageModel ->
                if (basePageModel.code == 0) { // success
                    Observable.just(basePageModel.dataPage)
                } else {
                    Observable.error<PageData<T>>(Throwable(basePageModel.message))
                }
            }
        }
    }

}
