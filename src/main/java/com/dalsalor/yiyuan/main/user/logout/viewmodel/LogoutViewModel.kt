/*
 * Holds the observable form state for the account-cancellation screen and wraps its two network
 * calls as suspend functions. Each call builds a parameter map and disposes any earlier
 * subscription stored under the same key in subscriptionMap. It then subscribes on the main thread
 * and stores the new subscription under that key, so only the latest request of each kind stays
 * live. A success resumes the caller with the response body, and any error resumes it with null,
 * so callers must treat null as failure. Whether a phone is bound decides both the hint text and
 * which credential the cancellation request sends.
 */
package com.dalsalor.yiyuan.main.user.logout.viewmodel

import androidx.databinding.ObservableField
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.RxUtils
import com.mixiyou.xunwang7.R
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LogoutViewModel : BaseViewModel() {
    /**
     * 验证码按钮文案
     */
    val smsButtonText = ObservableField<String>("获取验证码")

    /**
     * 是否短信验证
     */
    val smsMode = ObservableField<Boolean>(AccountUtils.hasBoundPhone())

    /**
     * 账号提示文案
     */
    val accountHint = ObservableField<String>("")

    /**
     * 提交按钮是否可活动
     */
    val buttonEnabled = ObservableField<Boolean>(true)

    /**
     * 注销成功文案
     */
    val successText = ObservableField<String>("注销成功")

    /**
     * 输入验证码
     */
    val codeInput = ObservableField<String>("")

    /**
     * 输入密码
     */
    val passwordInput = ObservableField<String>("")

    /**
     * 获取验证码
     */
    suspend fun getSmsCode(): ApiResponse2? = suspendCancellableCoroutine { continuation ->
        val params = mapOf("type" to 9, "mobile" to AccountUtils.getMobile())

        // 取消上一次请求
        RxUtils.disposeIfNeeded(subscriptionMap["sms/applogin/getcode"])

        // Disposing this subscription, for example when a repeat call replaces it, cancels the
        // waiting coroutine through doOnDispose instead of leaving it suspended.
        val smsApi = BTApp.getInstances().httpServer.getLoginSmsCode(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { continuation.cancel() }
            .subscribe({
                continuation.resume(it)
            }, {
                // Errors are not thrown; the caller receives null.
                continuation.resume(null)
            })
        subscriptionMap["sms/applogin/getcode"] = smsApi
    }

    /**
     * 账号注销
     */
    suspend fun accountLogout(content: String): BaseDataModel<LogoutResultBean>? = suspendCancellableCoroutine { continuation ->
        val params: MutableMap<String, Any> = HashMap()
        // With a bound phone the request sends type 2 and puts content under "code"; otherwise it
        // sends type 1 and puts content under "password", so content must match the current mode.
        params["type"] = if (AccountUtils.hasBoundPhone()) 2 else 1
        if (AccountUtils.hasBoundPhone()) {
            params["code"] = content
        } else {
            params["password"] = content
        }

        // 取消上一次请求
        RxUtils.disposeIfNeeded(subscriptionMap["user/accountlogoff"])

        val logoutApi = BTApp.getInstances().httpServer.accountLogoff(setPostParams(params))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { continuation.cancel() }
            .subscribe({
                continuation.resume(it)
            }, {
                continuation.resume(null)
            })
        subscriptionMap["user/accountlogoff"] = logoutApi
    }

    /**
     * 按验证方式设置账号提示文案
     */
    fun initAccountHint() {
        if (AccountUtils.hasBoundPhone()) {
            // Phone accounts show the SMS hint followed by showPhoneState() of the user info;
            // other accounts show the current-user text followed by the user name.
            accountHint.set(BTApp.getContext().getString(R.string.string_sms_hint) + AccountUtils.getUserInfo().showPhoneState())
        } else {
            accountHint.set(BTApp.getContext().getString(R.string.string_current_user) + AccountUtils.getUserName())
        }
    }

}
