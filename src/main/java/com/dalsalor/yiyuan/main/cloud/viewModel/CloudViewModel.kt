/*
 * Sends cloud-game HTTP requests for free time, game start info, the user's device list, a single
 * device refresh, device renaming, game exit, the game list and code feedback. Results go either
 * to the LiveData fields or to callbacks the caller passes in. Each method builds a parameter map,
 * cancels any earlier request stored in subscriptionMap under its own key, subscribes, and then
 * stores the new disposable under that key. Success callbacks clear the key, and so do all error
 * callbacks except submitCodeFeedback's, so an entry marks a request in flight. In the LiveData
 * methods a failure becomes a model with code 1 and the exception text, so observers get one type
 * for both outcomes.
 */
package com.dalsalor.yiyuan.main.cloud.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.cloud.CloudDevicesBean
import com.dalsalor.yiyuan.bean.cloud.CloudGameResult
import com.dalsalor.yiyuan.bean.cloud.CloudStartBean
import com.dalsalor.yiyuan.bean.cloud.DeviceBean
import com.dalsalor.yiyuan.bean.game.FreeTimeBean
import com.dalsalor.yiyuan.main.cloudGame.CloudConfigHelper
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.cloud.CloudMessageListener
import app.callback2.CloudStartCallback
import app.callback2.ExitCallback
import io.reactivex.android.schedulers.AndroidSchedulers

class CloudViewModel : BaseVM<CloudStartBean>() {

    val devicesLiveData = MutableLiveData<BaseDataModel<CloudDevicesBean>>()
    val deviceLiveData = MutableLiveData<BaseDataModel<DeviceBean>>()
    /**
     * The Pair's first element is the deviceId that was renamed, so an observer can find the
     * matching row; the second is the reply, whose message carries the new name on success.
     */
    val editNameLiveData = MutableLiveData<Pair<Int, BaseDataModel<String>>>()
    val gameListLiveData = MutableLiveData<BaseDataListModel<CloudGameResult>>()
    val freeTimeLiveData = MutableLiveData<BaseDataModel<FreeTimeBean>>()

    fun getFreeTimeData() {
        val baseHashMap = hashMapOf<String,Any>()
        val key = "suQiOnHook/suQiOnHookFreePop"
        val subscription = subscriptionMap[key]
        // Disposing the earlier request drops its pending result, so a slower older response
        // cannot post over a newer one for the same key.
        subscription?.dispose()
        // observeOn moves both callbacks onto the Android main thread.
        BTApp.getInstances().getHttpServer().getFreeTime(setGetParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<FreeTimeBean>  ->

            subscriptionMap[key] = null
            freeTimeLiveData.postValue(result)
        }) { e: Throwable ->
            subscriptionMap[key] = null
            val model = BaseDataModel<FreeTimeBean>().apply {
                code = 1
                // e is non-null here, but its message may be null; in that case toString() turns
                // it into the four-letter text "null" rather than leaving the field empty.
                message = e?.message.toString()
                // An empty FreeTimeBean is set so data is a fresh object on the failure path as
                // well.
                data = FreeTimeBean()
            }
            freeTimeLiveData.postValue(model)
        }.apply {
            // subscribe returns the disposable, and it is stored here so the next call with this
            // key can cancel it.
            subscriptionMap[key] = this
        }
    }
    /**
     * 获取开启游戏的信息
     */
    fun getStartCloudGameInfo(gameId:Int,deviceId:String,playType:Int,userType: Int,behaviorType:Int, listener: CloudStartCallback) {
        val baseHashMap = hashMapOf<String,Any>()
        baseHashMap["gameId"] = gameId
        baseHashMap["playType"] = playType
        baseHashMap["userType"] = userType
        // spreadChannel and cloudType are read from shared singletons when the call is made, so
        // the request carries whatever channel and cloud type are current at that moment.
        baseHashMap["spreadChannel"] = ChannelManager.getInstance().getCurrentChannel()
        baseHashMap["deviceId"] = deviceId
        baseHashMap["behaviorType"] = behaviorType
        baseHashMap["cloudType"] = CloudConfigHelper.cloudType

        val key = "suQiOnHook/startInfoMut"
        val subscription = subscriptionMap[key]
        subscription?.dispose()
        BTApp.getInstances().getHttpServer().getStartCloudGameInfo(setPostParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<CloudStartBean> ->

            subscriptionMap[key] = null
            // This result goes to the listener instead of LiveData: success passes result.data,
            // and a non-success reply passes the server message to onFail.
            if(result.isSuccess){
                listener.onSuccess(result.data)
            }else{
                listener.onFail(result.message)
            }
        }) { e: Throwable ->
            subscriptionMap[key] = null
            // A transport failure also ends in onFail, so the caller handles only two outcomes.
            listener.onFail(e?.message.toString())
        }.apply {
            subscriptionMap[key] = this
        }
    }

    /**
     * 云游戏 - 设备列表
     */
    fun getUseBuyDevices() {
        val baseHashMap = hashMapOf<String,Any>()

        val key = "suQiOnHook/getuserdevicelist"
        val subscription = subscriptionMap[key]
        subscription?.dispose()
        BTApp.getInstances().getHttpServer().getUserDeviceList(setGetParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<CloudDevicesBean>  ->

            subscriptionMap[key] = null
            devicesLiveData.postValue(result)
        }) { e: Throwable ->
            subscriptionMap[key] = null
            val model = BaseDataModel<CloudDevicesBean>().apply {
                code = 1
                message = e?.message.toString()
                // An empty CloudDevicesBean is set so observers get a data object even when the
                // request failed.
                data = CloudDevicesBean()
            }
            devicesLiveData.postValue(model)
        }.apply {
            subscriptionMap[key] = this
        }
    }

    fun refreshAppointDevice(deviceId:Int) {
        val baseHashMap = hashMapOf<String,Any>()
        // This method takes deviceId as an Int, while the start and exit requests send it as a
        // String.
        baseHashMap["deviceId"] = deviceId
        val key = "suQiOnHook/refreshuserdevice"
        val subscription = subscriptionMap[key]
        subscription?.dispose()
        BTApp.getInstances().getHttpServer().refreshUserDevice(setGetParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<DeviceBean>  ->

            subscriptionMap[key] = null
            deviceLiveData.postValue(result)
        }) { e: Throwable ->
            subscriptionMap[key] = null
            val model = BaseDataModel<DeviceBean>().apply {
                code = 1
                message = e?.message.toString()
                data = DeviceBean()
            }
            deviceLiveData.postValue(model)
        }.apply {
            subscriptionMap[key] = this
        }
    }

    /**
     * 云游戏 - 设备列表 - 修改昵称
     */
    fun editUserBuyDeviceName(deviceId: Int,deviceName: String) {
        val baseHashMap = hashMapOf<String,Any>()

        baseHashMap["deviceId"] = deviceId
        baseHashMap["deviceName"] = deviceName

        val key = "suQiOnHook/edituserdevice"
        val subscription = subscriptionMap[key]
        subscription?.dispose()
        BTApp.getInstances().getHttpServer().editUserDevice(setPostParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<String> ->

            subscriptionMap[key] = null
            // On success the server's message is replaced by the submitted name, so observers read
            // the new name from message; on failure message keeps the server's own text.
            if(result.isSuccess)result.message = deviceName
            editNameLiveData.postValue(Pair(deviceId,result))
        }) { e: Throwable ->
            subscriptionMap[key] = null
            val model = BaseDataModel<String>().apply {
                code = 1
                message = e?.message.toString()
            }
            // The deviceId is paired with the failure model as well, so the observer knows which
            // rename failed.
            editNameLiveData.postValue(Pair(deviceId,model))
        }.apply {
            subscriptionMap[key] = this
        }
    }

    /**
     * 退出游戏
     */
    fun exitCloudGame(deviceId: String,listener : ExitCallback) {
        val baseHashMap = hashMapOf<String,Any>()

        baseHashMap["deviceId"] = deviceId
        // lastStatus is read at exit time, so the request reports the latest status
        // CloudMessageListener holds when exit is requested.
        baseHashMap["speErrorCode"] = CloudMessageListener.lastStatus

        val key = "suQiOnHook/endInfoMut"
        val subscription = subscriptionMap[key]
        subscription?.dispose()
        BTApp.getInstances().getHttpServer().exitCloudGame(setPostParams(baseHashMap)).observeOn(AndroidSchedulers.mainThread()).subscribe({ result: BaseDataModel<String>  ->

            subscriptionMap[key] = null
            // exitSuccess fires only when isSuccess holds; any other reply goes to onError with
            // the server message.
            if(result.isSuccess)listener.exitSuccess() else listener.onError(result.message)
        }) { e: Throwable ->
            subscriptionMap[key] = null
            listener.onError(e?.message.toString())
        }.apply {
            subscriptionMap[key] = this
        }
    }


    //获取游戏列表
    fun getCloudOnHookGameList() {
        val baseHashMap = hashMapOf<String,Any>()
        val key = "suQiOnHook/getgamelist"
        var subscription = subscriptionMap[key]
        RxUtils.disposeIfNeeded(subscription)
        // Unlike the other requests, there is no observeOn here, so the callbacks run on whatever
        // thread the service's observable uses; postValue is safe to call from any thread.
        BTApp.getInstances().getHttpServer().getCloudOnHookGameList(setGetParams(baseHashMap)).subscribe({ result: BaseDataListModel<CloudGameResult> ->
            subscriptionMap[key] = null
            gameListLiveData.postValue(result)
        }, { e: Throwable ->
            subscriptionMap[key] = null
            // Only code and message are set on failure, so data stays at the model's default
            // value.
            val model = BaseDataListModel<CloudGameResult>().apply {
                code = 1
                message = e?.message.toString()
            }
            gameListLiveData.postValue(model)
        }).apply {
            subscriptionMap[key] = this
        }
    }


    //问题反馈
    fun submitCodeFeedback(gameId: Int, code: String, codeMessage: String) {
        val baseHashMap = hashMapOf<String,Any>()
        baseHashMap["gameId"] = gameId
        baseHashMap["code"] = code
        baseHashMap["codeMessage"] = codeMessage
        val key = "suQiOnHook/codeFeedbackSuQi"
        var subscription = subscriptionMap[key]
        RxUtils.disposeIfNeeded(subscription)
        // The reply is ignored; only the key is cleared.
        BTApp.getInstances().getHttpServer().codeFeedback(setPostParams(baseHashMap)).subscribe({ result: BaseDataModel<String> ->
            subscriptionMap[key] = null
        }, {
        }).apply {
            subscriptionMap[key] = this
        }
    }




}
