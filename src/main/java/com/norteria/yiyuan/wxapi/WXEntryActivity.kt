/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the incoming intent to the IWXAPI,
 * which calls back onReq or onResp on this activity. onReq reads the extInfo JSON of a message
 * launched from WeChat, saves it to preferences and opens SplashActivity, with a deep link to an
 * H5 path when one is given. onResp forwards payment results over EventBus. Both callbacks end
 * with finish(), so the activity closes once it has handled one.
 */
package com.norteria.yiyuan.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.common.AppConstants
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.main.splash.SplashActivity
import com.dalsalor.yiyuan.utils.logError
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.WxPayResultEvent
import org.json.JSONObject
import org.simple.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate, which must run before onNewIntent dereferences it.
     */
    var api: IWXAPI? = null
    val openH5Key = "weixinJumpToH5"
    val wxChannelKey = "wxChannelKey"

    /**
     * Returns the weixinJumpToH5 value, or "" when the key text is absent; the contains check is a
     * substring test, and malformed JSON throws JSONException, which onReq catches.
     */
    fun parseOpenH5Url(info: String): String {
        if (info.contains(openH5Key)) {
            val jsonStr = JSONObject(info)
            val url = jsonStr.optString(openH5Key)
            return url

        } else {
            return ""
        }
    }

    /**
     * Same pattern as parseOpenH5Url, applied to the wxChannelKey value.
     */
    fun parseWxChannel(info: String): String {
        if (info.contains(wxChannelKey)) {
            val jsonStr = JSONObject(info)
            val channel = jsonStr.optString(wxChannelKey)
            return channel

        } else {
            return ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "", false)
        api!!.handleIntent(intent, this)
    }

    @Instrumented
    override fun onNewIntent(intent: Intent?) {
        VdsAgent.onNewIntent(this, intent)
        super.onNewIntent(intent)
        "WXEntryActivity".logError("onNewIntent")
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // Type 4 requests are treated as ShowMessageFromWX.Req carrying a WXAppExtendObject; any
        // other message or media type fails the cast and is caught below.
        if (baseReq.type == 4) {
            try {
                val showMessageReq = baseReq as ShowMessageFromWX.Req
                val wxMsg = showMessageReq.message
                val appObj = wxMsg.mediaObject as WXAppExtendObject
                val extInfo = appObj.extInfo
                if (!TextUtils.isEmpty(extInfo)) {
                    if (extInfo.contains(openH5Key)) {
                        val wxChannelId = parseWxChannel(extInfo)
                        val openH5Url = parseOpenH5Url(extInfo)
                        // The whole extInfo string is saved under wxAppIdKey, not just the channel
                        // value.
                        if (!TextUtils.isEmpty(wxChannelId)) {
                            PreferenceUtils.putString(BTApp.getContext(), AppConstants.wxAppIdKey, extInfo)
                        }
                        if (!TextUtils.isEmpty(openH5Url)) {
                            var intent = Intent(this, SplashActivity::class.java)
                            var uri: Uri?
                            uri = Uri.parse("yiyuan://norteria/web?path=$openH5Url")
                            intent.data = uri
                            startActivity(intent)
                            finish()
                            // Returning skips the plain SplashActivity launch below.
                            return
                        }
                    } else {
                        PreferenceUtils.putString(BTApp.getContext(), AppConstants.wxAppIdKey, extInfo)
                    }
                } else {
                    PreferenceUtils.putString(BTApp.getContext(), AppConstants.wxAppIdKey, extInfo)
                }
                // Reached when there is no H5 URL, so SplashActivity starts without data.
                val intent = Intent(this, SplashActivity::class.java)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        val type = baseResp.type
        val errCode = baseResp.errCode
        "WXEntryActivity".logError("onResp_${type}_${errCode}")
        // Responses of any other type are only logged.
        when (type) {
            //微信支付返回
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // Only errCode 0 posts success; every other code posts false to subscribers of the
                // "wx_pay_state" tag.
                if (errCode == 0) {
                    EventBus.getDefault().post(WxPayResultEvent(true), "wx_pay_state")
                } else {
                    EventBus.getDefault().post(WxPayResultEvent(false), "wx_pay_state")
                }
            }
        }
        finish()
    }

}
