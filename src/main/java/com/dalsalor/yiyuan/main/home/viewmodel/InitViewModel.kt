/*
 * Runs the app's startup network requests and publishes their results through LiveData and shared
 * manager singletons. The emoji download and the welfare icon callbacks use RxJava and track their
 * requests in the inherited subscriptionMap by endpoint key. Record info and initialization use
 * coroutines in viewModelScope, with runCatching turning request exceptions into null. init runs
 * the user request and the function-switch request at the same time, and hands the user result to
 * setData only after both have finished.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiBean
import com.dalsalor.yiyuan.bean.init.DiscountGameConfig
import com.dalsalor.yiyuan.bean.init.InitModel
import com.dalsalor.yiyuan.bean.init.RecordInfoData
import com.dalsalor.yiyuan.bean.init.WelfareIconBean
import com.dalsalor.yiyuan.help.EmojiTagManager
import com.dalsalor.yiyuan.manager.DiscountGameManager
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.DisplayUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.qq.gdt.action.GDTAction
import com.tencent.vasdolly.reader.IdValueReader
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONObject
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import io.reactivex.schedulers.Schedulers
import crash.CrashReporter

/**
 * The nullable InitModel type argument matches initUser's return value, which init passes to
 * setData even when the request failed.
 */
class InitViewModel : BaseVM<InitModel?>() {

    val emojiLiveData = MutableLiveData<BaseDataModel<OnLineEmojiBean>>()

    /**
     * Any earlier request stored under the same key is disposed first, so only the newest download
     * can post to emojiLiveData.
     */
    fun downloadEmoji() {
        val map = HashMap<String, Any>()
        var subscription = subscriptionMap["yunXinImApp/emojiCommonPackDownload"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
        subscription = BTApp.getInstances().httpServer.emojiCommonPackDownload(setPostParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Clearing the entry marks this request as finished.
                subscriptionMap["yunXinImApp/emojiCommonPackDownload"] = null
                Log.d(EmojiTagManager.getTag(), " data:" + it?.data?.toString())
                emojiLiveData.postValue(it)

            }, {
                // On error, observers still receive a model, with code 1 and a message, rather
                // than no value at all.
                emojiLiveData.postValue(BaseDataModel<OnLineEmojiBean>().apply {
                    code = 1
                    message = "表情库下载出现异常~"
                })
                AppLogUtil.log("downloadEmoji error", it.message)
                CrashReporter.report(it)
            })
        // The subscription is stored after subscribe returns, so the next call can find and
        // dispose it.
        subscriptionMap["yunXinImApp/emojiCommonPackDownload"] = subscription

    }

    val welfareIconLiveData = MutableLiveData<WelfareIconBean>()

    private val _recordInfoLiveData = MutableLiveData<RecordInfoData>()

    val recordInfoLiveData: MutableLiveData<RecordInfoData> = _recordInfoLiveData

    /**
     * A cached record is used before the network is asked. If the request fails, returns isFail,
     * or carries null data, the coroutine ends without posting anything.
     */
    fun getRecordInfo() {
        viewModelScope.launch {
            //从sp中读取信息
            val recordInfoJSon =
                PreferenceUtils.getString2("key_record_info", "")
            // A non-null parse result short-circuits the network request entirely.
            val recordInfoData = GsonUtils.fromJson(recordInfoJSon, RecordInfoData::class.java)
            if (recordInfoData != null) {
                _recordInfoLiveData.postValue(recordInfoData)
                return@launch
            }
            //从本地网络拉取备案信息
            val map = mapOf(Pair("code", "appRegistrationNumberMatchConfig"))
            val getRecordInfoCatch =
                runCatching { BTApp.getInstances().httpServerKt.getRecordInfo(BasePresenter.buildGetParams(map)) }.getOrNull()
            val recordInfoDataFromNetWork = getRecordInfoCatch?.data
            if (getRecordInfoCatch == null || getRecordInfoCatch.isFail || recordInfoDataFromNetWork == null) {
                return@launch
            }
            //将网络拉取下来的数据保存至sp中
            PreferenceUtils.putString(
                "key_record_info",
                GsonUtils.toJson(
                    recordInfoDataFromNetWork
                )
            )

            _recordInfoLiveData.postValue(recordInfoDataFromNetWork)
        }
    }


    /**
     * 用户折扣游戏活动说明开关网络请求
     */
    @SuppressLint("CheckResult")
    fun getUserDiscountGameShow() {
        val map = HashMap<String, Any>()
        // Both the success path and the error path call setConfig, so the manager always receives
        // a config. On error it gets false and a default-constructed config.
        BTApp.getInstances().httpServer.getDiscountGameConfig(setGetParams(map))
            .subscribe({ result ->
                DiscountGameManager.instance.setConfig(result.isSuccess, result.data)
            }, {
                DiscountGameManager.instance.setConfig(false, DiscountGameConfig())
            })
    }

    /**
     * 初始化
     */
    fun init(isMain: Boolean) {
        viewModelScope.launch {

            // initUser starts first, then the function-switch request is awaited while initUser
            // keeps running. Awaiting userInitDeferred afterwards means setData runs only once
            // both are done.
            val userInitDeferred = async { initUser(isMain) }

            //初始化功能开关
            async { initFunctionSwitch() }.await()

            val initUserModel = userInitDeferred.await()
            setData(initUserModel)
        }
    }

    private suspend fun initFunctionSwitch() {
        val map = mapOf(Pair("code", "searchShieldCheckKeyWord"))
        val functionSwitch =
            runCatching { BTApp.getInstances().httpServerKt.getFunctionSwitch(BasePresenter.buildGetParams(map)) }.getOrNull()
        val functionSwitchData = functionSwitch?.data
        if (functionSwitch == null || functionSwitch.isFail || functionSwitchData == null) {
            return
        }
        // The shared switch is overwritten only by valid data; on any failure the previous value
        // stays.
        InitDataManager.instance.functionSwitch = functionSwitchData
    }

    /**
     * Builds the ordered form body: screen size, ismain (for example 1 when mainPage is true),
     * bdVid, and clickId only when it is non-empty. A failed request returns null.
     */
    private suspend fun initUser(mainPage:Boolean):InitModel? {
        val params = LinkedHashMap<String, Any>()
        val screenTool: String = DisplayUtils.getw_h(BTApp.getContext())
        params["screentools"] = screenTool
        params["ismain"] = if (mainPage) 1 else 0
        val bd_vid = getBdVid(BTApp.getContext())
        params["bdVid"] = bd_vid
        var clickID = GDTAction.getClickID(BTApp.getContext())
        if (StringUtils2.isNotEmpty(clickID)) {
            params["clickId"] = clickID
        }
        val result = runCatching { BTApp.getInstances().httpServerKt.initUser(BasePresenter.buildPostBody(params)) }.getOrNull()
        return result
    }

    /**
     * Returns an empty string when the id holds no value or any exception is thrown. optString
     * also gives an empty string when the bd_vid key is absent.
     */
    private fun getBdVid(context: Context): String {
        try {
            val `in` = File(context.packageCodePath)
            // JSON value stored in the APK signing block under this id
            val vidJson =
                IdValueReader.getStringValueById(`in`, 1896449981) ?: return ""
            return JSONObject(vidJson).optString("bd_vid")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * A callback object that clears the welfare/geticon subscription entry and posts the received
     * bean.
     */
    private class WelfareIconOnNext(private val viewModel: InitViewModel) : (WelfareIconBean) -> Unit{
        override fun invoke(bean: WelfareIconBean) {
            viewModel.subscriptionMap["welfare/geticon"] = null
            viewModel.welfareIconLiveData.postValue(bean)
        }

    }

    private class WelfareIconOnError (private val viewModel: InitViewModel) :  (Throwable) -> Unit{
        override fun invoke(error: Throwable) {
            // Posts a placeholder bean with empty strings and 0, so observers get a value even on
            // failure.
            viewModel.welfareIconLiveData.postValue(WelfareIconBean("", "", 0))
        }
    }
}
