/*
 * Supplies the data a cloud game session starts with. Two init calls fetch a CloudTypeBean from
 * the HTTP service, store its cloudType in shared state and pass the bean to a callback, or pass a
 * default bean on error. buildDeviceInfoJson gathers tokens, hardware and build fields, network
 * type, user agent and channel into one JSON string, using getDeviceInfo and encodeChannel for two
 * of those fields. The object has no other shared state, so its methods can be called in any
 * order.
 */
package com.dalsalor.yiyuan.main.cloudGame

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.cloud.CloudTypeBean
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GlobalDataManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.DisplayUtils
import com.dalsalor.yiyuan.utils.NetworkUtils
import com.dalsalor.yiyuan.utils.SystemUtils
import com.dalsalor.yiyuan.utils.cloud.TelriBexInfoUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

object CloudConfigHelper {

    /**
     * Each successful init call from either endpoint overwrites this value, and a failed call
     * leaves the previous value in place.
     */
    var cloudType = 0

    var cloudTypeFallback = -1

    /**
     * URL-encodes the current channel as UTF-8, so "a b" becomes "a+b"; if the encoding is
     * reported unsupported, the raw channel is returned instead.
     */
    fun encodeChannel(): String {
        val channel = ChannelManager.getInstance().currentChannel
        try {
            return URLEncoder.encode(channel, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return channel
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceInfo(): String {
        // Yields the line number followed by "||android" and the OS release. If reading it throws,
        // the number part is dropped, so on release 13 the result is "||android13".
        return try {
            val tm = BTApp.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // 获取本机号码
            tm.line1Number + "||android" + Build.VERSION.RELEASE
        } catch (e: java.lang.Exception) {
            "||android" + Build.VERSION.RELEASE
        }
    }

    @SuppressLint("CheckResult")
    fun getHookCloudInitConfig(callBack: (CloudTypeBean) -> Unit) {
        val service = BTApp.getInstances().getHttpServer()
        // The callback gets the server bean on success and a freshly built default bean on error,
        // so callers receive a bean on either path.
        service.getSuQiOnHookInitInfo()
            .subscribe({ baseDataModel: BaseDataModel<CloudTypeBean> ->
                cloudType = baseDataModel.data.cloudType
                callBack(baseDataModel.data)
            }, {
                // 接口请求失败, 使用默认配置
                callBack(CloudTypeBean())
            })
    }

    @SuppressLint("CheckResult")
    fun getTryPlayCloudInitConfig(callBack: (CloudTypeBean) -> Unit) {
        val service = BTApp.getInstances().getHttpServer()
        // Same flow as the hook config but against the try-play endpoint, and both calls write the
        // same cloudType field.
        service.getSuQiOnHookInitInfoSq()
            .subscribe({ baseDataModel: BaseDataModel<CloudTypeBean> ->
                cloudType = baseDataModel.data.cloudType
                callBack(baseDataModel.data)
            }, {
                // 接口请求失败, 使用默认配置
                callBack(CloudTypeBean())
            })
    }

    fun buildDeviceInfoJson(
        gameToken: String,
        yyToken: String,
        userPhoneId: String,
        cloudDeviceId: String,
    ): String {
        val jsonObj = JSONObject()
        // A JSONException from any put ends the filling early, and the object built so far is
        // still serialised and returned.
        try {
            jsonObj.put("gameToken", gameToken)
            jsonObj.put("YYToken", yyToken)
            //获取oaid
            jsonObj.put("oaid", GlobalDataManager.getInstance().oaid)
            //获取androidid
            jsonObj.put("androidId", AccountUtils.getChannel(BTApp.getContext()))
            //获取imei
            jsonObj.put("imei", GuestIdManager.getInstance().guestId)
            jsonObj.put("model", TelriBexInfoUtils.getInstance().getModel())
            jsonObj.put("systemVersion", Build.VERSION.RELEASE)
            jsonObj.put("ramSize", SystemUtils.getTotalMemoryBytes())
            jsonObj.put("diskSize", SystemUtils.getTotalStorageBytes())
            jsonObj.put("displaySize", DisplayUtils.getScreenResolution(BTApp.getContext()))
            // Stored as the number 1 or 0 rather than a boolean.
            jsonObj.put("isEmulator", if (AccountUtils.isEmulator(BTApp.getContext())) 1 else 0)
            jsonObj.put("netType", NetworkUtils.getNetworkType(BTApp.getContext()))
            jsonObj.put("buildModel", TelriBexInfoUtils.getInstance().getModel())
            jsonObj.put("buildBrand", TelriBexInfoUtils.getInstance().getBrand())
            jsonObj.put("buildBoard", TelriBexInfoUtils.getInstance().getBoard())
            jsonObj.put("buildFingerpring", TelriBexInfoUtils.getInstance().getFingerprint())
            jsonObj.put("buildSerial", TelriBexInfoUtils.getInstance().getSerial())
            jsonObj.put("buildManufacturer", TelriBexInfoUtils.getInstance().getManufacturer())
            jsonObj.put("buildProduct", TelriBexInfoUtils.getInstance().getProduct())
            jsonObj.put("buildDevice", TelriBexInfoUtils.getInstance().getDevice())
            jsonObj.put("deviceinfo", getDeviceInfo())
            jsonObj.put("channelInfo", encodeChannel())
            jsonObj.put("guestId", GuestIdManager.getInstance().guestId)
            jsonObj.put("webUserAgent", BTApp.getUa())
            jsonObj.put("userPhoneId", userPhoneId)
            jsonObj.put("cloudDeviceId", cloudDeviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObj.toString()
    }

}
