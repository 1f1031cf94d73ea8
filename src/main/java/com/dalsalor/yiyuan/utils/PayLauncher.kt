/*
 * Sends a recharge response to a payment screen. A response with pay type 2, an https param and a
 * non-empty WeChat referer opens the in-app PayWeChatActivity; every other response hands the
 * param URL to the system viewer.
 */
package com.dalsalor.yiyuan.utils

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import com.dalsalor.yiyuan.main.web.pay.PayWeChatActivity
import com.tencent.bugly.crashreport.CrashReport

object PayLauncher {

    fun launchPay(activity: AppCompatActivity, data: RechargeWrapData) {
        // If the nested payload is missing, nothing is launched.
        val dataBean = data.data.data ?: return

        val payType = data.payType
        val paramUrl: String = dataBean.param ?: ""
        val wxReferer: String = dataBean.wxRefererUrl ?: ""

        // 判断是否通过网页发起微信支付
        val useOldWxPay = (payType == 2 && paramUrl.startsWith("https://")) && StringUtils2.isNotEmpty(wxReferer)

        if (useOldWxPay) {
            PayWeChatActivity.jump(activity, paramUrl, wxReferer)
        } else {
            // Example: pay type 1 with the same https URL comes here. An empty param also comes
            // here, and openUrl returns at once for it.
            openUrl(activity, paramUrl)
        }
    }

    /**
     * 打开外部支付 URL
     */
    fun openUrl(activity: AppCompatActivity, url: String) {
        if (url.isEmpty()) return
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(url)
            intent.data = contentUrl
            // Request code 1011 lets the caller recognise this return in onActivityResult. Errors
            // such as having no app for the URL are reported to Bugly instead of crashing.
            activity.startActivityForResult(intent, 1011)
        } catch (t: Throwable) {
            CrashReport.postCatchedException(t)
        }
    }
}
