/*
 * Receives an authorization result: the open SDK's handleIntent reads the incoming intent and
 * calls back onResp, onReq or onErrorIntent on this activity. Outcomes are posted on the EventBus
 * under the tag tiktok_result_callback. Success posts the auth code, and every failure posts an
 * empty string. Each path in onResp and onErrorIntent logs and then finishes the activity.
 */
package com.dalsalor.yiyuan.main.tiktok

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.databinding.ActTiktokResultBinding
import com.dalsalor.yiyuan.utils.LogUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import org.simple.eventbus.EventBus

/**
 * 抖音授权回调activity
 */
class TikTokResultActivity : AppCompatActivity(), IApiEventHandler {
    private val logTag = "----TikTokResultActivity----"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActTiktokResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleIntent()
    }

    private fun handleIntent() {
        DouYinOpenApiFactory.create(this).handleIntent(intent, this)
    }

    /**
     * This is the shared failure exit. It posts an empty payload on the same tag that success
     * uses, so a listener gets one event whichever way the request ends.
     */
    private fun finishWithMessage(message: String){
        EventBus.getDefault().post("", "tiktok_result_callback")
        LogUtils.logError(logTag, message)
        finish()
    }

    // 接收向第三方应用请求
    override fun onReq(baseReq: BaseReq?) {
    }

    // 接收第三方应用返回
    override fun onResp(baseResp: BaseResp?) {
        if(baseResp == null){
            finishWithMessage("baseResp为null")
            return
        }
        // Only type 2 is cast to Authorization.Response. Any other type is logged with the base
        // error code and message and treated as a failure.
        if (baseResp.type == 2){
            val authResp = baseResp as Authorization.Response
            if (authResp.isSuccess) {
                EventBus.getDefault().post(authResp.authCode, "tiktok_result_callback")
                LogUtils.logError(logTag, "授权登陆成功")
                finish()
            } else {
                finishWithMessage("授权失败,permission=${authResp.grantedPermissions}, code=${authResp.errorCode}")
            }
        }else{
            finishWithMessage("授权失败,code=${baseResp.errorCode}, code=${baseResp.errorMsg}")
        }
    }

    // 处理异常intent
    override fun onErrorIntent(intent: Intent?) {
        // This logs the activity's own intent rather than the parameter passed in.
        finishWithMessage("授权失败,intent出现错误 = ${this.intent}")
    }
}
