/*
 * Wraps the cloud trial-play HTTP calls. Each public method builds a parameter map and disposes
 * any still-running request stored under its key in subscriptionMap. It then subscribes with work
 * on BackgroundSchedulers.io() and results on MainSchedulers.mainThread(), and stores the new
 * Disposable under that key. startTryPlay, fetchHeartBeatInterval and fetchQueueUpInterval deliver
 * through LiveData exposed by getters, while sdkLogin, stopTryPlay and checkLogin answer through
 * callbacks. sdkLogin needs a TryPlayStartData, such as the one startTryPlay posts, and writes its
 * jsonConfig.
 */
package com.dalsalor.yiyuan.main.cloudGame

import androidx.lifecycle.MutableLiveData
import scheduler.IoScheduler as BackgroundSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.tryPlay.TryPlayStartData
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import crash.CrashReporter
import schedulers.MainSchedulers
import app.common.SafeToastUtils

class CloudTryPlayViewModel : BaseViewModel() {

    /**
     * 心跳间隔
     * */
    private val heartBeatIntervalLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * 用户信息是否正确
     * */
    private val checkLoginLiveData by lazy {
        MutableLiveData<Any>()
    }

    /**
     * 试玩开始相关参数
     * */
    private val tryPlayStartDataLiveData by lazy {
        MutableLiveData<BaseDataModel<TryPlayStartData>>()
    }

    private val queueUpIntervalLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Returns the mutable holder itself. Observers get the whole response model even when its code
     * is non-zero, and get null after a failed request.
     */
    fun getTryPlayStartData(): MutableLiveData<BaseDataModel<TryPlayStartData>> {

        return tryPlayStartDataLiveData
    }

    fun sdkLogin(
        loginData: LoginData,
        gameId: Int,
        startData: TryPlayStartData,
        loginResult: (Boolean, String?) -> Unit
    ) {
        val yyToken = loginData.yyToken
        // Every value is sent through BasePresenter.getRequestParams, and the token parameters are
        // sent alongside as a separate argument.
        val params: MutableMap<String, Any> = HashMap()
        params["gameid"] = gameId
        params["appToken"] = loginData.token
        params["yyToken"] = yyToken
        params["cloudSource"] = 1

        // checkLogin uses the same key, so starting either login request disposes a pending one
        // from the other method, and only the latest result arrives.
        val key = "user/getsdklogintoken"
        val disposable = subscriptionMap[key]
        // Disposing first keeps a stale response from calling loginResult after a newer call has
        // been made.
        disposable?.apply {
            if (!isDisposed){
                dispose()
            }
        }
        val observable = BTApp.getInstances().getHttpServer()
            .getSdkLoginToken(
                BasePresenter.getTokenParams(),
                BasePresenter.getRequestParams(params)
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())

        val subscribe = observable.subscribe({ bean ->
            if (bean != null && bean.code == 0) {
                val token = bean.data.getToken()
                val cloudDeviceInfo = CloudConfigHelper.buildDeviceInfoJson(
                    token,
                    yyToken,
                    startData.userDeviceId,
                    startData.suQiDeviceId
                )
                // Mutates the caller's startData, so the same object carries the config
                // afterwards. The same string is also passed to loginResult.
                startData.jsonConfig = cloudDeviceInfo
                loginResult.invoke(true, cloudDeviceInfo)
            } else {

                loginResult.invoke(false, null)
            }
        }) { throwable: Throwable? ->
            throwable?.printStackTrace()
            loginResult.invoke(false, null)
        }

        subscriptionMap[key] = subscribe
    }

    /**
     * 请求试玩资源分配
     * @param gameId 游戏id
     * @param userType 用户类型
     */
    fun startTryPlay(gameId: Int, userType: Int) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["userType"] = userType
        // cloudType is read from CloudConfigHelper at the moment of the call, not when the view
        // model is created.
        params["cloudType"] = CloudConfigHelper.cloudType
        val key = "suQiTryPlay/startInfo"
        subscriptionMap[key]?.apply {
            if (isDisposed.not()){
                dispose()
            }
        }

        val disposable = BTApp.getInstances()
            .httpServer
            .getTryPlayStartInfo(
                BasePresenter.getRequestParams(
                    params
                )
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                    // The model is posted without checking its code, so observers must inspect the
                    // code themselves.
                    tryPlayStartDataLiveData.postValue(it)
                }
            ) {
                subscriptionMap[key] = null
                TaskUtils.post2 {
                    // The toast text is a fixed escaped prefix joined to the throwable's string
                    // form.
                    SafeToastUtils.showAppToastSafe("\u53d1\u751f\u9519\u8bef" + it)
                    // Posting null lets observers leave a waiting state even though no start data
                    // exists.
                    tryPlayStartDataLiveData.postValue(null)
                }
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

    /**
     * 结束试玩
     * */
    fun stopTryPlay(
        gameId: Int,
        deviceUuid: String,
        callBack: () -> Unit
    ) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["deviceUuid"] = deviceUuid
        // speErrorCode is read from CloudGameHelper when the request is built, so set it before
        // calling.
        params["speErrorCode"] = CloudGameHelper.speErrorCode
        val key = "suQiTryPlay/endInfo"
        subscriptionMap[key]?.apply {
            if (isDisposed.not()){
                dispose()
            }
        }

        val disposable = BTApp.getInstances()
            .httpServer
            .getTryPlayEndInfo(
                BasePresenter.getRequestParams(
                    params
                )
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                    // callBack runs only on success. After a failed request it is never invoked,
                    // and the error only goes to CrashReporter.
                    callBack.invoke()
                }
            ) {
                subscriptionMap[key] = null
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

    /**
     * 结束排队
     * */
    fun unQueueTryPlayGame() {
        // The map stays empty, but it still passes through getRequestParams, which supplies
        // whatever common fields that method adds.
        val params = HashMap<String, Any>()
        val key = "suQiTryPlay/suQiTryPlayEndLineUp"
        subscriptionMap[key]?.apply {
            if (isDisposed.not()){
                dispose()
            }
        }

        val disposable = BTApp.getInstances()
            .httpServer
            .unQueueTryPlayGame(
                BasePresenter.getRequestParams(
                    params
                )
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                }
            ) {
                subscriptionMap[key] = null
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

    fun checkLogin(gameId: Int, isLogin: (Boolean) -> Unit) {
        var loginData: LoginData = AccountUtils.getLoginData()
        val params: MutableMap<String, Any> = HashMap()
        val yyToken = loginData.getYyToken()
        // With an empty yyToken the method returns before any request, and isLogin is never
        // invoked.
        if (yyToken.isEmpty()) {
            return
        }
        params["gameid"] = gameId
        params["appToken"] = loginData.getToken()
        params["yyToken"] = yyToken
        val key = "user/getsdklogintoken"
        subscriptionMap[key]?.apply {
            if (isDisposed.not()) {
                dispose()
            }
        }
        val method = BTApp.getInstances().getHttpServer()
            .getSdkLoginToken(
                BasePresenter.getTokenParams(),
                BasePresenter.getRequestParams(params)
            )
        val disposable = method
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                    // Any emitted response yields true. The response code is not inspected here,
                    // unlike in sdkLogin.
                    isLogin.invoke(true)
                }
            ) {
                subscriptionMap[key] = null
                TaskUtils.post2 {
                    isLogin.invoke(false)
                }
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

    fun getHeartBeatInterval(): MutableLiveData<Int> {
        return heartBeatIntervalLiveData
    }

    fun fetchHeartBeatInterval() {
        val params = HashMap<String, Any>()
        // This setting code is sent as query parameters rather than request-body parameters.
        params["code"] = "ClentSuQiTryPlayHeartBeatTime"

        // fetchQueueUpInterval uses its own key, so the two setting requests do not cancel each
        // other.
        val key = "/appapi/setting/getByCode"
        subscriptionMap[key]?.apply {
            if (isDisposed.not()){
                dispose()
            }
        }
        val disposable = BTApp.getInstances()
            .httpServer
            .getTimesByCode(
                BasePresenter.getQueryParams(params)
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                    // The body's data is posted as the interval. Observers receive whatever value
                    // the server returns, null included.
                    heartBeatIntervalLiveData.postValue(it.data)
                }
            ) {
                subscriptionMap[key] = null
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

    /**
     * 获取排队时间间隔
     * */
    fun getQueueUpInterval(): MutableLiveData<Int> {
        return queueUpIntervalLiveData
    }

    /**
     * 排队等候时间间隔
     * */
    fun fetchQueueUpInterval() {
        val params = HashMap<String, Any>()
        // Same endpoint as fetchHeartBeatInterval, told apart only by this setting code.
        params["code"] = "SuQiTryPlayQueueLineUpTime"
        val key = "/appapi/setting/getByCode/queueUp"
        // This key differs from the one fetchHeartBeatInterval uses, so only a pending queue
        // interval request is disposed here.
        subscriptionMap[key]?.apply {
            if (isDisposed.not()){
                dispose()
            }
        }
        val disposable = BTApp.getInstances()
            .httpServer
            .getTimesByCode(
                BasePresenter.getQueryParams(params)
            )
            .observeOn(MainSchedulers.mainThread())
            .subscribeOn(BackgroundSchedulers.io())
            .subscribe(
                {
                    // Posts the queue polling interval taken from the response's data field into
                    // the LiveData returned by getQueueUpInterval.
                    queueUpIntervalLiveData.postValue(it.data)
                }
            ) {
                // Clearing the entry after a failure means the next call finds nothing to dispose.
                subscriptionMap[key] = null
                CrashReporter.report(it)
            }
        subscriptionMap[key] = disposable
    }

}
