package zzcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.collection.ImpressionMark
import com.google.gson.Gson

class R : Activity(), IApiEventHandler {
    fun a() { DouYinOpenApiFactory.create(this).handleIntent(intent, this) }
    override fun onReq(baseReq: BaseReq?) {}
    override fun onResp(baseResp: BaseResp?) {
        if (baseResp == null) return
        if (baseResp.type == 2) {
            val authResp = baseResp as Authorization.Response
            if (authResp.isSuccess) println(authResp.authCode) else println("${authResp.grantedPermissions} ${authResp.errorCode}")
        } else println("${baseResp.errorCode} ${baseResp.errorMsg}")
    }
    override fun onErrorIntent(intent: Intent?) {}
}

fun login(activity: Activity?, listener: TokenResultListener) {
    val t = Gson().fromJson("{}", TokenRet::class.java)
    println(t.code + t.token)
    val h = PhoneNumberAuthHelper.getInstance(activity, listener)
    h?.setAuthListener(null)
    h?.setUIClickListener { code, context, jsonString -> println(code + jsonString + context) }
    val c = AuthUIConfig.Builder().setAppPrivacyOne("a", "b").setAppPrivacyColor(Color.parseColor("#8A8A8F"), 1)
        .setStatusBarColor(-0x1).setNavReturnScaleType(ImageView.ScaleType.CENTER).setLogBtnHeight(3).create()
    h?.apply { setAuthUIConfig(c); println(currentCarrierName) }
    h?.getLoginToken(activity, 5000)
    if (h?.checkEnvAvailable() == false) h.hideLoginLoading()
}

fun View.mark(v: org.json.JSONObject) {
    AbstractGrowingIO.getInstance().markViewImpression(ImpressionMark(this, "x").setGlobalId(null).setVisibleScale(0.9f).setDelayTimeMills(500).setVariable(v))
}
typealias View = android.view.View
